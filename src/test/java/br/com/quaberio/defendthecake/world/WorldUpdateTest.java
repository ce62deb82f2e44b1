/*
 * Checks the wave size against elapsed time: nextWave kills and cocoons every live bug, runs one
 * update with zero time so a new wave starts, and counts the bugs alive in it. Time adds up across
 * update calls, so the count follows 1 + elapsed / 3 rounded down: 0 s gives 1, 2.9 s gives 1, 2.9
 * + 0.1 = 3 s gives 2, and three more updates of 3 s (12 s in all) give 5. A second test checks
 * that populateBugs reorders the pool and that Bug.compareTo is reflexive and antisymmetric.
 */
package br.com.quaberio.defendthecake.world;

import static org.junit.Assert.*;

import br.com.quaberio.defendthecake.Cake;
import br.com.quaberio.defendthecake.model.contract.Bug;
import br.com.quaberio.defendthecake.setup.Assets;
import br.com.quaberio.games.framework.gear.StaticScreenTouchObject;
import br.com.quaberio.host.GLStandIn;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorldUpdateTest {

    private final Cake cake = Robolectric.buildActivity(Cake.class).setup().get();

    /** Ends the wave: every live bug killed and cocooned, then the next frame starts a new one. */
    private int nextWave(WorldUpdate world, StaticScreenTouchObject pause) {
        for (Bug bug : world.bugs) {
            if (bug.state == Bug.BUG_ALIVE) {
                bug.kill();
                bug.cocoon();
            }
        }
        // Zero time, so this update only ends the cleared wave and adds nothing to the clock.
        world.update(cake, 0, pause);
        int alive = 0;
        for (Bug bug : world.bugs) {
            alive += bug.state == Bug.BUG_ALIVE ? 1 : 0;
        }
        return alive;
    }

    @Test
    public void waveGrowsEveryThreeSeconds() {
        GLStandIn.surface(cake);
        WorldUpdate world = new WorldUpdate(cake);
        StaticScreenTouchObject pause = new StaticScreenTouchObject(448, 768, 64, 64, Assets.pauseButton);
        // The first update starts the first wave at time 0.
        world.update(cake, 0, pause);
        assertEquals(1, nextWave(world, pause));
        world.update(cake, 2.9f, pause);
        assertEquals(1, nextWave(world, pause));
        world.update(cake, 0.1f, pause);
        assertEquals(2, nextWave(world, pause));
        for (int i = 0; i < 3; i++) {
            world.update(cake, 3, pause);
        }
        assertEquals(5, nextWave(world, pause));
    }

    @Test
    public void poolIsShuffledAndBugsCompareConsistently() {
        GLStandIn.surface(cake);
        WorldUpdate world = new WorldUpdate(cake);
        world.populateBugs();
        List<Bug> before = new ArrayList<Bug>(world.bugs);
        world.populateBugs();
        // A second fill must not give the same order as the first.
        assertNotEquals(before, world.bugs);
        Bug a = world.bugs.get(0), b = world.bugs.get(1);
        assertEquals(0, a.compareTo(a));
        // Swapping the operands must flip the sign of the result.
        assertEquals(-Integer.signum(a.compareTo(b)), Integer.signum(b.compareTo(a)));
    }
}
