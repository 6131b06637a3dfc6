// Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif; served, but its GIF decoder is native
// Android code that can't load on the JVM): shows its drawable as a plain image (a GIF's first frame).
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
