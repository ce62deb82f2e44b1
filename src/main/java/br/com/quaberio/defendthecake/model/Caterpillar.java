/*
 * Defines the caterpillar kind: base speed 30, starting radius 16 and a bite of 0.17 per frame of
 * contact, with green explosion and the ant walk sound; Bug drives its life cycle.
 */
package br.com.quaberio.defendthecake.model;

import br.com.quaberio.defendthecake.model.contract.Bug;
import br.com.quaberio.defendthecake.setup.Assets;
import br.com.quaberio.defendthecake.setup.Settings;
import br.com.quaberio.games.framework.audio.Sound;
import br.com.quaberio.games.framework.impl.ui.gl.Animation;
import br.com.quaberio.games.framework.impl.ui.gl.SpriteBatcher;

public class Caterpillar extends Bug {

    public static final float VELOCITY = 30f;
    public static final float MIN_SIZE = 16;
    /**
     * Taken off the cake's radius on every frame of contact: a lone caterpillar needs 330 frames
     * to bring 64 below 8, since 329 × 0.17 ≈ 55.9 still leaves about 8.07.
     */
    public static final float ATTACK = 0.17F;

    public Caterpillar() {
        super(VELOCITY, MIN_SIZE);
    }

    @Override
    public Animation getExplosion() {
        return Assets.greenExplosionAnim;
    }

    @Override
    public Sound getAttackSound() {
        return Assets.bugAttackSound;
    }

    @Override
    public Sound getWalkSound() {
        return Assets.antSound;
    }

    @Override
    public void drawBug(SpriteBatcher batcher, float deltaTime) {
        batcher.drawSprite(position.x, position.y, bounds.radius * 2, bounds.radius * 2, aimAngle, Assets.caterpillar1Anim.getKeyFrame(stateTime, 0));
    }

    @Override
    public float getForceAttack() {
        return ATTACK;
    }

    @Override
    public void kill() {
        super.kill();
        // Kill tally kept in Settings.caterpillar.
        Settings.caterpillar++;
    }

}
