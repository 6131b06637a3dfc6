/*
 * Adds onVideo to the photo-picking callbacks, for PickMediaPopup's video row.
 */
package com.torroria.uires.popupwindows.pickphoto

interface PickMediaCallback : PickPhotoCallback {
    fun onVideo()
}
