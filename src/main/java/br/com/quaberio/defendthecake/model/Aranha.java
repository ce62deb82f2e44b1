/*
 * Defines the Aranha bug kind: base speed 115, starting radius 24 and a bite of 0.04 per frame of
 * contact, with blue explosion and the ant walk sound; Bug supplies movement, growth and state
 * changes.
 */
package br.com.quaberio.defendthecake.model;

import br.com.quaberio.defendthecake.model.contract.Bug;
import br.com.quaberio.defendthecake.setup.Assets;
import br.com.quaberio.defendthecake.setup.Settings;
import br.com.quaberio.games.framework.audio.Sound;
import br.com.quaberio.games.framework.impl.ui.gl.Animation;
import br.com.quaberio.games.framework.impl.ui.gl.SpriteBatcher;

public class Aranha extends Bug {

    public static final float VELOCITY = 115;
    public static final float MIN_SIZE = 24;
    public static final float ATTACK = 0.04F;

    public Aranha() {
        super(VELOCITY, MIN_SIZE);
    }

    @Override
    public Animation getExplosion() {
        return Assets.blueExplosionAnim;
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
        // Drawn 48 wide at birth (twice radius 24), turned by aimAngle to face the cake.
        batcher.drawSprite(position.x, position.y, bounds.radius * 2, bounds.radius * 2, aimAngle, Assets.aranha1Anim.getKeyFrame(stateTime, 0));
    }

    @Override
    public float getForceAttack() {
        return ATTACK;
    }

    @Override
    public void kill() {
        super.kill();
        // Aranha kills count toward Settings.spider, after the base class marks the bug dead.
        Settings.spider++;
    }

}
