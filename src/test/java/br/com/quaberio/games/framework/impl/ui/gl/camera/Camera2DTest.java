/*
 * Maps touch points on a 960 x 1600 view to a 480 x 800 camera: both axes are scaled by 0.5 and y
 * is flipped, so the view's top-left (0, 0) becomes world (0, 800).
 */
package br.com.quaberio.games.framework.impl.ui.gl.camera;

import static org.junit.Assert.*;

import android.opengl.GLSurfaceView;

import br.com.quaberio.games.framework.impl.ui.GLGraphics;
import br.com.quaberio.games.framework.math.Vector2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Camera2DTest {

    @Test
    public void touchToWorldOnLargerView() {
        GLSurfaceView view = new GLSurfaceView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 960, 1600);
        Camera2D camera = new Camera2D(new GLGraphics(view), 480, 800);
        Vector2 p = new Vector2(0, 0);
        camera.touchToWorld(p);
        assertEquals(0, p.x, 1e-3);
        assertEquals(800, p.y, 1e-3);
        camera.touchToWorld(p.set(720, 1200));
        // x = 720 * 0.5 = 360 and y = (1600 - 1200) * 0.5 = 200.
        assertEquals(360, p.x, 1e-3);
        assertEquals(200, p.y, 1e-3);
    }
}
