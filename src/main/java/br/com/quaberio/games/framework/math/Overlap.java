/*
 * Static overlap tests on spheres and rectangles. The sphere tests compare squared distances, so
 * no square root is taken.
 */
package br.com.quaberio.games.framework.math;

public class Overlap {

    public static boolean checkSpheres(Sphere s1, Sphere s2) {
        // Touching spheres count as overlapping because of <=. Radii 1 and 2 with centres 3 apart
        // give 9 <= 9.
        float distance = distSquared(s1.center, s2.center.x, s2.center.y, s2.center.z);
        float radiusSum = s1.radius + s2.radius;
        return distance <= radiusSum * radiusSum;
    }

    public static boolean pointInSphere(Sphere s, float x, float y, float z) {
        // Uses a strict <, so a point exactly on the surface is outside, unlike the touching case
        // in checkSpheres.
        return distSquared(s.center, x, y, z) < s.radius * s.radius;
    }

    public static boolean pointInRectangle(Rectangle r, Vector2 p) {
        // All four edges are inclusive. A negative width or height makes every point fail.
        return r.lowerLeft.x <= p.x && r.lowerLeft.x + r.width >= p.x
                && r.lowerLeft.y <= p.y && r.lowerLeft.y + r.height >= p.y;
    }

    private static float distSquared(Vector3 center, float x, float y, float z) {
        float dx = center.x - x;
        float dy = center.y - y;
        float dz = center.z - z;
        return dx * dx + dy * dy + dz * dz;
    }
}
