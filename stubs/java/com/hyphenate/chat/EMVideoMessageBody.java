// Stand-in for Easemob chat (com.hyphenate): a video, its thumbnail file and its length in seconds.
package com.hyphenate.chat;

import android.net.Uri;

public class EMVideoMessageBody extends EMMessageBody {
    private final Uri localUri;
    private final String localThumb;
    private final int duration;

    public EMVideoMessageBody(Uri localUri, String localThumb, int duration) {
        this.localUri = localUri;
        this.localThumb = localThumb;
        this.duration = duration;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public String getLocalThumb() {
        return localThumb;
    }

    public int getDuration() {
        return duration;
    }
}
