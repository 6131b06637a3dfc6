// Stand-in for a host part, not for app code: the device camera's preview frames. Robolectric's camera gives none, so
// this shadow answers each preview-frame request of an opened camera, on the main thread, with one NV21 frame of the
// picture named by the setting stub.camera.frame (an image file, drawn grey-scale in the middle of the preview); with
// the setting unset the camera sees nothing and no frame comes.
package stubs.host;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import javax.imageio.ImageIO;

@Implements(Camera.class)
public class ShadowFrameCamera extends ShadowCamera {
    @RealObject private Camera camera;

    @Override
    @Implementation
    protected void setOneShotPreviewCallback(Camera.PreviewCallback callback) {
        super.setOneShotPreviewCallback(callback);
        String picture = System.getProperty("stub.camera.frame");
        if (callback == null || picture == null) return;
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = frame(new File(picture), size.width, size.height);
        new Handler(Looper.getMainLooper()).post(() -> callback.onPreviewFrame(frame, camera));
    }

    /** The picture as an NV21 frame: its luminance centred in a white w x h frame, neutral chroma. */
    private static byte[] frame(File picture, int w, int h) {
        BufferedImage image;
        try {
            image = ImageIO.read(picture);
        } catch (IOException e) {
            throw new IllegalStateException("stub.camera.frame: can't read " + picture, e);
        }
        byte[] frame = new byte[w * h * 3 / 2];
        Arrays.fill(frame, (byte) 0xFF);
        Arrays.fill(frame, w * h, frame.length, (byte) 0x80);
        int left = Math.max(0, (w - image.getWidth()) / 2);
        int top = Math.max(0, (h - image.getHeight()) / 2);
        for (int y = 0; y < Math.min(h, image.getHeight()); y++) {
            for (int x = 0; x < Math.min(w, image.getWidth()); x++) {
                int rgb = image.getRGB(x, y);
                int luma = (((rgb >> 16) & 0xFF) * 299 + ((rgb >> 8) & 0xFF) * 587 + (rgb & 0xFF) * 114) / 1000;
                frame[(top + y) * w + left + x] = (byte) luma;
            }
        }
        return frame;
    }
}
