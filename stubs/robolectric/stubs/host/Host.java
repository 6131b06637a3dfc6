// The host's part (not app code), shared by the tests and the start harness: it starts the backend stand-in
// (stubs/server) on a loopback port and adds to RxPanda's global config an OkHttp interceptor that sends every
// request to http://127.0.0.1:<port>, keeping its path and query (the app's own hosts stay as written). It also
// drives Robolectric's paused main looper while the app's io threads work, and reads what the screen shows.
package stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvozo.citylife.server.StandIn;
import com.torroria.rxpanda.RxPanda;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

public final class Host {
    private static StandIn server;
    private static Interceptor toStandIn;

    private Host() {
    }

    /**
     * Starts a fresh stand-in (port from -Dstandin.port, else a free one; seed from -Dstandin.seed, else the packed
     * one), stopping the one before, and points RxPanda at it.
     */
    public static StandIn startStandIn() throws IOException {
        stopStandIn();
        String seed = System.getProperty("standin.seed");
        server = StandIn.start(Integer.getInteger("standin.port", 0), seed == null ? null : Path.of(seed));
        int port = server.port();
        toStandIn = chain -> {
            HttpUrl url = chain.request().url().newBuilder().scheme("http").host("127.0.0.1").port(port).build();
            return chain.proceed(chain.request().newBuilder().url(url).build());
        };
        RxPanda.INSTANCE.getConfig().addInterceptor(toStandIn);
        return server;
    }

    public static void stopStandIn() {
        if (toStandIn != null) RxPanda.INSTANCE.getConfig().removeInterceptor(toStandIn);
        if (server != null) server.stop();
        server = null;
        toStandIn = null;
    }

    /**
     * Runs the main looper (its delayed tasks up to 100 ms ahead each round) until the condition holds, for at most
     * 15 s of wall time, giving io threads time between rounds. Returns whether it held.
     */
    public static boolean idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    /** The texts of the shown TextViews under the activity's window, top to bottom in tree order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** Draws the activity's window (1080x1920) into a PNG file; needs @GraphicsMode(NATIVE). */
    public static File screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
