/*
 * Polled input: key state, touch state per pointer and accelerometer axes, plus lists of key and
 * touch events and listeners informed of touch positions. WorldUpdate reads getTouchEvents once
 * per frame and acts only on TOUCH_DOWN events.
 */
package br.com.quaberio.games.framework.event;

import java.util.List;

public interface Input {

    public static class KeyEvent {

        public static final int KEY_DOWN = 0;
        public static final int KEY_UP = 1;
        public int type;
        public int keyCode;
        public char keyChar;
    }

    public static class TouchEvent {

        public static final int TOUCH_DOWN = 0;
        public static final int TOUCH_UP = 1;
        public static final int TOUCH_DRAGGED = 2;
        public int type;
        /**
         * Screen coordinates; WorldUpdate converts them through Camera2D before testing hits.
         */
        public int x, y;
        /**
         * Identifies the finger for multi-touch, matching the pointer argument of isTouchDown,
         * getTouchX and getTouchY.
         */
        public int pointer;
    }

    public boolean isKeyPressed(int keyCode);

    public boolean isTouchDown(int pointer);

    public int getTouchX(int pointer);

    public int getTouchY(int pointer);

    public float getAccelX();

    public float getAccelY();

    public float getAccelZ();

    public List<KeyEvent> getKeyEvents();

    public List<TouchEvent> getTouchEvents();

    /**
     * Add a listener
     *
     * @param informPosition listener
     */
    public void addUpListener(UpListener informPosition);

    /**
     * remove a listener
     *
     * @param toInformPosition listener
     */
    public void removeUpListener(UpListener toInformPosition);
}
