// Stand-in for Easemob chat (com.hyphenate): where the SDK keeps its files (under the app's files, once
// EMClient.init has run; else the temp folder).
package com.hyphenate.util;

import android.content.Context;
import com.hyphenate.chat.EMClient;
import java.io.File;

public class PathUtil {
    private static final PathUtil INSTANCE = new PathUtil();

    public static PathUtil getInstance() {
        return INSTANCE;
    }

    public File getVideoPath() {
        Context c = EMClient.getInstance().getContext();
        File dir = new File(c != null ? c.getFilesDir() : new File(System.getProperty("java.io.tmpdir")), "hyphenate/video");
        dir.mkdirs();
        return dir;
    }
}
