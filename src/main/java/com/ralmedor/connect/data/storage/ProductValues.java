/*
 * Reads one product row from the cursor's current position into nullable boxed fields, one per
 * column, exposed both directly and through getters. Each column is looked up by name and checked
 * for NULL before it is read, so a NULL column becomes a null field rather than 0 or empty text.
 * The column names match those ProductValuesBuilder writes.
 */
package com.ralmedor.connect.data.storage;

import android.database.Cursor;

public final class ProductValues
{
    public final Long id;

    public final Long venueId;

    public final Double price;

    public final String name;

    public final String currencyCode;

    /**
     * Holds product_inventory_availability; the field name differs from the column.
     */
    public final Integer inventory;

    public final Long lastUsed;

    public final String vatCategory;

    public final Double taxRate;


    public ProductValues( Cursor cursor )
    {
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so the
        // query must select all nine product columns even when only some are needed.
        if ( !cursor.isNull( cursor.getColumnIndexOrThrow( "product_id" ) ) )
        {
            id = cursor.getLong( cursor.getColumnIndexOrThrow( "product_id" ) );
        }
        else
        {
            id = null;
        }
        if ( !cursor.isNull( cursor.getColumnIndexOrThrow( "product_venue_id" ) ) )
        {
            venueId = cursor.getLong( cursor.getColumnIndexOrThrow( "product_venue_id" ) );
        }
        else
        {
            venueId = null;
        }
        if ( !cursor.isNull( cursor.getColumnIndexOrThrow( "product_price" ) ) )
        {
            // product_price is NOT NULL in the table, so for rows read straight from it this
            // branch always yields a value.
            price = cursor.getDouble( cursor.getColumnIndexOrThrow( "product_price" ) );
        }
        else
        {
            price = null;
        }
        if ( !cursor.isNull( cursor.getColumnIndexOrThrow( "product_name" ) ) )
        {
            name = cursor.getString( cursor.getColumnIndexOrThrow( "product_name" ) );
        }
        else
        {
            name = null;
        }
        if ( !cursor.isNull( cursor.getColumnIndexOrThrow( "product_currency_code" ) ) )
        {
            currencyCode = cursor.getString( cursor.getColumnIndexOrThrow( "product_currency_code" ) );
        }
        else
        {
            currencyCode = null;
        }
        if ( !cursor.isNull( cursor.getColumnIndexOrThrow( "product_inventory_availability" ) ) )
        {
            // Stored as INTEGER; a row holding 5 gives inventory 5, and NULL gives null, which
            // callers must tell apart from 0.
            inventory = cursor.getInt( cursor.getColumnIndexOrThrow( "product_inventory_availability" ) );
        }
        else
        {
            inventory = null;
        }
        if ( !cursor.isNull( cursor.getColumnIndexOrThrow( "product_last_used" ) ) )
        {
            // The column defaults to 0, so a product inserted without lastUsed reads back as 0,
            // not null.
            lastUsed = cursor.getLong( cursor.getColumnIndexOrThrow( "product_last_used" ) );
        }
        else
        {
            lastUsed = null;
        }
        if ( !cursor.isNull( cursor.getColumnIndexOrThrow( "product_vat_category" ) ) )
        {
            vatCategory = cursor.getString( cursor.getColumnIndexOrThrow( "product_vat_category" ) );
        }
        else
        {
            vatCategory = null;
        }
        if ( !cursor.isNull( cursor.getColumnIndexOrThrow( "product_tax_rate" ) ) )
        {
            // Boxed explicitly, unlike the other fields, with the same result as autoboxing.
            taxRate = Double.valueOf( cursor.getDouble( cursor.getColumnIndexOrThrow( "product_tax_rate" ) ) );
        }
        else
        {
            taxRate = null;
        }
    }


    public String getCurrencyCode()
    {
        return currencyCode;
    }


    public Long getId()
    {
        return id;
    }


    public Integer getInventory()
    {
        return inventory;
    }


    public Long getLastUsed()
    {
        return lastUsed;
    }


    public String getName()
    {
        return name;
    }


    public Double getPrice()
    {
        return price;
    }


    public Double getTaxRate()
    {
        return taxRate;
    }


    public String getVatCategory()
    {
        return vatCategory;
    }


    public Long getVenueId()
    {
        return venueId;
    }
}
