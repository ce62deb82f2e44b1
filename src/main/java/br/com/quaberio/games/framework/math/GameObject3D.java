/*
 * Holds a position and a collision sphere that start at the same point. They are separate Vector3
 * objects, so moving one does not move the other, and callers keep them in step, for example with
 * Vector3.set.
 */
package br.com.quaberio.games.framework.math;

/**
 * An object at a position with the sphere around it that it collides with.
 */
public class GameObject3D {

    public final Vector3 position;
    public final Sphere bounds;

    public GameObject3D(float x, float y, float z, float radius) {
        this.position = new Vector3(x, y, z);
        this.bounds = new Sphere(x, y, z, radius);
    }
}
