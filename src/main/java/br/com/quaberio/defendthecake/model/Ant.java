/*
 * Defines one bug kind for Bug's movement and attack loop: base speed 100, starting radius 32 and
 * a bite of 0.05 per frame of contact, with red explosion, ant walk sound and ant sprite.
 */
package br.com.quaberio.defendthecake.model;

import br.com.quaberio.defendthecake.model.contract.Bug;
import br.com.quaberio.defendthecake.setup.Assets;
import br.com.quaberio.defendthecake.setup.Settings;
import br.com.quaberio.games.framework.audio.Sound;
import br.com.quaberio.games.framework.impl.ui.gl.Animation;
import br.com.quaberio.games.framework.impl.ui.gl.SpriteBatcher;

public class Ant extends Bug {

    public static final float VELOCITY = 100;
    public static final float MIN_SIZE = 32;
    public static final float ATTACK = 0.05F;

    public Ant() {
        super(VELOCITY, MIN_SIZE);
    }

    @Override
    public Animation getExplosion() {
        return Assets.redExplosionAnim;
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
        // Square sprite twice the radius: 64 wide when born, growing as move adds to the radius.
        batcher.drawSprite(position.x, position.y, bounds.radius * 2, bounds.radius * 2, aimAngle, Assets.ant1Anim.getKeyFrame(stateTime, 0));
    }

    @Override
    public float getForceAttack() {
        return ATTACK;
    }

    @Override
    public void kill() {
        // Base kill switches to BUG_DEAD and restarts stateTime before the Settings.ant tally
        // rises.
        super.kill();
        Settings.ant++;
    }

}
