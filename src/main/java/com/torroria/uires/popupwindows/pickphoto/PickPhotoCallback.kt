/*
 * Callbacks a photo-picking popup makes, one for each row the user can tap.
 */
package com.torroria.uires.popupwindows.pickphoto

interface PickPhotoCallback {
    fun onTakePhoto()
    fun onGallery()
    fun onCancel()
}
