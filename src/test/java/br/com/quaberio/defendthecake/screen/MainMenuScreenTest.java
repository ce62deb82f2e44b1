/*
 * Checks the main menu by tapping it in world coordinates (480 x 800, y up) through
 * CakeLauncher.tap, then drawing one frame so the screen handles the touch. Each test builds a new
 * Cake activity, raises its GL surface, takes the current screen as the menu and moves the menu's
 * bug away from the buttons. The tests then check that new game opens the game screen, that high
 * scores starts GoogleMoreActivity, that the sound switch flips and is written to the settings
 * file, and that a tap on the bug replaces it.
 */
package br.com.quaberio.defendthecake.screen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import br.com.quaberio.defendthecake.Cake;
import br.com.quaberio.defendthecake.GoogleMoreActivity;
import br.com.quaberio.defendthecake.model.contract.Bug;
import br.com.quaberio.defendthecake.model.contract.CenterCake;
import br.com.quaberio.defendthecake.setup.Encryption;
import br.com.quaberio.defendthecake.setup.Settings;
import br.com.quaberio.host.CakeLauncher;
import br.com.quaberio.host.GLStandIn;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuScreenTest {

    private final Cake cake = Robolectric.buildActivity(Cake.class).setup().get();
    private MainMenuScreen menu;

    @Before
    public void start() {
        // A known start value: the sound test expects each tap to invert whatever it finds here.
        Settings.soundEffectsEnabled = true;
        GLStandIn.surface(cake);
        // The cast throws ClassCastException if the screen shown after the surface is raised is
        // not the main menu.
        menu = (MainMenuScreen) cake.getCurrentScreen();
        // Away from the buttons, so that a tap on them is not the bug's.
        menu.bug.born(menu.cake, 40, 760);
    }

    /**
     * The touch is only dispatched by the tap; the frame that follows is what lets the screen act
     * on it.
     */
    private void tap(float x, float y) {
        CakeLauncher.tap(cake, x, y);
        GLStandIn.frame(cake);
    }

    @Test
    public void newGameOpensTheGame() {
        // Centre of the new game button in world units.
        tap(240, 477);
        assertEquals(GameScreen.CODE, cake.getCurrentScreen().getScreenCode());
    }

    @Test
    public void highScoresOpensTheLeaderboards() {
        tap(240, 240);
        assertEquals(GoogleMoreActivity.class.getName(),
                shadowOf(cake).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void soundFlipsAndIsSaved() throws Exception {
        // The icon, then the label.
        for (int x : new int[]{344, 200}) {
            boolean on = !Settings.soundEffectsEnabled;
            tap(x, 358);
            assertEquals(on, Settings.soundEffectsEnabled);
            // Reads back the first line of the saved settings, decrypts it and takes the field
            // after the first "___", which holds the sound flag.
            String line = new BufferedReader(new InputStreamReader(cake.getFileIO().readFile(Settings.file))).readLine();
            assertEquals(on, Boolean.parseBoolean(Encryption.getInstance().decrypting(line).split("___")[1]));
        }
        // A failed save shows the warning until a save succeeds.
        File file = new File(cake.getFilesDir(), Settings.file);
        // A directory under the settings file's name makes the next save fail; both the delete and
        // the mkdir must succeed for the test to mean anything.
        assertTrue(file.delete() && file.mkdir());
        tap(344, 358);
        assertTrue(menu.ioError);
        // Removing the directory lets the following save succeed, which must clear the warning.
        assertTrue(file.delete());
        tap(344, 358);
        assertFalse(menu.ioError);
    }

    @Test
    public void tapOnTheBugReplacesIt() {
        Bug bug = menu.bug;
        CenterCake target = menu.cake;
        tap(bug.position.x, bug.position.y);
        assertNotSame(bug, menu.bug);
        assertNotSame(target, menu.cake);
        // The tap on the bug leaves the menu in place rather than starting a game.
        assertSame(menu, cake.getCurrentScreen());
    }
}
