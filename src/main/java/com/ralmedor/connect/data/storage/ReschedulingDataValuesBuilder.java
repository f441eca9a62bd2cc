/*
 * Wraps an empty ContentValues with no setters of its own; build returns that same instance.
 */
package com.ralmedor.connect.data.storage;

import android.content.ContentValues;

public final class ReschedulingDataValuesBuilder
{
    public final ContentValues contentValues = new ContentValues();


    public ContentValues build()
    {
        return contentValues;
    }
}
