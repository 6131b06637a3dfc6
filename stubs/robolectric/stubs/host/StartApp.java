// The start harness (the host's part, not app code): starts the backend stand-in, then the app from its manifest
// under Robolectric (App, then the LAUNCHER activity), agrees to the protocol popup, follows the app to its main
// screen, shows each tab and starts the app a second time. It saves screenshots under app/target/ and prints the
// visible texts. Run: mvn -B -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
package stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Host.startStandIn();
        Activity launcher = launch();
        show("protocol popup", launcher, "start-1-protocol.png");
        click(launcher, "btn_confirm");

        Activity main = follow(launcher);
        show("main screen, home tab", main, "start-2-home.png");
        for (int tab = 1; tab < 4; tab++) {
            clickTab(main, tab);
            show("main screen, tab " + tab, main, "start-" + (tab + 2) + "-tab" + tab + ".png");
        }

        Activity again = launch();
        show("second start (no popup)", again, "start-6-again.png");
        show("second start, main screen", follow(again), "start-7-again-main.png");
    }

    @After
    public void stop() {
        Host.stopStandIn();
    }

    private static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(activity);
        return activity;
    }

    /** Waits until the activity starts the next one, and starts that. */
    private static Activity follow(Activity from) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (!Host.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null)) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing; it shows " + Host.visibleTexts(from));
        }
        return start(shadowOf(app).getNextStartedActivity());
    }

    /** Lets the app work until what the screen shows stays the same for half a second. */
    private static void settle(Activity activity) {
        List<?>[] last = {null};
        int[] same = {0};
        Host.idleUntil(() -> {
            List<String> now = Host.visibleTexts(activity);
            same[0] = now.equals(last[0]) ? same[0] + 1 : 0;
            last[0] = now;
            return same[0] >= 5;
        });
    }

    private static void click(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = activity.getWindow().getDecorView().findViewById(id);
        if (view == null) throw new AssertionError("no " + idName + " shown; the screen shows " + Host.visibleTexts(activity));
        view.performClick();
        settle(activity);
    }

    private static void clickTab(Activity activity, int tab) {
        int id = activity.getResources().getIdentifier("ctl_navigation", "id", activity.getPackageName());
        android.view.ViewGroup tabs = activity.getWindow().getDecorView().findViewById(id);
        ((android.view.ViewGroup) tabs.getChildAt(0)).getChildAt(tab).performClick();
        settle(activity);
    }

    private static void show(String what, Activity activity, String png) throws Exception {
        File file = Host.screenshot(activity, new File("target", png));
        System.out.println("== " + what + " (" + activity.getClass().getSimpleName() + ", " + file + ")");
        for (String text : Host.visibleTexts(activity)) System.out.println("   " + text);
    }
}
