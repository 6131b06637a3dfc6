package com.syvozo.component_im.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syvozo.component_im.database.model.ImContact

@Dao
interface ImContactDao {
    /**
     * A contact already cached under the same id is replaced by the fresh one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(contacts: List<ImContact>)

    @Query("SELECT * FROM ${ImContact.TABLE_NAME} WHERE contactId = :contactId")
    fun queryByContactId(contactId: String): ImContact?

    @Query("SELECT * FROM ${ImContact.TABLE_NAME} WHERE contactId IN (:contactIds)")
    fun queryByContactByIds(contactIds: List<String>): List<ImContact>?
}
