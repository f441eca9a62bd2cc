/*
 * Reads one sku row from the cursor's current position into nullable fields and turns stored
 * numbers back into richer types. Millisecond counts become Joda Durations, 0/1 integers become
 * Booleans, and the sku_ids text becomes a list of Long ids. Each column is NULL-checked first, so
 * a NULL column yields a null field. It undoes the conversions SkuValuesBuilder applies when
 * writing.
 */
package com.ralmedor.connect.data.storage;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.Duration;

public final class SkuValues
{
    public final Long id;

    public final Long offerId;

    public final Long venueId;

    public final Long employeeCategoryId;

    public final String name;

    public final Duration duration;

    public final Duration finishingTime;

    public final Boolean isPackageSku;

    public final Boolean isVisible;

    /**
     * Null when the column is NULL, empty when it holds empty text; callers must handle both.
     */
    public final List<Long> skuIds;


    public SkuValues( Cursor cursor )
    {
        // Each listed column must be in the cursor, since getColumnIndexOrThrow throws
        // IllegalArgumentException for a missing name.
        if ( !cursor.isNull( cursor.getColumnIndexOrThrow( "sku_id" ) ) )
        {
            id = cursor.getLong( cursor.getColumnIndexOrThrow( "sku_id" ) );
        }
        else
        {
            id = null;
        }
        if ( !cursor.isNull( cursor.getColumnIndexOrThrow( "sku_offer_id" ) ) )
        {
            offerId = cursor.getLong( cursor.getColumnIndexOrThrow( "sku_offer_id" ) );
        }
        else
        {
            offerId = null;
        }
        if ( !cursor.isNull( cursor.getColumnIndexOrThrow( "sku_venue_id" ) ) )
        {
            venueId = cursor.getLong( cursor.getColumnIndexOrThrow( "sku_venue_id" ) );
        }
        else
        {
            venueId = null;
        }
        if ( !cursor.isNull( cursor.getColumnIndexOrThrow( "sku_employee_category_id" ) ) )
        {
            // The table default is -1, so a sku inserted without a category reads back as -1
            // rather than null.
            employeeCategoryId = cursor.getLong( cursor.getColumnIndexOrThrow( "sku_employee_category_id" ) );
        }
        else
        {
            employeeCategoryId = null;
        }
        if ( !cursor.isNull( cursor.getColumnIndexOrThrow( "sku_name" ) ) )
        {
            name = cursor.getString( cursor.getColumnIndexOrThrow( "sku_name" ) );
        }
        else
        {
            name = null;
        }
        if ( !cursor.isNull( cursor.getColumnIndexOrThrow( "sku_duration" ) ) )
        {
            // The stored value is milliseconds; 1800000 becomes a 30-minute Duration.
            duration = new Duration( cursor.getLong( cursor.getColumnIndexOrThrow( "sku_duration" ) ) );
        }
        else
        {
            duration = null;
        }
        if ( !cursor.isNull( cursor.getColumnIndexOrThrow( "sku_finishing_time" ) ) )
        {
            finishingTime = new Duration( cursor.getLong( cursor.getColumnIndexOrThrow( "sku_finishing_time" ) ) );
        }
        else
        {
            finishingTime = null;
        }
        if ( !cursor.isNull( cursor.getColumnIndexOrThrow( "sku_is_package_sku" ) ) )
        {
            // Only exactly 1 maps to true; 0, 2 or -1 all give false.
            isPackageSku = Boolean.valueOf( cursor.getInt( cursor.getColumnIndexOrThrow( "sku_is_package_sku" ) ) == 1 );
        }
        else
        {
            isPackageSku = null;
        }
        if ( !cursor.isNull( cursor.getColumnIndexOrThrow( "sku_is_visible" ) ) )
        {
            // Same 1-only rule as above; a NULL column gives null rather than false.
            isVisible = Boolean.valueOf( cursor.getInt( cursor.getColumnIndexOrThrow( "sku_is_visible" ) ) == 1 );
        }
        else
        {
            isVisible = null;
        }
        if ( !cursor.isNull( cursor.getColumnIndexOrThrow( "sku_ids" ) ) )
        {
            skuIds = new ArrayList<Long>();
            // stored as a comma-separated list of ids
            String skuIdsString = cursor.getString( cursor.getColumnIndexOrThrow( "sku_ids" ) );
            // An empty string yields an empty list instead of a parse failure, since splitting it
            // would give one empty part.
            if ( skuIdsString.length()>0 )
            {
                for ( String skuId : skuIdsString.split( "," ) )
                {
                    // Each part must be a plain number. "12,15" gives [12, 15] and a trailing
                    // comma is dropped by split, but "12, 15" or ",12" throws
                    // NumberFormatException.
                    skuIds.add( Long.valueOf( skuId ) );
                }
            }
        }
        else
        {
            skuIds = null;
        }
    }


    public Duration getDuration()
    {
        return duration;
    }


    public Long getEmployeeCategoryId()
    {
        return employeeCategoryId;
    }


    public Duration getFinishingTime()
    {
        return finishingTime;
    }


    public Long getId()
    {
        return id;
    }


    public Boolean getIsPackageSku()
    {
        return isPackageSku;
    }


    public Boolean getIsVisible()
    {
        return isVisible;
    }


    public String getName()
    {
        return name;
    }


    public Long getOfferId()
    {
        return offerId;
    }


    public List<Long> getSkuIds()
    {
        return skuIds;
    }


    public Long getVenueId()
    {
        return venueId;
    }
}
