/*
 * Drops every table named in DbTables on the database the caller passes in, one DROP TABLE IF
 * EXISTS statement per table. Because of IF EXISTS, it still succeeds on a database that lacks
 * some or all of these tables, so it can run on an empty file or twice in a row.
 */
package com.ralmedor.connect.data.storage;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

public final class DbTableRemover {

    public void execute(@NonNull final SQLiteDatabase database) {
        // Each statement runs on its own. Unless the caller holds a transaction, the tables
        // dropped before a failing statement stay dropped.
        database.execSQL("DROP TABLE IF EXISTS " + DbTables.Customer.TABLE);
        database.execSQL("DROP TABLE IF EXISTS " + DbTables.Product.TABLE);
        database.execSQL("DROP TABLE IF EXISTS " + DbTables.Block.TABLE);
        database.execSQL("DROP TABLE IF EXISTS " + DbTables.Price.TABLE);
        database.execSQL("DROP TABLE IF EXISTS " + DbTables.EmployeeWorkingHours.TABLE);
        database.execSQL("DROP TABLE IF EXISTS " + DbTables.ReschedulingData.TABLE);
        database.execSQL("DROP TABLE IF EXISTS " + DbTables.OfferGroup.TABLE);
        database.execSQL("DROP TABLE IF EXISTS " + DbTables.EmployeeCategory.TABLE);
        database.execSQL("DROP TABLE IF EXISTS " + DbTables.Appointment.TABLE);
        database.execSQL("DROP TABLE IF EXISTS " + DbTables.OpeningTime.TABLE);
        database.execSQL("DROP TABLE IF EXISTS " + DbTables.Offer.TABLE);
        database.execSQL("DROP TABLE IF EXISTS " + DbTables.EmployeeImage.TABLE);
        database.execSQL("DROP TABLE IF EXISTS " + DbTables.CalendarMetadata.TABLE);
        database.execSQL("DROP TABLE IF EXISTS " + DbTables.Employee.TABLE);
        database.execSQL("DROP TABLE IF EXISTS " + DbTables.DatedAppt.TABLE);
        database.execSQL("DROP TABLE IF EXISTS " + DbTables.Sku.TABLE);
    }
}
