/*
 * Auto-migration spec for schema 6 to 7: Room renames the auth, device and entries cross-ref
 * tables, deletes the listed columns, and then calls onPostMigrate, which adds nothing beyond the
 * default.
 */
package com.salesforce.android.smi.core.internal.data.local.migration

import androidx.room.DeleteColumn
import androidx.room.RenameTable
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Renamed tables keep their rows, so existing tokens and participant links carry over to the new
 * names.
 */
@RenameTable.Entries(
    RenameTable(
        fromTableName = "DatabaseAuth",
        toTableName = "DatabaseAuthorizationToken"
    ),
    RenameTable(
        fromTableName = "DatabaseDevice",
        toTableName = "DatabaseNotificationToken"
    ),
    RenameTable(
        fromTableName = "DatabaseEntriesCrossRef",
        toTableName = "DatabaseEntriesParticipantCrossRef",
    )
)
@DeleteColumn.Entries(
    DeleteColumn(
        tableName = "DatabaseAuth",
        columnName = "developerName"
    ),
    DeleteColumn(
        tableName = "DatabaseDeployment",
        columnName = "lastEventId",
    )
)
internal class Migration6to7 : AutoMigrationSpec {
    override fun onPostMigrate(db: SupportSQLiteDatabase) {
        super.onPostMigrate(db)
    }
}
