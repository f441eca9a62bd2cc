package com.salesforce.android.smi.core.internal.data.local.migration

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.salesforce.android.smi.network.data.domain.auth.Auth
import java.util.logging.Level
import java.util.logging.Logger

internal object Migrations {
    /**
     * Manually migrates from DatabaseAuth to DatabaseAuthorizationToken.
     *
     * An AutoMigration is insufficient for this migration since the old class had a nullable jwt and refreshToken
     * and the new one has them as non-nullable.
     *
     * This migration goes through existing DatabaseAuth and finds the one with the latest jwt Issued At time.
     */
    val migration7to8: Migration = object : Migration(7, 8) {

        private val tag = "Migration7to8"
        private val logger = Logger.getLogger(tag)

        /**
         * Returns the more recently issued auth token
         */
        private fun pickNewerAuth(current: Auth?, jwt: String?, refreshToken: String?): Auth? {
            // We need both a jwt and a refresh token. Else the current token is kept.
            if (jwt == null || refreshToken == null) { return current }

            // Every migrated token is stored as unauthenticated, matching the column default and
            // the single row inserted below.
            val candidate = Auth.parseJwt(jwt, refreshToken, isAuthenticated = false)

            return if (current == null || candidate.claims.issuedAt > current.claims.issuedAt) {
                candidate
            } else {
                current
            }
        }

        /**
         * Executes the actual raw SQL sequence to perform the migration.
         *
         * The steps are:
         *      - Create new table with the new database schema
         *      - Search through the old token table and find the newest token, see [pickNewerAuth]
         *      - Insert that token into the new table
         *      - Drop the old table and rename the new table to the old table name
         */
        @Suppress("TooGenericExceptionCaught")
        override fun migrate(db: SupportSQLiteDatabase) {
            db.beginTransaction()

            // jwt and refreshToken are NOT NULL here, so only rows that had both can be copied
            // across. The isAuthenticated key allows one row per flag value.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `_new_DatabaseAuthorizationToken` \n" +
                        "(`jwt` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `lastEventId` " +
                        "TEXT NOT NULL DEFAULT '0', \n" +
                        "`isAuthenticated` INTEGER NOT NULL DEFAULT false, " +
                        "PRIMARY KEY(`isAuthenticated`))",
            )
            try {
                var current: Auth? = null
                // Reads the table under its name from version 7 onward, after the rename in
                // Migration6to7.
                val cursor = db.query("SELECT jwt, refreshToken FROM DatabaseAuthorizationToken")
                try {
                    val idxJwt = cursor.getColumnIndex("jwt")
                    val idxRefresh = cursor.getColumnIndex("refreshToken")

                    while (cursor.moveToNext()) {
                        current = pickNewerAuth(
                            current,
                            if (!cursor.isNull(idxJwt)) cursor.getString(idxJwt) else null,
                            if (!cursor.isNull(idxRefresh)) cursor.getString(idxRefresh) else null,
                        )
                    }
                } finally {
                    cursor.close()
                }

                // When no row had both tokens, the new table stays empty.
                if (current != null) {
                    val contentValues = ContentValues()
                    contentValues.put("jwt", current.rawJwt)
                    contentValues.put("refreshToken", current.refreshToken)
                    // lastEventId restarts at "0", the same as the column default.
                    contentValues.put("lastEventId", "0")
                    contentValues.put("isAuthenticated", false)
                    db.insert(
                        "_new_DatabaseAuthorizationToken",
                        SQLiteDatabase.CONFLICT_ROLLBACK,
                        contentValues,
                    )
                } else {
                    logger.log(Level.INFO, "No existing authorization tokens found")
                }
            } catch (t: Exception) {
                logger.log(Level.WARNING, "Migration failure: ${t.message}")
            } finally {
                // Runs even after a caught failure, so the schema always reaches version 8; if
                // reading failed the new table holds no token.
                db.execSQL("DROP TABLE `DatabaseAuthorizationToken`")
                db.execSQL(
                    "ALTER TABLE `_new_DatabaseAuthorizationToken` " +
                            "RENAME TO `DatabaseAuthorizationToken`",
                )
                db.setTransactionSuccessful()
                db.endTransaction()
            }
        }
    }

    /**
     * Manually migrates from DatabaseOptionItem / Form versions to the single
     * DatabaseOptionItem.
     *
     */
    val migration12to13: Migration = object : Migration(12, 13) {
        private val tag = "Migration12to13"
        private val logger = Logger.getLogger(tag)

        /**
         * Executes the actual raw SQL sequence to perform the migration.
         *
         * The steps are:
         *      - Create new tables with the new database schema
         *      - Move all optionItems with the correct cross refs (extra step for Form cross tables)
         *      - Delete old tables
         */
        @Suppress("TooGenericExceptionCaught", "MaxLineLength")
        override fun migrate(db: SupportSQLiteDatabase) {
            db.beginTransaction()
            logger.log(Level.INFO, "Migration transaction begin")

            // Create new tables
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `_new_DatabaseOptionItem` (\n" +
                    "`optionId` TEXT NOT NULL, \n" +
                    "`title` TEXT, \n" +
                    "`type` TEXT NOT NULL, \n" +
                    "`sortId` INTEGER NOT NULL, \n" +
                    "`optionValue` TEXT DEFAULT NULL, \n" +
                    "`parentId` TEXT NOT NULL, \n" +
                    "PRIMARY KEY(`optionId`,`parentId`)\n" +
                    ")",
            )

            // parentId is a text key built from parentSectionId, written to match the parentId
            // given to form option items.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `_new_DatabaseFormOptionItemCrossRef` (\n" +
                    "`parentSectionId` INTEGER NOT NULL, \n" +
                    "`parentId` TEXT NOT NULL, \n" +
                    "PRIMARY KEY(`parentSectionId`,`parentId`),\n" +
                    "FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSelectInput`(`parentSectionId`) ON UPDATE CASCADE ON DELETE CASCADE \n" +
                    ")",
            )

            // Created for the new schema and left empty by this migration.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `DatabaseItemWithInteractionsCrossRef` (\n" +
                    "`itemId` INTEGER NOT NULL, \n" +
                    "`parentId` TEXT NOT NULL, \n" +
                    "PRIMARY KEY(`itemId`,`parentId`),\n" +
                    "FOREIGN KEY(`itemId`) REFERENCES `DatabaseItemWithInteractions`(`itemId`) ON UPDATE CASCADE ON DELETE CASCADE \n" +
                    ")",
            )

            db.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_DatabaseItemWithInteractionsCrossRef_parentId` \n" +
                    "ON `DatabaseItemWithInteractionsCrossRef` (`parentId`)",
            )

            try {
                // Move tables to new tables
                db.execSQL(
                    "INSERT OR REPLACE INTO _new_DatabaseOptionItem (optionId, title, type, sortId, optionValue, parentId)\n" +
                        "SELECT DatabaseOptionItem.optionId as optionId, title, type, sortId, optionValue, DatabaseOptionItemCrossRef.entryId as parentId \n" +
                        "FROM DatabaseOptionItem\n" +
                        "JOIN DatabaseOptionItemCrossRef ON DatabaseOptionItem.optionId=DatabaseOptionItemCrossRef.optionId",
                )

                db.execSQL(
                    "INSERT OR REPLACE INTO _new_DatabaseOptionItem (optionId, title, type, sortId, optionValue, parentId)\n" +
                        "SELECT DatabaseOptionItem.optionId as optionId, title, type, sortId, optionValue, DatabaseFormOptionItemSelectionCrossRef.id as parentId \n" +
                        "FROM DatabaseOptionItem\n" +
                        "JOIN DatabaseFormOptionItemSelectionCrossRef ON DatabaseOptionItem.optionId=DatabaseFormOptionItemSelectionCrossRef.optionId",
                )

                // parentId for form option items: FormOptionItemCrossRef + parentSectionId
                db.execSQL(
                    "INSERT OR REPLACE INTO _new_DatabaseOptionItem (optionId, title, type, sortId, optionValue, parentId)\n" +
                        "SELECT DatabaseOptionItem.optionId as optionId, title, type, sortId, optionValue, \n" +
                        "    'FormOptionItemCrossRef' || CAST(DatabaseFormOptionItemCrossRef.parentSectionId AS VARCHAR(255)) as parentId\n" +
                        "FROM DatabaseOptionItem\n" +
                        "JOIN DatabaseFormOptionItemCrossRef ON DatabaseOptionItem.optionId=DatabaseFormOptionItemCrossRef.optionId",
                )

                // Must read the old DatabaseFormOptionItemCrossRef before it is dropped below.
                db.execSQL(
                    "INSERT OR REPLACE INTO _new_DatabaseFormOptionItemCrossRef (parentSectionId, parentId)\n" +
                        "SELECT DatabaseFormOptionItemCrossRef.parentSectionId, \n" +
                        "    'FormOptionItemCrossRef' || CAST(DatabaseFormOptionItemCrossRef.parentSectionId AS VARCHAR(255)) as parentId\n" +
                        "FROM DatabaseFormOptionItemCrossRef",
                )

                // Drop old tables and rename the new ones
                db.execSQL("DROP TABLE `DatabaseOptionItem`")
                db.execSQL("ALTER TABLE `_new_DatabaseOptionItem` RENAME TO `DatabaseOptionItem`")
                db.execSQL("DROP TABLE `DatabaseFormOptionItemCrossRef`")
                db.execSQL("ALTER TABLE `_new_DatabaseFormOptionItemCrossRef` RENAME TO `DatabaseFormOptionItemCrossRef`")

                // New indexes
                db.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_DatabaseFormOptionItemCrossRef_parentId` \n" +
                        "ON `DatabaseFormOptionItemCrossRef` (`parentId`)",
                )

                logger.log(Level.INFO, "Migration end successful")
                db.setTransactionSuccessful()
            } catch (t: Exception) {
                logger.log(Level.WARNING, "Migration failure: ${t.message}")
                throw t
            } finally {
                logger.log(Level.INFO, "Migration transaction end")
                db.endTransaction()
            }
        }
    }

    /**
     * Manual migrations for 7→8 and 12→13; the other version steps use the AutoMigrationSpec
     * classes.
     */
    val migrations = arrayOf(
        migration7to8,
        migration12to13,
    )

    /**
     * Returns the same array as migrations, not a copy.
     */
    val allMigrations: Array<Migration>
        get() = migrations
}
