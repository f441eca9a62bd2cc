/*
 * Persists the text-input fields of form sections through Room, matching rows on the pair of the
 * input's string id and its parent section's numeric id. The constructor builds an insert, a
 * delete and an update adapter over one database handle. Each suspending method runs a single
 * adapter call in a write transaction through CoroutinesRoom and returns either the new row id or
 * the number of rows affected. Four enum columns (text input type, content type, keyboard type and
 * input type) are stored as text by the converter methods at the end of the class. Any constant
 * those converters do not list makes the bind throw, and the write is rolled back.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput.DatabaseTextInput;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class TextInputDao_Impl extends TextInputDao {
  /**
   * Shared by the three adapters and by the transaction each method opens.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<DatabaseTextInput> __insertionAdapterOfDatabaseTextInput;

  public final EntityDeletionOrUpdateAdapter<DatabaseTextInput> __deletionAdapterOfDatabaseTextInput;

  public final EntityDeletionOrUpdateAdapter<DatabaseTextInput> __updateAdapterOfDatabaseTextInput;

  public TextInputDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseTextInput = new EntityInsertionAdapter<DatabaseTextInput>(__db) {
      @Override
      public String createQuery() {
        // Every column, including id, is bound exactly as given, with no nullif. OR IGNORE drops a
        // row that would break a table constraint, such as a duplicate key, instead of throwing.
        return "INSERT OR IGNORE INTO `DatabaseTextInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseTextInput value) {
        // parentSectionId is a primitive long, so it is always bound and never NULL.
        stmt.bindLong(1, value.getParentSectionId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLabel());
        }
        if (value.getHintText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHintText());
        }
        final Integer _tmp;
        // required: null stays NULL, true binds 1 and false binds 0.
        _tmp = value.getRequired() == null ? null : (value.getRequired() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getTextInputType() == null) {
          stmt.bindNull(6);
        } else {
          // Each enum is written as its constant name; for example Multiline binds the text
          // "Multiline".
          stmt.bindString(6, __InputSection_TextInput_TextInputType_enumToString(value.getTextInputType()));
        }
        if (value.getPlaceholder() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPlaceholder());
        }
        if (value.getPrefixText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrefixText());
        }
        if (value.getMaximumCharacterCount() == null) {
          stmt.bindNull(9);
        } else {
          // The maximum count is bound as an integer; null leaves the column NULL.
          stmt.bindLong(9, value.getMaximumCharacterCount());
        }
        if (value.getTextContentType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, __InputSection_TextInput_TextContentType_enumToString(value.getTextContentType()));
        }
        if (value.getKeyboardType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, __InputSection_TextInput_TextKeyboardType_enumToString(value.getKeyboardType()));
        }
        if (value.getInputType() == null) {
          stmt.bindNull(12);
        } else {
          // inputType goes through the general Input.InputType converter, which accepts any of its
          // four listed kinds, not only TextInput.
          stmt.bindString(12, __Input_InputType_enumToString(value.getInputType()));
        }
      }
    };
    this.__deletionAdapterOfDatabaseTextInput = new EntityDeletionOrUpdateAdapter<DatabaseTextInput>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on both id and parentSectionId, so the same id under another section is
        // left alone. A null id binds NULL, and id = NULL is never true in SQL, so such a call
        // deletes nothing.
        return "DELETE FROM `DatabaseTextInput` WHERE `id` = ? AND `parentSectionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseTextInput value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getParentSectionId());
      }
    };
    this.__updateAdapterOfDatabaseTextInput = new EntityDeletionOrUpdateAdapter<DatabaseTextInput>(__db) {
      @Override
      public String createQuery() {
        // Fourteen parameters: the first twelve set every column in insert order, and the last two
        // repeat the current id and parentSectionId for the WHERE clause. OR ABORT fails the
        // statement on a constraint conflict.
        return "UPDATE OR ABORT `DatabaseTextInput` SET `parentSectionId` = ?,`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`textInputType` = ?,`placeholder` = ?,`prefixText` = ?,`maximumCharacterCount` = ?,`textContentType` = ?,`keyboardType` = ?,`inputType` = ? WHERE `id` = ? AND `parentSectionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseTextInput value) {
        stmt.bindLong(1, value.getParentSectionId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLabel());
        }
        if (value.getHintText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHintText());
        }
        final Integer _tmp;
        _tmp = value.getRequired() == null ? null : (value.getRequired() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getTextInputType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, __InputSection_TextInput_TextInputType_enumToString(value.getTextInputType()));
        }
        if (value.getPlaceholder() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPlaceholder());
        }
        if (value.getPrefixText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrefixText());
        }
        if (value.getMaximumCharacterCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMaximumCharacterCount());
        }
        if (value.getTextContentType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, __InputSection_TextInput_TextContentType_enumToString(value.getTextContentType()));
        }
        if (value.getKeyboardType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, __InputSection_TextInput_TextKeyboardType_enumToString(value.getKeyboardType()));
        }
        if (value.getInputType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, __Input_InputType_enumToString(value.getInputType()));
        }
        // The WHERE key comes from the same value as the SET columns, so the row is found by its
        // current key and that key is written back unchanged.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getId());
        }
        stmt.bindLong(14, value.getParentSectionId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every enum column is converted by this class's own methods.
    return Collections.emptyList();
  }

  @Override
  public Object insert(final DatabaseTextInput input, final Continuation<? super Long> continuation) {
    // Runs in a transaction on CoroutinesRoom's write executor and suspends the caller; the result
    // is the new row id, or -1 when OR IGNORE skipped the row.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDatabaseTextInput.insertAndReturnId(input);
          // Success is marked only after the insert returns, so an exception from binding, such as
          // an unlisted enum value, leaves it unmarked and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final DatabaseTextInput input, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Adds the number of rows removed, which is 0 when no row matches both keys.
          _total +=__deletionAdapterOfDatabaseTextInput.handle(input);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseTextInput inputs, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Number of rows the UPDATE changed, which is 0 when no row has this id under this
          // parent section.
          _total +=__updateAdapterOfDatabaseTextInput.handle(inputs);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends DatabaseTextInput> inputs,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts the whole list in one transaction. Ids come back in input order, with -1 for
          // each skipped row, and a throw on any element rolls back the elements inserted before
          // it.
          List<Long> _result = __insertionAdapterOfDatabaseTextInput.insertAndReturnIdsList(inputs);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * A null type returns null, Singleline and Multiline return their own names, and any other value
   * throws.
   */
  public final String __InputSection_TextInput_TextInputType_enumToString(
      @Nullable final Input.TextInput.TextInputType _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case Singleline:
          return "Singleline";
        case Multiline:
          return "Multiline";
        default:
          throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Each listed content type returns its own name. URL and EmailAddress produce the same text as
   * in the keyboard converter, but they are written to a different column.
   */
  public final String __InputSection_TextInput_TextContentType_enumToString(
      @Nullable final Input.TextInput.TextContentType _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case Name:
          return "Name";
        case NamePrefix:
          return "NamePrefix";
        case GivenName:
          return "GivenName";
        case MiddleName:
          return "MiddleName";
        case FamilyName:
          return "FamilyName";
        case NameSuffix:
          return "NameSuffix";
        case Nickname:
          return "Nickname";
        case JobTitle:
          return "JobTitle";
        case OrganizationName:
          return "OrganizationName";
        case Location:
          return "Location";
        case FullStreetAddress:
          return "FullStreetAddress";
        case StreetAddressLine1:
          return "StreetAddressLine1";
        case StreetAddressLine2:
          return "StreetAddressLine2";
        case AddressCity:
          return "AddressCity";
        case AddressState:
          return "AddressState";
        case AddressCityAndState:
          return "AddressCityAndState";
        case Sublocality:
          return "Sublocality";
        case CountryName:
          return "CountryName";
        case PostalCode:
          return "PostalCode";
        case TelephoneNumber:
          return "TelephoneNumber";
        case EmailAddress:
          return "EmailAddress";
        case URL:
          return "URL";
        case CreditCardNumber:
          return "CreditCardNumber";
        case Username:
          return "Username";
        case Password:
          return "Password";
        case NewPassword:
          return "NewPassword";
        case OneTimeCode:
          return "OneTimeCode";
        default:
          throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Keyboard types also map to their own names. A value outside the eleven listed cases throws
   * IllegalArgumentException, which aborts the insert or update that bound it.
   */
  public final String __InputSection_TextInput_TextKeyboardType_enumToString(
      @Nullable final Input.TextInput.TextKeyboardType _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case Default:
          return "Default";
        case AsciiCapable:
          return "AsciiCapable";
        case NumbersAndPunctuation:
          return "NumbersAndPunctuation";
        case URL:
          return "URL";
        case NumberPad:
          return "NumberPad";
        case PhonePad:
          return "PhonePad";
        case NamePhonePad:
          return "NamePhonePad";
        case EmailAddress:
          return "EmailAddress";
        case DecimalPad:
          return "DecimalPad";
        case Twitter:
          return "Twitter";
        case WebSearch:
          return "WebSearch";
        default:
          throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Shared input-kind converter: SelectInput, OptionPickerInput, DatePickerInput and TextInput
   * each return their own names, null returns null, and any other value throws.
   */
  public final String __Input_InputType_enumToString(@Nullable final Input.InputType _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case SelectInput:
          return "SelectInput";
        case OptionPickerInput:
          return "OptionPickerInput";
        case DatePickerInput:
          return "DatePickerInput";
        case TextInput:
          return "TextInput";
        default:
          throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }
}
