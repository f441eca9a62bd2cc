/*
 * Collects sku-table column values through chained setters and converts rich types into what the
 * columns store, so SkuValues can read them back. Durations become millisecond Longs, and the id
 * list goes through Utils.listToString. Only called setters add keys, and build returns the live
 * instance.
 */
package com.ralmedor.connect.data.storage;

import android.content.ContentValues;

import com.ralmedor.annotation.internal.Utils;

import java.util.List;

import org.joda.time.Duration;

public final class SkuValuesBuilder
{
    public final ContentValues contentValues = new ContentValues();


    public ContentValues build()
    {
        return contentValues;
    }


    public SkuValuesBuilder duration( Duration duration )
    {
        // A 30-minute Duration is stored as 1800000; null stays NULL.
        contentValues.put( "sku_duration", duration != null ? Long.valueOf( duration.getMillis() ) :
                                           null );
        return this;
    }


    public SkuValuesBuilder employeeCategoryId( Long employeeCategoryId )
    {
        contentValues.put( "sku_employee_category_id", employeeCategoryId );
        return this;
    }


    public SkuValuesBuilder finishingTime( Duration finishingTime )
    {
        contentValues.put( "sku_finishing_time",
                           finishingTime != null ? Long.valueOf( finishingTime.getMillis() ) : null );
        return this;
    }


    public SkuValuesBuilder id( Long id )
    {
        contentValues.put( "sku_id", id );
        return this;
    }


    public SkuValuesBuilder isPackageSku( Boolean isPackageSku )
    {
        // Boolean values are bound as 1 or 0, which SkuValues maps back by testing for 1.
        contentValues.put( "sku_is_package_sku", isPackageSku );
        return this;
    }


    public SkuValuesBuilder isVisible( Boolean isVisible )
    {
        contentValues.put( "sku_is_visible", isVisible );
        return this;
    }


    public SkuValuesBuilder name( String name )
    {
        contentValues.put( "sku_name", name );
        return this;
    }


    public SkuValuesBuilder offerId( Long offerId )
    {
        // With foreign keys enforced, an insert needs an offer row with this offer id and the same
        // venue id, and deleting that offer deletes this sku.
        contentValues.put( "sku_offer_id", offerId );
        return this;
    }


    public SkuValuesBuilder skuIds( List<Long> skuIds )
    {
        contentValues.put( "sku_ids", Utils.listToString(skuIds) );
        return this;
    }


    public SkuValuesBuilder venueId( Long venueId )
    {
        contentValues.put( "sku_venue_id", venueId );
        return this;
    }
}
