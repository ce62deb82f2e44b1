package br.com.quaberio.games.framework.impl.ui.gl.camera;

import br.com.quaberio.games.framework.impl.ui.GLGraphics;
import br.com.quaberio.games.framework.math.Vector2;

// SKELETON: to be written (framework drawing)
public class Camera2D {

    public Camera2D(GLGraphics glGraphics, float frustumWidth, float frustumHeight) {
    }

    public void setViewportAndMatrices() {
    }

    public void touchToWorld(Vector2 touch) {
    }
}
