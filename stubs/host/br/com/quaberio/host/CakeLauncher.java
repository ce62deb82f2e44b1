package br.com.quaberio.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import br.com.quaberio.defendthecake.Cake;
import br.com.quaberio.defendthecake.GoogleMoreActivity;
import br.com.quaberio.defendthecake.R;
import br.com.quaberio.defendthecake.setup.Settings;
import br.com.quaberio.games.framework.impl.GLGame;

import com.google.android.gms.games.GamesClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Plays the host's part, Android's launcher and GL thread, to start the game under Robolectric:
 * starts Cake, draws frames at about 60 a second, makes the taps of the system property "taps"
 * (world units, "x,y x,y ...") and prints what the game shows. Run with
 * {@code mvn -B test -Dtest=CakeLauncher -Dtaps="240,477 240,477"}.
 */
@RunWith(RobolectricTestRunner.class)
public class CakeLauncher {

    @Test
    public void run() throws InterruptedException {
        Cake cake = Robolectric.buildActivity(Cake.class).setup().get();
        GLStandIn.surface(cake);
        frames(cake, 60);
        System.out.println("start: " + cake.getCurrentScreen().getScreenCode());
        for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
            if (tap.isEmpty()) {
                continue;
            }
            String[] xy = tap.split(",");
            tap(cake, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
            frames(cake, 60);
            System.out.println("tap " + tap + ": " + cake.getCurrentScreen().getScreenCode());
            Intent started = shadowOf(cake).getNextStartedActivity();
            if (started != null) {
                show(started);
            }
        }
        System.out.println("record " + Settings.record + "; tallies: ant " + Settings.ant
                + ", spider " + Settings.spider + ", bee " + Settings.bee + ", beetle " + Settings.beetle
                + ", caterpillar " + Settings.caterpillar + ", fly " + Settings.fly + ", grilo "
                + Settings.grilo + "; sound " + (Settings.soundEffectsEnabled ? "on" : "off"));
    }

    /**
     * Touches the game's GL view down and up at x, y in world units (480 x 800, y up).
     */
    public static void tap(GLGame game, float x, float y) {
        View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        x = x * view.getWidth() / 480;
        y = (800 - y) * view.getHeight() / 800;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /**
     * Draws count frames, each taking its 16 ms of real time: the game measures frames with
     * System.nanoTime(), which Robolectric's SystemClock.sleep does not move.
     */
    private static void frames(GLGame game, int count) throws InterruptedException {
        for (int i = 0; i < count; i++) {
            // Frames run on the test thread, in turn with the taps; GLSurfaceView calls
            // onDrawFrame on its own GL thread, alongside touch events on the UI thread.
            GLStandIn.frame(game);
            Thread.sleep(16);
        }
    }

    /** Starts the activity the game asked for and prints what it shows. */
    private static void show(Intent intent) {
        String name = intent.getComponent().getClassName();
        System.out.println("started " + name.substring(name.lastIndexOf('.') + 1));
        if (!name.equals(GoogleMoreActivity.class.getName())) {
            return;
        }
        GoogleMoreActivity more = Robolectric.buildActivity(GoogleMoreActivity.class, intent).setup().get();
        String shown = "";
        for (int id : new int[]{R.id.imageButton1, R.id.textView1, R.id.imageButton2, R.id.textView2}) {
            if (more.findViewById(id).getVisibility() == View.VISIBLE) {
                shown += " " + more.getResources().getResourceEntryName(id);
            }
        }
        System.out.println("  controls shown:" + (shown.isEmpty() ? " none" : shown));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        if (alert != null && alert.isShowing()) {
            System.out.println("  alert: " + shadowOf(alert).getTitle() + ": " + shadowOf(alert).getMessage());
        }
        GamesClient client = more.getGamesClient();
        System.out.println("  games client: scores " + client.scores + ", achievements " + client.achievements);
    }
}
