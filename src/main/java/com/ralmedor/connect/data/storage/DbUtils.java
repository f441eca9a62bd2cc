/*
 * Reads nullable typed values from the current row of an Android Cursor by column name, and walks
 * a cursor's rows with a callback. Each getter first checks the column for SQL NULL and returns
 * null for it. Otherwise it reads the value with the matching Cursor getter. A column name the
 * cursor lacks throws IllegalArgumentException from getColumnIndexOrThrow.
 */
package com.ralmedor.connect.data.storage;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rx.functions.Action1;

public final class DbUtils {

    public static boolean isColumnNull(final Cursor cursor, final String columnName) {
        return cursor.isNull(cursor.getColumnIndexOrThrow(columnName));
    }

    @Nullable
    public static Boolean getBoolean(@NonNull final Cursor cursor, @NonNull final String columnName) {
        // Only a stored 1 gives true, while 0, 2 or -1 all give false.
        return isColumnNull(cursor, columnName) ? null : cursor.getInt(cursor.getColumnIndexOrThrow(columnName)) == 1;
    }

    @Nullable
    public static Double getDouble(@NonNull final Cursor cursor, @NonNull final String columnName) {
        return isColumnNull(cursor, columnName) ? null : cursor.getDouble(cursor.getColumnIndexOrThrow(columnName));
    }

    @Nullable
    public static Integer getInt(@NonNull final Cursor cursor, @NonNull final String columnName) {
        return isColumnNull(cursor, columnName) ? null : cursor.getInt(cursor.getColumnIndexOrThrow(columnName));
    }

    @Nullable
    public static Long getLong(@NonNull final Cursor cursor, @NonNull final String columnName) {
        return isColumnNull(cursor, columnName) ? null : cursor.getLong(cursor.getColumnIndexOrThrow(columnName));
    }

    @Nullable
    public static String getString(@NonNull final Cursor cursor, @NonNull final String columnName) {
        return isColumnNull(cursor, columnName) ? null : cursor.getString(cursor.getColumnIndexOrThrow(columnName));
    }

    public static void iterateCursor(@NonNull final Cursor cursor,
                                     @NonNull final Action1<Cursor> action) {
        iterateCursor(cursor, action, true);
    }

    public static void iterateCursor(@NonNull final Cursor cursor,
                                     @NonNull final Action1<Cursor> action,
                                     final boolean closeCursor) {
        try {
            // moveToFirst returns false on an empty cursor, so the action never runs. Otherwise
            // the action runs once per row, with the cursor on that row.
            if (cursor.moveToFirst()) {
                do {
                    action.call(cursor);
                } while (cursor.moveToNext());
            }
        } finally {
            // The cursor is closed even when the action throws. With closeCursor false, the caller
            // keeps ownership and the cursor is left past its last row.
            if (closeCursor) {
                cursor.close();
            }
        }
    }
}
