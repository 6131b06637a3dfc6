// Stand-in for Easemob chat (com.hyphenate): what a message carries.
package com.hyphenate.chat;

import android.net.Uri;

public abstract class EMMessageBody {
    /** A Uri as a path: the file path of a file Uri, else the Uri itself. */
    static String path(Uri uri) {
        if (uri == null) return null;
        return uri.getScheme() == null || "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }
}
