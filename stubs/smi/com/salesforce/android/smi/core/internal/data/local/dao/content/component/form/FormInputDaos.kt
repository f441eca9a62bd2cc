// Stand-in for the messaging SDK's Room DAOs of form inputs (TextInputDao, SingleInputSectionDao),
// which the committed *_Impl classes implement.
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput.DatabaseTextInput
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseSingleInputSection

@Dao
abstract class TextInputDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insert(input: DatabaseTextInput): Long

    @Delete
    abstract suspend fun delete(input: DatabaseTextInput): Int

    @Update
    abstract suspend fun update(inputs: DatabaseTextInput): Int

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insert(inputs: List<@JvmWildcard DatabaseTextInput>): List<Long>
}

@Dao
abstract class SingleInputSectionDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insert(input: DatabaseSingleInputSection): Long

    @Delete
    abstract suspend fun delete(input: DatabaseSingleInputSection): Int

    @Update
    abstract suspend fun update(input: DatabaseSingleInputSection): Int

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insert(inputs: List<@JvmWildcard DatabaseSingleInputSection>): List<Long>
}
