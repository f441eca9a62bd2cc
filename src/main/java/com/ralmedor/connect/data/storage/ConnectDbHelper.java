/*
 * Opens the app's SQLite database and builds its schema from the TableSchema statements.
 * onConfigure enables foreign-key enforcement before onCreate or onUpgrade run. onCreate runs
 * createTables, and an upgrade drops the listed tables and rebuilds them, discarding their rows.
 */
package com.ralmedor.connect.data.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class ConnectDbHelper extends SQLiteOpenHelper
{
    private static final String DATABASE_NAME = "connect.db";

    private static final int DATABASE_VERSION = 42;


    public ConnectDbHelper( Context context )
    {
        super( context, DATABASE_NAME, null, DATABASE_VERSION );
    }


    public final void createTables( SQLiteDatabase db )
    {
        db.execSQL( "PRAGMA foreign_keys=ON;" );

        // Runs each TableSchema member in declaration order, including the final DROP member,
        // which removes rescheduling_data.
        for ( TableSchema table : TableSchema.values() )
        {
            db.execSQL( table.sql );
        }
    }


    public final void dropTables( SQLiteDatabase db )
    {
        // Child tables go before the tables they reference, e.g. price before appointment and sku
        // before offer before offer_group.
        db.execSQL( "DROP TABLE IF EXISTS price" );
        db.execSQL( "DROP TABLE IF EXISTS dated_appointment" );
        db.execSQL( "DROP TABLE IF EXISTS appointment" );
        db.execSQL( "DROP TABLE IF EXISTS sku" );
        db.execSQL( "DROP TABLE IF EXISTS offer" );
        db.execSQL( "DROP TABLE IF EXISTS offer_group" );
        db.execSQL( "DROP TABLE IF EXISTS block" );
        db.execSQL( "DROP TABLE IF EXISTS customer" );
        db.execSQL( "DROP TABLE IF EXISTS opening_time" );
        db.execSQL( "DROP TABLE IF EXISTS calendar_metadata" );
        db.execSQL( "DROP TABLE IF EXISTS employee" );
        db.execSQL( "DROP TABLE IF EXISTS product" );
        db.execSQL( "DROP TABLE IF EXISTS employee_image" );
        db.execSQL( "DROP TABLE IF EXISTS rescheduling_data" );
    }


    @Override
    public void onConfigure( SQLiteDatabase db )
    {
        db.setForeignKeyConstraintsEnabled( true );
    }


    @Override
    public void onCreate( SQLiteDatabase db )
    {
        createTables( db );
    }


    @Override
    public void onUpgrade( SQLiteDatabase db, int oldVersion, int newVersion )
    {
        // The version stored in the file is still the old one here, so raising DATABASE_VERSION
        // from 42 to 43 makes this true and rebuilds everything.
        if ( db.needUpgrade( newVersion ) )
        {
            dropTables( db );
            createTables( db );
        }
    }
}
