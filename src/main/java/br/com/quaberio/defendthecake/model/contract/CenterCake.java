/*
 * The cake that bugs walk toward: a sphere of radius 64 that each bite shrinks, dying once its
 * diameter falls below 16, and drawn at its current diameter, so damage shows as shrinkage.
 */
package br.com.quaberio.defendthecake.model.contract;

import br.com.quaberio.defendthecake.setup.Assets;
import br.com.quaberio.defendthecake.world.WorldUpdate;
import br.com.quaberio.games.framework.impl.ui.gl.SpriteBatcher;
import br.com.quaberio.games.framework.math.GameObject3D;

public class CenterCake extends GameObject3D {

    public static final int CAKE_ALIVE = 1;
    public static final int CAKE_DEAD = 2;
    public static final int INIT_SIZE = 128;
    public static final int DIE_SIZE = 16;
    public int state = CAKE_ALIVE;

    public CenterCake(float x, float y) {
        super(x, y, 0, INIT_SIZE / 2);
    }

    public void receiveAttack(float damage) {
        if (state == CAKE_ALIVE) {
            bounds.radius -= damage;
            if (bounds.radius * 2 < DIE_SIZE) {
                state = CAKE_DEAD;
            }
            // Set through a WorldUpdate static field on every bite while alive, including the one
            // that kills; bites on a dead cake change nothing.
            WorldUpdate.attackSound = Assets.bugAttackSound;
        }
    }

    public void drawCake(SpriteBatcher batcher, float deltaTime) {
        batcher.drawSprite(position.x, position.y, bounds.radius * 2, bounds.radius * 2, Assets.cake1);
    }
}
