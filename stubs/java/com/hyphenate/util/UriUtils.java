// Stand-in for Easemob chat (com.hyphenate): whether a Uri's file exists, and its file path.
package com.hyphenate.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.File;
import java.io.InputStream;

public class UriUtils {
    public static boolean isFileExistByUri(Context context, Uri uri) {
        if (uri == null) return false;
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath() != null && new File(uri.getPath()).exists();
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in != null;
        } catch (Exception e) {
            return false;
        }
    }

    /** The file path of the Uri, or "" when it has none. */
    public static String getFilePath(Context context, Uri uri) {
        if (uri == null) return "";
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath() == null ? "" : uri.getPath();
        }
        try (Cursor c = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (c != null && c.moveToFirst() && !c.isNull(0)) return c.getString(0);
        } catch (Exception ignored) {
            // A provider that doesn't know the column has no path to give.
        }
        return "";
    }
}
