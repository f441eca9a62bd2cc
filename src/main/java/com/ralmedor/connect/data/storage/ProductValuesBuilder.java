/*
 * Collects product-table column values through chained setters whose keys match the columns
 * ProductValues reads. Only called setters add keys, and build returns the live instance rather
 * than a copy.
 */
package com.ralmedor.connect.data.storage;

import android.content.ContentValues;

public final class ProductValuesBuilder
{
    public final ContentValues contentValues = new ContentValues();


    public ContentValues build()
    {
        return contentValues;
    }


    public ProductValuesBuilder currencyCode( String currencyCode )
    {
        contentValues.put( "product_currency_code", currencyCode );
        return this;
    }


    public ProductValuesBuilder id( Long id )
    {
        contentValues.put( "product_id", id );
        return this;
    }


    public ProductValuesBuilder inventory( Integer inventory )
    {
        // Writes to product_inventory_availability, not a column named inventory.
        contentValues.put( "product_inventory_availability", inventory );
        return this;
    }


    public ProductValuesBuilder lastUsed( Long lastUsed )
    {
        // Passing null writes an explicit NULL, which the NOT NULL product_last_used column
        // rejects on insert; not calling this lets the default 0 apply.
        contentValues.put( "product_last_used", lastUsed );
        return this;
    }


    public ProductValuesBuilder name( String name )
    {
        contentValues.put( "product_name", name );
        return this;
    }


    public ProductValuesBuilder price( Double price )
    {
        // product_price is NOT NULL, so an insert needs a non-null price.
        contentValues.put( "product_price", price );
        return this;
    }


    public ProductValuesBuilder taxRate( Double taxRate )
    {
        contentValues.put( "product_tax_rate", taxRate );
        return this;
    }


    public ProductValuesBuilder vatCategory( String vatCategory )
    {
        contentValues.put( "product_vat_category", vatCategory );
        return this;
    }


    public ProductValuesBuilder venueId( Long venueId )
    {
        contentValues.put( "product_venue_id", venueId );
        return this;
    }
}
