/*
 * Base of the bug kinds: a bug waits as a cocoon, is placed by born, walks toward the cake's
 * centre on each update while growing, and bites the cake while their spheres overlap. Subclasses
 * supply only speed, starting radius, bite strength, sounds, explosion and sprite. State goes
 * COCOON to ALIVE via born, to DEAD via kill, and back to COCOON via cocoon, so one object can be
 * reused.
 */
package br.com.quaberio.defendthecake.model.contract;

import br.com.quaberio.games.framework.audio.Sound;
import br.com.quaberio.games.framework.impl.ui.gl.Animation;
import br.com.quaberio.games.framework.impl.ui.gl.SpriteBatcher;
import br.com.quaberio.games.framework.math.DynamicGameObject3D;
import br.com.quaberio.games.framework.math.Overlap;
import br.com.quaberio.games.framework.math.Vector2;

import java.util.Random;

public abstract class Bug extends DynamicGameObject3D implements Comparable<Bug> {

    /**
     * Static and shared by all bugs: born adds one, cocoon subtracts one, and kill leaves it
     * unchanged.
     */
    public static int BUG_CONT = 0;
    public static final int BUG_COCOON = 0;
    public static final int BUG_ALIVE = 1;
    public static final int BUG_DEAD = 2;
    public static final float MAX_SIZE = 64;
    public static final float BUG_EXPLOSION_TIME = 1.6F;
    public int state;
    public float stateTime;
    protected float aimAngle;
    /**
     * Scratch vectors for the aim; destinationAngle is reloaded before each sub, so whatever sub
     * leaves there never reaches the next frame.
     */
    Vector2 originAngle = new Vector2();
    Vector2 destinationAngle = new Vector2();
    Vector2 destinationMove = new Vector2();
    public float speed;
    private float size;
    private final float MIN_BUG_SIZE;
    protected Random random;

    {
        // Runs before the constructor body, so a new bug starts as a cocoon that update neither
        // moves nor lets bite.
        state = BUG_COCOON;
        stateTime = 0;
        aimAngle = 0F;
    }

    public Bug(float speed, float minSize) {
        super(0, 0, 0, minSize);
        this.speed = speed;
        this.size = minSize;
        // Kept so born can shrink a grown bug back to its starting radius when it is reused.
        this.MIN_BUG_SIZE = minSize;
        random = new Random();
    }

    public void born(CenterCake centerCake, float x, float y) {
        position.x = x;
        position.y = y;
        bounds.center.set(position);
        originAngle.x = position.x;
        originAngle.y = position.y;
        destinationAngle.x = centerCake.position.x;
        destinationAngle.y = centerCake.position.y;
        // Heading is the angle of the bug-to-cake vector offset by 90, which subclasses pass to
        // drawSprite as the rotation.
        this.aimAngle = destinationAngle.sub(originAngle).angle() + 90;
        this.size = MIN_BUG_SIZE;
        this.bounds.radius = size;
        stateTime = 0;
        state = BUG_ALIVE;
        BUG_CONT++;
    }

    public void kill() {
        state = BUG_DEAD;
        this.stateTime = 0;
    }

    public void cocoon() {
        state = BUG_COCOON;
        this.stateTime = 0;
        BUG_CONT--;
    }

    /**
     * A bite is applied once per call and is not scaled by deltaTime, so damage counts per frame;
     * a touching bug stops moving.
     */
    public void update(CenterCake centerCake, float deltaTime, float speedGame) {
        if (state == BUG_ALIVE) {
            if (Overlap.checkSpheres(bounds, centerCake.bounds)) {
                centerCake.receiveAttack(getForceAttack());
            } else {
                this.move(centerCake, deltaTime, speedGame);
            }
        }
        // Advances in every state, so after kill or cocoon reset it to zero it measures time since
        // that change.
        stateTime += deltaTime;
    }

    protected void move(CenterCake centerCake, float deltaTime, float speedGame) {
        // Travel per frame is speed × speedGame × deltaTime, split by each axis's share of
        // |dx|+|dy|: from (0,0) toward a cake at (30,40) with speed 100, speedGame 1 and deltaTime
        // 0.1, moveX ≈ 4.29 and moveY ≈ 5.71.
        float moveY = this.speed * speedGame * percentMoveY(this.position.x, this.position.y, centerCake.position.x, centerCake.position.y) * deltaTime;
        float moveX = this.speed * speedGame * percentMoveX(this.position.x, this.position.y, centerCake.position.x, centerCake.position.y) * deltaTime;
        // Clamping to the cake's coordinate stops a large step from overshooting the centre.
        if (centerCake.position.x > this.position.x) {
            this.position.x += moveX;
            if (this.position.x > centerCake.position.x) {
                this.position.x = centerCake.position.x;
            }
        } else {
            this.position.x -= moveX;
            if (this.position.x < centerCake.position.x) {
                this.position.x = centerCake.position.x;
            }
        }
        if (centerCake.position.y > this.position.y) {
            this.position.y += moveY;
            if (this.position.y > centerCake.position.y) {
                this.position.y = centerCake.position.y;
            }
        } else {
            this.position.y -= moveY;
            if (this.position.y < centerCake.position.y) {
                this.position.y = centerCake.position.y;
            }
        }
        this.bounds.center.set(position);
        // Growth is 0.1 per move call, whatever the deltaTime, capped at MAX_SIZE.
        this.bounds.radius += 0.1f;
        if (bounds.radius > MAX_SIZE) {
            bounds.radius = MAX_SIZE;
        }
        originAngle.x = this.position.x;
        originAngle.y = this.position.y;
        destinationAngle.x = centerCake.position.x;
        destinationAngle.y = centerCake.position.y;
        this.aimAngle = destinationAngle.sub(originAngle).angle() + 90;
    }

    public abstract void drawBug(SpriteBatcher batcher, float deltaTime);

    public abstract float getForceAttack();

    public abstract Animation getExplosion();

    public abstract Sound getAttackSound();

    public abstract Sound getWalkSound();

    @Override
    public int compareTo(Bug another) {
        // Orders by identity hash, which stays stable for each object but has nothing to do with
        // position or state.
        return Integer.compare(System.identityHashCode(this), System.identityHashCode(another));
    }

    /**
     * The X and Y fractions sum to 1, giving each axis its share of the combined distance
     * |dx|+|dy|.
     */
    protected final float percentMoveY(float x1, float y1, float x2, float y2) {
        float difX = getDifX(x1, x2);
        float difY = getDifY(y1, y2);
        return difY / (difX + difY);
    }

    protected final float percentMoveX(float x1, float y1, float x2, float y2) {
        float difX = getDifX(x1, x2);
        float difY = getDifY(y1, y2);
        return difX / (difX + difY);
    }

    /**
     * Absolute difference along one axis; getDifY below does the same for y.
     */
    protected final float getDifX(float x1, float x2) {
        float difX;
        if (x2 > x1) {
            difX = x2 - x1;
        } else {
            difX = x1 - x2;
        }
        return difX;
    }

    protected final float getDifY(float y1, float y2) {
        float difY;
        if (y2 > y1) {
            difY = y2 - y1;
        } else {
            difY = y1 - y2;
        }
        return difY;
    }
}
