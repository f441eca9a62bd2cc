/*
 * Persists single-input form sections through Room. The constructor builds an insert, a delete and
 * an update adapter over one shared database handle, and each adapter binds the entity fields in
 * the column order of its SQL. Each public method wraps one adapter call in a write transaction
 * run by CoroutinesRoom, so the caller suspends until the row is written. The section type enum
 * reaches its text column through the converter at the end of the class, which is why no external
 * type converters are declared.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseSingleInputSection;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class SingleInputSectionDao_Impl extends SingleInputSectionDao {
  /**
   * Database handle shared by all three adapters and by the transaction each method opens.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<DatabaseSingleInputSection> __insertionAdapterOfDatabaseSingleInputSection;

  public final EntityDeletionOrUpdateAdapter<DatabaseSingleInputSection> __deletionAdapterOfDatabaseSingleInputSection;

  public final EntityDeletionOrUpdateAdapter<DatabaseSingleInputSection> __updateAdapterOfDatabaseSingleInputSection;

  public SingleInputSectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseSingleInputSection = new EntityInsertionAdapter<DatabaseSingleInputSection>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity whose id is still 0 is inserted
        // without an explicit key. OR IGNORE skips a row that breaks a table constraint instead of
        // throwing.
        return "INSERT OR IGNORE INTO `DatabaseSingleInputSection` (`parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseSingleInputSection value) {
        if (value.getParentEntryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParentEntryId());
        }
        if (value.getNextSectionInputId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNextSectionInputId());
        }
        final Integer _tmp;
        // A nullable Boolean maps to an integer column: null stays NULL, true binds 1 and false
        // binds 0.
        _tmp = value.getSubmitForm() == null ? null : (value.getSubmitForm() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getSectionType() == null) {
          stmt.bindNull(4);
        } else {
          // Stored as the enum's text name by the converter below; a value it does not list throws
          // IllegalArgumentException and the write is rolled back.
          stmt.bindString(4, __InputSection_SectionType_enumToString(value.getSectionType()));
        }
        stmt.bindLong(5, value.getId());
      }
    };
    this.__deletionAdapterOfDatabaseSingleInputSection = new EntityDeletionOrUpdateAdapter<DatabaseSingleInputSection>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseSingleInputSection` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseSingleInputSection value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDatabaseSingleInputSection = new EntityDeletionOrUpdateAdapter<DatabaseSingleInputSection>(__db) {
      @Override
      public String createQuery() {
        // The id is written back to itself and also used in WHERE, so parameters 5 and 6 both take
        // the same id and the key never changes. OR ABORT fails the statement on a constraint
        // conflict.
        return "UPDATE OR ABORT `DatabaseSingleInputSection` SET `parentEntryId` = ?,`nextSectionInputId` = ?,`submitForm` = ?,`sectionType` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseSingleInputSection value) {
        if (value.getParentEntryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParentEntryId());
        }
        if (value.getNextSectionInputId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNextSectionInputId());
        }
        final Integer _tmp;
        _tmp = value.getSubmitForm() == null ? null : (value.getSubmitForm() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getSectionType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, __InputSection_SectionType_enumToString(value.getSectionType()));
        }
        stmt.bindLong(5, value.getId());
        stmt.bindLong(6, value.getId());
      }
    };
  }

  /**
   * Empty because the only enum column is converted by a method in this class.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final DatabaseSingleInputSection input,
      final Continuation<? super Long> continuation) {
    // The true flag makes CoroutinesRoom run the callable inside a transaction on its write
    // executor and suspend the caller until it returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Holds the new row id, or -1 when OR IGNORE skipped the row.
          long _result = __insertionAdapterOfDatabaseSingleInputSection.insertAndReturnId(input);
          // Success is marked only after the adapter call returns, so an exception skips it and
          // endTransaction in finally rolls the insert back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final DatabaseSingleInputSection input,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the number of rows the DELETE removed, 0 when no row has this id.
          _total +=__deletionAdapterOfDatabaseSingleInputSection.handle(input);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseSingleInputSection input,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Number of rows the UPDATE changed, 0 when no row has this id.
          _total +=__updateAdapterOfDatabaseSingleInputSection.handle(input);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends DatabaseSingleInputSection> inputs,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in under one transaction; ids come back in input order, with -1
          // for each row OR IGNORE skipped, and a throw on any element rolls back the earlier
          // ones.
          List<Long> _result = __insertionAdapterOfDatabaseSingleInputSection.insertAndReturnIdsList(inputs);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * A null type returns null, SingleInputSection returns "SingleInputSection", and any other value
   * throws.
   */
  public final String __InputSection_SectionType_enumToString(
      @Nullable final InputSection.SectionType _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case SingleInputSection:
          return "SingleInputSection";
        default:
          throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }
}
