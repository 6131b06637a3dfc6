/*
 * Event carrying an optional QR bitmap; as a plain class, it compares by identity.
 */
package com.syvozo.takeout.entity

import android.graphics.Bitmap

class QrCodeShowEvent(
    val bitmap: Bitmap?
)
