/*
 * Defines the bee kind: base speed 166.66, starting radius 32 and a bite of 0.03 per frame of
 * contact, with yellow explosion and bee walk sound, while Bug handles motion and state.
 */
package br.com.quaberio.defendthecake.model;

import br.com.quaberio.defendthecake.model.contract.Bug;
import br.com.quaberio.defendthecake.setup.Assets;
import br.com.quaberio.defendthecake.setup.Settings;
import br.com.quaberio.games.framework.audio.Sound;
import br.com.quaberio.games.framework.impl.ui.gl.Animation;
import br.com.quaberio.games.framework.impl.ui.gl.SpriteBatcher;

public class Bee extends Bug {

    public static final float VELOCITY = 166.66F;
    public static final float MIN_SIZE = 32;
    public static final float ATTACK = 0.03F;

    public Bee() {
        super(VELOCITY, MIN_SIZE);
    }

    @Override
    public float getForceAttack() {
        return ATTACK;
    }

    @Override
    public Animation getExplosion() {
        return Assets.yellowExplosionAnim;
    }

    @Override
    public Sound getAttackSound() {
        return Assets.bugAttackSound;
    }

    @Override
    public Sound getWalkSound() {
        return Assets.beeSound;
    }

    @Override
    public void drawBug(SpriteBatcher batcher, float deltaTime) {
        // The animation frame comes from stateTime, which update advances every frame in any
        // state, so the sprite keeps animating.
        batcher.drawSprite(position.x, position.y, bounds.radius * 2, bounds.radius * 2, aimAngle, Assets.bee1Anim.getKeyFrame(stateTime, 0));
    }

    @Override
    public void kill() {
        super.kill();
        // Each kill adds one to Settings.bee after the base reset.
        Settings.bee++;
    }

}
