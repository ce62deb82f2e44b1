/*
 * Picks which key frame of a sequence to show from the elapsed time, either looping or held at the
 * end.
 */
package br.com.quaberio.games.framework.impl.ui.gl;

/**
 * Key frames shown one after the other, each for the same time.
 */
public class Animation {

    private final float frameDuration;
    private final TextureRegion[] keyFrames;

    public Animation(float frameDuration, TextureRegion... keyFrames) {
        this.frameDuration = frameDuration;
        this.keyFrames = keyFrames;
    }

    /**
     * @param stateTime seconds since the animation started
     * @param mode 0 loops; 1 plays once and then holds the last frame
     * @return the frame to show at stateTime
     */
    public TextureRegion getKeyFrame(float stateTime, int mode) {
        // With 0.1 s frames and a stateTime of 0.35, frame is 3: three frames loop back to index
        // 0, or hold at index 2.
        int frame = (int) (stateTime / frameDuration);
        if (mode == 1) {
            return keyFrames[Math.min(frame, keyFrames.length - 1)];
        }
        return keyFrames[frame % keyFrames.length];
    }
}
