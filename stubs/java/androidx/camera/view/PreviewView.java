// Stand-in for CameraX's PreviewView (androidx.camera.view; served only at versions that need an AndroidX core
// newer than Debian's aapt (API 29) takes): the camera is a device, so the preview is a plain black area.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }
}
