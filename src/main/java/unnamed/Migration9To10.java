/*
 * Room migration from schema 9 to 10. It adds three columns to DatabaseConversation and rebuilds
 * the DatabaseActiveParticipant view: the view is dropped first and recreated after the table
 * changes.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration9To10 extends Migration {
    public Migration9To10() {
        super(9, 10);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // The view must go first because CREATE VIEW below would fail while a view of that name
        // still exists.
        database.execSQL("DROP VIEW DatabaseActiveParticipant");

        // Nullable columns without a real default leave existing rows at NULL.
        database.execSQL("ALTER TABLE `DatabaseConversation` ADD COLUMN `createdAt` INTEGER DEFAULT NULL");
        // SQLite rejects ADD COLUMN ... NOT NULL without a non-null default, so existing
        // conversations get 0 here.
        database.execSQL("ALTER TABLE `DatabaseConversation` ADD COLUMN `lastActivityTimestamp` INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE `DatabaseConversation` ADD COLUMN `preChatSubmissionTimestamp` INTEGER DEFAULT NULL");

        // Per conversation and subject, the view joins participant cross-references to their
        // entries and to ParticipantChanged conversation entries. With MAX, SQLite takes the bare
        // columns from the latest row, so the HAVING clause keeps only participants whose most
        // recent change is "Add".
        database.execSQL("CREATE VIEW `DatabaseActiveParticipant` AS " +
                "SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM " +
                "DatabaseEntriesParticipantCrossRef\n" +
                "       \n" +
                "        INNER JOIN" +
                "(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n" +
                "            ON unitId = parentUnitId\n" +
                "            \n" +
                "            INNER JOIN" +
                "(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n" +
                "            ON entryId = parentEntryId AND entryType = \"ParticipantChanged\"\n" +
                "\n" +
                "        GROUP BY conversationId, subject\n" +
                "        HAVING operation = \"Add\"\n" +
                "        ORDER BY transcriptedTimestamp ASC");
    }
}
