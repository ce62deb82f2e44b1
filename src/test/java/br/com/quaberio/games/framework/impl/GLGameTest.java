/*
 * Drives GLGame's screen loop and checks the order of the calls it makes on its screens. LoopGame
 * starts on LogScreen "a", and each LogScreen call appends "name call" to the shared static log;
 * expect compares the log with the calls given and then clears it, so each step checks only its
 * own calls. The test draws frames, switches to screen "b", pauses and resumes the activity with a
 * new surface, and finally finishes and pauses it.
 */
package br.com.quaberio.games.framework.impl;

import static org.junit.Assert.*;

import br.com.quaberio.games.framework.ui.Screen;
import br.com.quaberio.host.GLStandIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GLGameTest {

    /**
     * Static so that every screen and the test share one record; it is cleared at the start
     * because static state outlives a single test.
     */
    static final List<String> log = new ArrayList<>();

    /** Logs each call with its screen's name. */
    static class LogScreen extends Screen {
        final String name;

        LogScreen(LoopGame game, String name) {
            super(game);
            this.name = name;
        }

        public void update(float deltaTime) {
            // A negative deltaTime is logged as "bad time", so a switch or resume that passes one
            // would break the expected list.
            log.add(name + (deltaTime >= 0 ? " update" : " bad time"));
        }

        public void present(float deltaTime) {
            log.add(name + " present");
        }

        public void pause() {
            log.add(name + " pause");
        }

        public void resume() {
            log.add(name + " resume");
        }

        public void dispose() {
            log.add(name + " dispose");
        }

        public String getScreenCode() {
            return name;
        }
    }

    public static class LoopGame extends GLGame {
        public Screen getStartScreen() {
            return new LogScreen(this, "a");
        }
    }

    private void expect(String... calls) {
        assertEquals(Arrays.asList(calls), log);
        log.clear();
    }

    @Test
    public void screenLoop() {
        log.clear();
        ActivityController<LoopGame> controller = Robolectric.buildActivity(LoopGame.class).setup();
        LoopGame game = controller.get();
        GLStandIn.surface(game);
        GLStandIn.frame(game);
        GLStandIn.frame(game);
        expect("a update", "a present", "a update", "a present");

        Screen b = new LogScreen(game, "b");
        game.setScreen(b);
        // Switching pauses and disposes the old screen and then updates the new one once, with no
        // present.
        expect("a pause", "a dispose", "b update");
        assertSame(b, game.getCurrentScreen());

        // Pausing the activity, resuming it and raising a new surface together give "b pause" and
        // then "b resume" before the frame.
        controller.pause().resume();
        GLStandIn.surface(game);
        GLStandIn.frame(game);
        expect("b pause", "b resume", "b update", "b present");

        game.finish();
        // With the activity finishing, the pause also disposes the screen.
        controller.pause();
        expect("b pause", "b dispose");
    }
}
