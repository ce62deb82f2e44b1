package br.com.quaberio.games.framework.impl.ui.gl;

// SKELETON: to be written (framework drawing)
public class Animation {

    public Animation(float frameDuration, TextureRegion... keyFrames) {
    }

    public TextureRegion getKeyFrame(float stateTime, int mode) {
        throw new UnsupportedOperationException("TODO");
    }
}
