/*
 * A collision sphere whose centre can be moved in place and whose radius can change.
 */
package br.com.quaberio.games.framework.math;

public class Sphere {

    public final Vector3 center;
    public float radius;

    public Sphere(float x, float y, float z, float radius) {
        this.center = new Vector3(x, y, z);
        this.radius = radius;
    }
}
