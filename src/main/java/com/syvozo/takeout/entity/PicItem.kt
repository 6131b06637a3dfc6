/*
 * A named picture URL that @Parcelize lets travel inside Bundles and Intents.
 */
package com.syvozo.takeout.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PicItem(
    val name: String,
    val picUrl: String
) : Parcelable
