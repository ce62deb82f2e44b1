/*
 * Runs the game logic for one frame and returns the resulting screen state. A pool of bugs is
 * built by reflection from the possible types and reused rather than recreated. Whenever
 * Bug.BUG_CONT is zero, the first amountBugs() of them are born at random spawn points and aimed
 * at the cake. Every TIME_INCREASE seconds the wave size grows, wrapping back to 1 with a faster
 * game speed. Touches then pause the game or kill bugs, and finally every bug is moved and its
 * sounds are played. WorldRenderer draws from the same bugs list and cake.
 */
package br.com.quaberio.defendthecake.world;

import android.util.Log;

import br.com.quaberio.defendthecake.model.Ant;
import br.com.quaberio.defendthecake.model.Aranha;
import br.com.quaberio.defendthecake.model.Bee;
import br.com.quaberio.defendthecake.model.Beetle;
import br.com.quaberio.defendthecake.model.Caterpillar;
import br.com.quaberio.defendthecake.model.Fly;
import br.com.quaberio.defendthecake.model.Grilo;
import br.com.quaberio.defendthecake.model.contract.Bug;
import br.com.quaberio.defendthecake.model.contract.CenterCake;
import br.com.quaberio.defendthecake.screen.GameScreen;
import br.com.quaberio.defendthecake.setup.Assets;
import br.com.quaberio.games.framework.Game;
import br.com.quaberio.games.framework.audio.Sound;
import br.com.quaberio.games.framework.event.Input;
import br.com.quaberio.games.framework.gear.StaticScreenTouchObject;
import br.com.quaberio.games.framework.impl.GLGame;
import br.com.quaberio.games.framework.impl.ui.gl.camera.Camera2D;
import br.com.quaberio.games.framework.math.Overlap;
import br.com.quaberio.games.framework.math.Vector2;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class WorldUpdate {

    /**
     * Pool size; update indexes the pool from 0 up to this value directly, so the list has to hold
     * this many bugs.
     */
    private static final int MAX_BUGS = 20;
    /**
     * When the wave counter reaches this value it goes back to 1 and the game speed rises.
     */
    private static final int MAX_BUG_SCREEN = 18;
    /**
     * Seconds between two increases of the wave counter.
     */
    private static final float TIME_INCREASE = 3f;
    List<Bug> bugs = new ArrayList<Bug>(MAX_BUGS);
    // Sprite do bolo central
    public CenterCake cake;
    // Velocidade do jogo, aumenta a cada nivel
    private float speedGame = 1f;
    /**
     * Accumulates deltaTime and is reset to 0 each time the wave counter is checked.
     */
    private float time;
    /**
     * Wave counter, starting at 1; amountBugs turns it into the number of bugs born per wave.
     */
    private int increase = 1;
    // Locais de nascimento
    private Vector2[] vectors = {new Vector2(-64, 192), new Vector2(-64, 128), new Vector2(-64, 64), new Vector2(-64, 0),
            new Vector2(-64, -64), new Vector2(0, -64), new Vector2(64, -64), new Vector2(128, -64), new Vector2(192, -64),
            new Vector2(256, -64), new Vector2(320, -64), new Vector2(384, -64), new Vector2(448, -64), new Vector2(544, -64),
            new Vector2(544, 192), new Vector2(544, 128), new Vector2(544, 64), new Vector2(544, 0), new Vector2(-64, -64),
            new Vector2(-64, 576), new Vector2(-64, 640), new Vector2(-64, 704), new Vector2(-64, 768), new Vector2(-64, 864),
            new Vector2(0, 864), new Vector2(64, 864), new Vector2(128, 864), new Vector2(192, 864),
            new Vector2(256, 864), new Vector2(320, 864), new Vector2(384, 864), new Vector2(448, 864), new Vector2(544, 864),
            new Vector2(544, 768), new Vector2(544, 704), new Vector2(544, 640), new Vector2(544, 576)};
    /**
     * For each slot, populateBugs calls the first constructor returned by getConstructors with no
     * arguments.
     */
    private Class[] possiblesBugs = new Class[]{Ant.class, Beetle.class, Bee.class, Caterpillar.class, Grilo.class, Aranha.class, Fly.class};
    // Contador do som da caminhada
    int tockSom = 0;
    // Som de ataque
    public static Sound attackSound = null;
    /**
     * Incremented once for each bug killed by a touch.
     */
    public int kills;
    //Util
    Camera2D guiCam;
    Vector2 touchPoint;
    private Random random;
    
    public WorldUpdate(GLGame game) {
        // BUG_CONT is static and shared, so it is zeroed here so that the first update call starts
        // a wave.
        Bug.BUG_CONT = 0;
        // Touches are mapped into a 480x800 world, and the cake sits at its centre, 240,400.
        guiCam = new Camera2D(game.getGLGraphics(), 480f, 800f);
        touchPoint = new Vector2();
        this.cake = new CenterCake(240f, 400f);
        kills = 0;
        random = new Random();
        populateBugs();
    }

    public void populateBugs() {
        if (bugs.isEmpty()) {
            for (int i = 0; i < MAX_BUGS; i++) {
                try {
                    // If construction fails, the exception is logged and no bug is added for that
                    // iteration.
                    bugs.add((Bug) possiblesBugs[random.nextInt(possiblesBugs.length)].getConstructors()[0].newInstance());
                } catch (IllegalArgumentException e) {
                    Log.e(Game.TAG, e.getMessage(), e);
                } catch (InstantiationException e) {
                    Log.e(Game.TAG, e.getMessage(), e);
                } catch (IllegalAccessException e) {
                    Log.e(Game.TAG, e.getMessage(), e);
                } catch (InvocationTargetException e) {
                    Log.e(Game.TAG, e.getMessage(), e);
                }
            }
        } else {
            // An already filled pool is only shuffled, never refilled.
            Collections.shuffle(bugs, random);
        }
    }

    /**
     * While increase is between 1 and 17 the result is increase itself; for example, increase 5
     * makes 5 bugs born in the next wave.
     */
    private int amountBugs() {
        if (increase < MAX_BUG_SCREEN) {
            return increase;
        }
        return increase % MAX_BUG_SCREEN > MAX_BUGS ? MAX_BUGS : increase % MAX_BUG_SCREEN;
    }

    public int update(Game game, float deltaTime, StaticScreenTouchObject pauseBounds) {
        // A new wave starts only when BUG_CONT is zero. The bugs used are the first ones in the
        // pool, and spawn points are drawn independently, so two bugs can share one.
        if (Bug.BUG_CONT == 0) {

            for (int j = 0; j < amountBugs(); j++) {
                // Every spawn point lies 64 units outside the 480x800 view (x of -64 or 544, y of
                // -64 or 864), so bugs walk in from off screen.
                Vector2 v = vectors[random.nextInt(vectors.length)];
                bugs.get(j).born(this.cake, v.x, v.y);
            }
        }
        // Mais insetas ativa
        time += deltaTime;

        // Trace: increase grows by 1 every 3 seconds until it reaches 5, and after that only when
        // the coin flip is true. At 17 the pool is reshuffled; at 18 it returns to 1 and speedGame
        // gains 0.05.
        if (time >= TIME_INCREASE) {
            if (increase < 5) {
                increase++;
            } else if (random.nextBoolean()) {
                increase++;
            }
            if (increase == MAX_BUG_SCREEN) {
                increase = 1;
                speedGame += 0.05f;
            } else if (increase == MAX_BUG_SCREEN - 1) {
                // The pool is already filled, so this only shuffles it, and later waves take
                // different bug types from the front of the list.
                populateBugs();
            }
            time = 0;
        }

        // Eventos toque
        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        int len = touchEvents.size();
        for (int i = 0; i < len; i++) {
            Input.TouchEvent event = touchEvents.get(i);
            if (event.type == Input.TouchEvent.TOUCH_DOWN) {
                // touchPoint is reused and converted from screen to world units before any hit
                // test.
                guiCam.touchToWorld(touchPoint.set(event.x, event.y));
                // Hitting pause returns GAME_PAUSED at once, so later touches, bug hits and
                // movement are skipped for this frame.
                if (Overlap.pointInRectangle(pauseBounds.bounds, touchPoint)) {
                    Assets.playSound(Assets.clickSound);
                    // Tela de pausa
                    return GameScreen.GAME_PAUSED;
                }
                // Each alive bug whose bounds contain the touch is killed, so one touch over
                // overlapping bugs kills and counts all of them.
                for (int b = 0; b < MAX_BUGS; b++) {
                    // Estado 1: ativo
                    if (bugs.get(b).state == Bug.BUG_ALIVE
                            && Overlap.pointInSphere(bugs.get(b).bounds, touchPoint.x, touchPoint.y, 0)) {
                        bugs.get(b).kill();
                        kills++;
                        Assets.playSound(Assets.clickSound);
                    }
                }
            }
        }
        // Movimentos
        for (int b = 0; b < MAX_BUGS; b++) {
            // Every bug is updated whatever its state, with speedGame scaling its movement.
            bugs.get(b).update(cake, deltaTime, speedGame);
            Sound somToca = null;
            // Estado 2: morto, estado 1: ativo
            if (bugs.get(b).state == Bug.BUG_DEAD) {
                if (bugs.get(b).stateTime > Bug.BUG_EXPLOSION_TIME) {
                    bugs.get(b).cocoon();
                }
            } else if (bugs.get(b).state == Bug.BUG_ALIVE) {
                somToca = bugs.get(b).getWalkSound();
            }
            // The counter is shared across bugs and frames, so a sound plays only on every third
            // bug update. A pending attackSound takes priority over the walking sound and is
            // cleared once it has been played.
            if (tockSom()) {
                // Som da movimentacao
                if (somToca != null && attackSound == null) {
                    Assets.playSound(somToca);
                } else if (attackSound != null) {
                    Assets.playSound(attackSound);
                    attackSound = null;
                }
            }
            tockSom++;
        }
        // Any value other than GAME_PAUSED is the cake's state.
        return cake.state;
    }

    /**
     * True for counts 0, 3, 6 and so on, and false for 1, 2, 4 and 5.
     */
    private boolean tockSom() {
        return tockSom == 0 || tockSom % 3 == 0;
    }
}
