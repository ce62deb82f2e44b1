/*
 * Defines the beetle kind: base speed 71.42, starting radius 24 and a bite of 0.07 per frame of
 * contact, with green explosion and beetle walk sound; Bug runs its movement and state.
 */
package br.com.quaberio.defendthecake.model;

import br.com.quaberio.defendthecake.model.contract.Bug;
import br.com.quaberio.defendthecake.setup.Assets;
import br.com.quaberio.defendthecake.setup.Settings;
import br.com.quaberio.games.framework.audio.Sound;
import br.com.quaberio.games.framework.impl.ui.gl.Animation;
import br.com.quaberio.games.framework.impl.ui.gl.SpriteBatcher;

public class Beetle extends Bug {

    /**
     * At speedGame 1 and a 0.5 s frame, a beetle covers 71.42 × 0.5 ≈ 35.7 units, split between
     * the axes by Bug.move.
     */
    public static final float VELOCITY = 71.42F;
    public static final float ATTACK = 0.07F;
    public static final float MIN_SIZE = 24;

    public Beetle() {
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
        return Assets.beetleSound;
    }

    @Override
    public void drawBug(SpriteBatcher batcher, float deltaTime) {
        batcher.drawSprite(position.x, position.y, bounds.radius * 2, bounds.radius * 2, aimAngle, Assets.beetle1Anim.getKeyFrame(stateTime, 0));
    }

    @Override
    public float getForceAttack() {
        return ATTACK;
    }

    @Override
    public void kill() {
        super.kill();
        // Counted in Settings.beetle once the base class has marked it dead.
        Settings.beetle++;
    }

}
