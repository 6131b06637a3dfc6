package com.syvozo.component_im.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A chat contact as cached for titles and avatars. contactId is the IM account: "cu" plus a user
 * id, or "mu" plus a shop id; type is "0" for a user and "1" for a merchant.
 */
@Entity(tableName = ImContact.TABLE_NAME)
data class ImContact(
    @PrimaryKey
    val contactId: String,
    val type: String,
    val contactName: String?,
    val contactPhone: String?,
    val contactAvatar: String
) {
    companion object {
        const val TABLE_NAME = "im_contact"
    }
}
