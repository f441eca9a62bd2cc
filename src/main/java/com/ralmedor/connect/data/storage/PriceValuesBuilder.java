/*
 * Collects price-table column values for an insert or update through chained setters, each
 * returning the builder. Only columns whose setter was called appear in the result. build hands
 * back the same ContentValues instance rather than a copy, so later setter calls still change it.
 */
package com.ralmedor.connect.data.storage;

import android.content.ContentValues;

import com.ralmedor.connect.data.storage.entities.appt.PricingDetails;

public final class PriceValuesBuilder
{
    public final ContentValues contentValues = new ContentValues();


    public PriceValuesBuilder additionalAmount( Double additionalAmount )
    {
        contentValues.put( "prc_additional_amount", additionalAmount );
        return this;
    }


    public PriceValuesBuilder amount( Double amount )
    {
        // A null here stores SQL NULL, which the NOT NULL prc_amount column rejects on insert;
        // prc_currency_code is NOT NULL too.
        contentValues.put( "prc_amount", amount );
        return this;
    }


    public PriceValuesBuilder appointmentId( Long appointmentId )
    {
        contentValues.put( "prc_appointment_id", appointmentId );
        return this;
    }


    public ContentValues build()
    {
        return contentValues;
    }


    public PriceValuesBuilder checkoutAmount( Double checkoutAmount )
    {
        contentValues.put( "prc_checkout_amount", checkoutAmount );
        return this;
    }


    public PriceValuesBuilder currencyCode( String currencyCode )
    {
        contentValues.put( "prc_currency_code", currencyCode );
        return this;
    }


    public PriceValuesBuilder discountAmount( Double discountAmount )
    {
        contentValues.put( "prc_discount_amount", discountAmount );
        return this;
    }


    public PriceValuesBuilder discountType( PricingDetails.DiscountType discountType )
    {
        // Stores the toString() text of the discount type, or NULL when none is given.
        contentValues.put( "prc_discount_type",
                           discountType != null ?
                           discountType.toString() :
                           null );
        return this;
    }
}
