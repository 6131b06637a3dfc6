// Stand-in for Easemob chat (com.hyphenate): a picture. Nothing is uploaded here, so its remote and thumbnail URLs
// are the local file's.
package com.hyphenate.chat;

import android.net.Uri;

public class EMImageMessageBody extends EMMessageBody {
    private final Uri localUri;
    private final boolean sendOriginalImage;

    public EMImageMessageBody(Uri localUri, boolean sendOriginalImage) {
        this.localUri = localUri;
        this.sendOriginalImage = sendOriginalImage;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public String thumbnailLocalPath() {
        return path(localUri);
    }

    public String getThumbnailUrl() {
        return localUri == null ? null : localUri.toString();
    }

    public String getRemoteUrl() {
        return localUri == null ? null : localUri.toString();
    }
}
