/*
 * Checks the games-service screen under Robolectric. The games.account system property decides
 * whether sign-in succeeds, and reset clears it and the shared Settings tallies around every test.
 * The tests cover the failed sign-in alert, what is submitted after sign-in, and which screen each
 * control opens.
 */
package br.com.quaberio.defendthecake;

import static br.com.quaberio.defendthecake.GoogleMoreActivity.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import br.com.quaberio.defendthecake.setup.Settings;

import com.google.android.gms.games.GamesClient;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GoogleMoreActivityTest {

    /**
     * Two image and label pairs. The last test expects the second pair to open the leaderboard and
     * the first pair to open achievements.
     */
    private static final int[] CONTROLS = {R.id.imageButton1, R.id.textView1, R.id.imageButton2, R.id.textView2};

    /**
     * Running both before and after keeps the system property and static settings from leaking
     * into other tests.
     */
    @Before
    @After
    public void reset() {
        System.clearProperty("games.account");
        Settings.record = Settings.ant = Settings.bee = Settings.beetle = Settings.caterpillar = 0;
        Settings.fly = Settings.grilo = Settings.spider = 0;
    }

    private GoogleMoreActivity start() {
        return Robolectric.buildActivity(GoogleMoreActivity.class).setup().get();
    }

    @Test
    public void failedSignInShowsAlertAndIgnoresTaps() {
        GoogleMoreActivity a = start();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals(a.getString(R.string.app_name), shadowOf(alert).getTitle().toString());
        assertEquals(a.getString(R.string.googleMoreErrorLogin), shadowOf(alert).getMessage().toString());
        // The alert cannot be cancelled.
        assertFalse(shadowOf(alert).isCancelable());
        // While signed out, the controls are hidden and clicking them must start nothing.
        for (int id : CONTROLS) {
            View v = a.findViewById(id);
            assertEquals(View.GONE, v.getVisibility());
            v.performClick();
        }
        assertNull(shadowOf(a).getNextStartedActivityForResult());
    }

    @Test
    public void signInSubmitsRecordAndReachedAchievements() {
        System.setProperty("games.account", "player@example.com");
        // Each tally on one side of its threshold, then on the other.
        int[][] tallies = {{100, 149, 200, 209, 220, 249, 300}, {99, 150, 199, 210, 219, 250, 299}};
        // Row 0 reaches only stages 1, 3, 5 and 7 and row 1 only stages 2, 4 and 6, so every
        // achievement is checked both reached and not reached.
        String[][] unlocked = {{STAGE_1, STAGE_3, STAGE_5, STAGE_7}, {STAGE_2, STAGE_4, STAGE_6}};
        for (int r = 0; r < 2; r++) {
            int[] t = tallies[r];
            // A record of 0 must not be submitted, so round 0 expects no score and round 1 expects
            // 7.
            Settings.record = r == 0 ? 0 : 7;
            Settings.ant = t[0];
            Settings.bee = t[1];
            Settings.beetle = t[2];
            Settings.caterpillar = t[3];
            Settings.fly = t[4];
            Settings.grilo = t[5];
            Settings.spider = t[6];
            GoogleMoreActivity a = start();
            for (int id : CONTROLS) {
                assertEquals(View.VISIBLE, a.findViewById(id).getVisibility());
            }
            GamesClient client = a.getGamesClient();
            assertEquals(r == 0 ? null : 7L, client.scores.get(LEADERBOARD_ID));
            // The score count equals r: none in round 0 and exactly one in round 1.
            assertEquals(r, client.scores.size());
            assertEquals(new HashSet<>(Arrays.asList(unlocked[r])), client.achievements);
        }
    }

    @Test
    public void imageAndLabelOpenTheirScreens() {
        System.setProperty("games.account", "player@example.com");
        GoogleMoreActivity a = start();
        ShadowActivity sa = shadowOf(a);
        for (int id : CONTROLS) {
            // Each click must start exactly one activity for result; the null check after it
            // catches a second start from the same click.
            a.findViewById(id).performClick();
            ShadowActivity.IntentForResult started = sa.getNextStartedActivityForResult();
            Intent i = started.intent;
            // Image and label of the second pair both open the leaderboard with its ID; the first
            // pair opens achievements.
            if (id == R.id.imageButton2 || id == R.id.textView2) {
                assertEquals(REQUEST_LEADERBOARD, started.requestCode);
                assertEquals(GamesClient.ACTION_LEADERBOARD, i.getAction());
                assertEquals(LEADERBOARD_ID, i.getStringExtra(GamesClient.EXTRA_LEADERBOARD_ID));
            } else {
                assertEquals(REQUEST_ACHIEVEMENTS, started.requestCode);
                assertEquals(GamesClient.ACTION_ACHIEVEMENTS, i.getAction());
            }
            assertNull(sa.getNextStartedActivityForResult());
        }
    }
}
