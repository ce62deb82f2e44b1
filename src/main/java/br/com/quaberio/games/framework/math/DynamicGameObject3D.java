/*
 * Passes position and radius straight to GameObject3D, so it starts with the same sphere centred
 * on its position.
 */
package br.com.quaberio.games.framework.math;

/**
 * A game object that moves.
 */
public class DynamicGameObject3D extends GameObject3D {

    public DynamicGameObject3D(float x, float y, float z, float radius) {
        super(x, y, z, radius);
    }
}
