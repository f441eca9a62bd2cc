/*
 * Static auto-migration hook whose empty body leaves the spec and database untouched.
 */
package unnamed;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class AutoMigrationHelper {

    public static void runAutoMigration(AutoMigrationSpec implInstance, SupportSQLiteDatabase db)
    {
    }
}
