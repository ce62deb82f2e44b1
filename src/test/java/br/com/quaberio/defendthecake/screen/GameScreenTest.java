package br.com.quaberio.defendthecake.screen;

import static br.com.quaberio.defendthecake.screen.GameScreen.*;
import static org.junit.Assert.*;

import br.com.quaberio.defendthecake.Cake;
import br.com.quaberio.defendthecake.model.*;
import br.com.quaberio.defendthecake.model.contract.Bug;
import br.com.quaberio.defendthecake.setup.Assets;
import br.com.quaberio.defendthecake.setup.Settings;
import br.com.quaberio.defendthecake.world.WorldUpdate;
import br.com.quaberio.host.CakeLauncher;
import br.com.quaberio.games.framework.impl.ui.gl.TextureRegion;
import br.com.quaberio.host.GLStandIn;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

    private GameScreen game;
    private Cake cake;

    @Before
    public void play() {
        Settings.record = Settings.ant = Settings.spider = Settings.bee = Settings.beetle = 0;
        Settings.caterpillar = Settings.fly = Settings.grilo = 0;
        cake = Robolectric.buildActivity(Cake.class).setup().get();
        GLStandIn.surface(cake);
        MainMenuScreen menu = (MainMenuScreen) cake.getCurrentScreen();
        // Fixing the bug's position first makes the tap at 240, 477 and the frame after it repeat
        // the same way on every run.
        menu.bug.born(menu.cake, 40, 760);
        CakeLauncher.tap(cake, 240, 477);
        GLStandIn.frame(cake);
        game = (GameScreen) cake.getCurrentScreen();
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }

    /**
     * Sends a touch, then runs one 0.1 s update so the screen acts on it before the next check.
     */
    private void tap(float x, float y) {
        CakeLauncher.tap(cake, x, y);
        game.update(0.1f);
    }

    @Test
    public void touchKillsCountsAndLeavesCocoons() throws Exception {
        WorldUpdate world = field(game, "worldUpdate");
        List<Bug> bugs = field(world, "bugs");
        // One bug of each kind replaces the first seven world bugs. Each is born at x = 48 + 64 *
        // i on y 100, from 48 up to 432, and a tap is sent at each spot.
        Bug[] kinds = {new Ant(), new Aranha(), new Bee(), new Beetle(), new Caterpillar(), new Fly(), new Grilo()};
        for (int i = 0; i < kinds.length; i++) {
            bugs.set(i, kinds[i]);
            kinds[i].born(world.cake, 48 + 64 * i, 100);
            CakeLauncher.tap(cake, 48 + 64 * i, 100);
        }
        // A dead bug is not killed again.
        tap(48, 100);
        // Seven kills, and one count in each species field, show that every kind is tallied into
        // its own Settings counter.
        assertEquals(7, world.kills);
        assertArrayEquals(new int[]{1, 1, 1, 1, 1, 1, 1}, new int[]{Settings.ant, Settings.spider,
                Settings.bee, Settings.beetle, Settings.caterpillar, Settings.fly, Settings.grilo});
        // Fourteen 0.1 s updates leave the first bug dead but not yet a cocoon; the further 0.2 s
        // turns every killed bug into a cocoon.
        for (int i = 0; i < 14; i++) {
            game.update(0.1f);
        }
        assertEquals(Bug.BUG_DEAD, kinds[0].state);
        game.update(0.2f);
        for (Bug bug : kinds) {
            assertEquals(Bug.BUG_COCOON, bug.state);
        }
    }

    @Test
    public void bitesEndTheRoundAndTheButtonStartsANewOne() throws Exception {
        // A record of 3 is below the 5 kills set next, so the end of the round must save 5 as the
        // new record.
        Settings.record = 3;
        WorldUpdate world = field(game, "worldUpdate");
        List<Bug> bugs = field(world, "bugs");
        for (Bug bug : bugs) {
            // All bugs start on the cake, so the first update already shrinks it below its
            // starting radius of 64.
            bug.born(world.cake, 240, 400);
        }
        world.kills = 5;
        game.update(0.01f);
        assertTrue(world.cake.bounds.radius < 64);
        // Capped at 1000 updates, so a round that never ends fails the assertion instead of
        // hanging.
        for (int i = 0; i < 1000 && game.state == GAME_RUNNING; i++) {
            game.update(0.01f);
        }
        assertEquals(GAME_OVER, game.state);
        // Zeroing and then loading proves that the record of 5 was written to the file, not only
        // kept in memory.
        Settings.record = 0;
        Settings.load(cake.getFileIO());
        assertEquals(5, Settings.record);
        // The tap at 240, 615 must start a fresh world with no kills and a cake back at radius 64.
        tap(240, 615);
        assertEquals(GAME_RUNNING, game.state);
        WorldUpdate next = field(game, "worldUpdate");
        assertEquals(0, next.kills);
        assertEquals(64, next.cake.bounds.radius, 0);
    }

    @Test
    public void pauseContinueAndQuit() {
        // The tap at 448, 768 pauses. On the pause screen, 240, 615 continues and 240, 348 quits
        // to the menu.
        tap(448, 768);
        assertEquals(GAME_PAUSED, game.state);
        tap(240, 615);
        assertEquals(GAME_RUNNING, game.state);
        tap(448, 768);
        tap(240, 348);
        assertEquals(MainMenuScreen.CODE, cake.getCurrentScreen().getScreenCode());
    }

    @Test
    public void roundsFreeTheirBackgrounds() {
        // The GL proxy hands out increasing texture IDs and tracks which are still alive, so any
        // texture left undeleted shows up as an extra live ID.
        Set<Integer> live = new HashSet<>();
        int[] next = {1};
        cake.getGLGraphics().setGL((GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
                new Class<?>[]{GL10.class}, (p, m, a) -> {
                    if (m.getName().equals("glGenTextures")) {
                        ((int[]) a[1])[(int) a[2]] = next[0];
                        live.add(next[0]++);
                    } else if (m.getName().equals("glDeleteTextures")) {
                        live.remove(((int[]) a[1])[(int) a[2]]);
                    }
                    return m.invoke(GLStandIn.gl(), a);
                }));
        // Each round pauses, quits to the menu and starts a new game as play does, so two full
        // cycles run under the proxy.
        for (int round = 0; round < 2; round++) {
            tap(448, 768);
            tap(240, 348);
            MainMenuScreen menu = (MainMenuScreen) cake.getCurrentScreen();
            menu.bug.born(menu.cake, 40, 760);
            CakeLauncher.tap(cake, 240, 477);
            GLStandIn.frame(cake);
            game = (GameScreen) cake.getCurrentScreen();
        }
        // The game's background alone.
        assertEquals(1, live.size());
    }

    @Test
    public void touchAreaMarkerIsNotTheQuitLabel() {
        TextureRegion point = Assets.redPoint, quit = Assets.quitMenu;
        // The two regions must not overlap: one has to lie wholly to one side of the other in u or
        // in v.
        assertTrue(point.u1 >= quit.u2 || point.u2 <= quit.u1 || point.v1 >= quit.v2 || point.v2 <= quit.v1);
    }
}
