/*
 * A mutable 2D vector whose set and sub change this object and return it, so calls chain on one
 * instance without allocating.
 */
package br.com.quaberio.games.framework.math;

public class Vector2 {

    public float x, y;

    public Vector2() {
    }

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Vector2 set(float x, float y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public Vector2 sub(Vector2 other) {
        this.x -= other.x;
        this.y -= other.y;
        return this;
    }

    /**
     * @return the angle to the x axis, in degrees from 0 to 360
     */
    public float angle() {
        // atan2 gives -180 to 180. Adding 360 to negatives gives 0 up to but not including 360, so
        // (0, -1) gives -90 and then 270, and (0, 0) gives 0.
        float angle = (float) Math.toDegrees(Math.atan2(y, x));
        if (angle < 0) {
            angle += 360;
        }
        return angle;
    }
}
