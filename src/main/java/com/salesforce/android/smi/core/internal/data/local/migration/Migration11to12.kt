/*
 * Auto-migration spec for schema 11 to 12 that has Room drop the two client menu tables.
 */
package com.salesforce.android.smi.core.internal.data.local.migration

import androidx.room.DeleteTable
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

@DeleteTable.Entries(
    DeleteTable(
        tableName = "DatabaseClientMenu",
    ),
    DeleteTable(
        tableName = "DatabaseClientMenuOptionItemCrossRef",
    ),
)
internal class Migration11to12 : AutoMigrationSpec {
    /**
     * Adds nothing beyond the default post-migration step.
     */
    override fun onPostMigrate(db: SupportSQLiteDatabase) {
        super.onPostMigrate(db)
    }
}
