/*
 * Checks the overlap tests at their boundaries and Vector2.angle in each quadrant, in degrees
 * counterclockwise from +x within 0 to 360.
 */
package br.com.quaberio.games.framework.math;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MathTest {

    @Test
    public void overlapInsideAndOutside() {
        Sphere s = new Sphere(10, 10, 0, 5);
        // Centres 8 apart and radii summing to 8: spheres that just touch count as overlapping,
        // while 9 apart do not.
        assertTrue(Overlap.checkSpheres(s, new Sphere(18, 10, 0, 3)));
        assertFalse(Overlap.checkSpheres(s, new Sphere(19, 10, 0, 3)));
        // (13, 13) lies 3√2 ≈ 4.24 from the centre, inside radius 5; (14, 14) lies 4√2 ≈ 5.66
        // away, outside.
        assertTrue(Overlap.pointInSphere(s, 13, 13, 0));
        assertFalse(Overlap.pointInSphere(s, 14, 14, 0));
        Rectangle r = new Rectangle(0, 0, 20, 10);
        // The far corner (20, 10) counts as inside, so the edges are inclusive.
        assertTrue(Overlap.pointInRectangle(r, new Vector2(20, 10)));
        assertFalse(Overlap.pointInRectangle(r, new Vector2(21, 5)));
        assertFalse(Overlap.pointInRectangle(r, new Vector2(5, -1)));
    }

    @Test
    public void angleInEachQuadrant() {
        assertEquals(45, new Vector2(1, 1).angle(), 1e-4);
        assertEquals(135, new Vector2(-1, 1).angle(), 1e-4);
        assertEquals(225, new Vector2(-1, -1).angle(), 1e-4);
        assertEquals(315, new Vector2(1, -1).angle(), 1e-4);
        // Bug aims at the cake this way: from (0, 0) to the cake at (0, 10) is 90 degrees.
        assertEquals(90, new Vector2(0, 10).sub(new Vector2(0, 0)).angle(), 1e-4);
    }
}
