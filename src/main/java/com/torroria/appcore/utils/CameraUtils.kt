package com.torroria.appcore.utils

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

/**
 * Takes a photo with the system camera into a new file. The file path is kept in sourcePath for
 * the caller's onActivityResult. The file is shared through the FileProvider with authority
 * "<package>.fileprovider" (res/xml/appcore_file_paths.xml).
 */
object CameraUtils {

    @get:JvmName("sourcePathProperty")
    var sourcePath: String? = null
        private set

    fun getSourcePath(): String? = sourcePath

    fun takePhoto(activity: Activity, requestCode: Int) {
        val dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: activity.filesDir
        val file = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
        sourcePath = file.absolutePath
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        activity.startActivityForResult(intent, requestCode)
    }
}
