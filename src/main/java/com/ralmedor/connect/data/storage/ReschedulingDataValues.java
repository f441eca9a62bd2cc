/*
 * Takes a cursor but reads nothing from it and holds no fields.
 */
package com.ralmedor.connect.data.storage;

import android.database.Cursor;

public final class ReschedulingDataValues
{
    public ReschedulingDataValues( Cursor cursor )
    {
    }
}
