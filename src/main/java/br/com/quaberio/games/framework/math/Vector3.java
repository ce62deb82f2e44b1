/*
 * A mutable 3D vector. set copies another vector's components into this one rather than sharing
 * it, and returns this for chaining.
 */
package br.com.quaberio.games.framework.math;

public class Vector3 {

    public float x, y, z;

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector3 set(Vector3 other) {
        this.x = other.x;
        this.y = other.y;
        this.z = other.z;
        return this;
    }
}
