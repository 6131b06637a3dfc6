/*
 * Holds rider sign-up fields; only workType is non-null, defaulting to 1.
 */
package com.syvozo.takeout.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, letting instances travel in Bundles.
 */
@Parcelize
data class AddRiderParam(
    var phone: String? = null,
    var riderName: String? = null,
    var workCity: String? = null,
    var workPlace: String? = null,
    var workType: Int = 1,
    var writeCode: String? = null
) : Parcelable
