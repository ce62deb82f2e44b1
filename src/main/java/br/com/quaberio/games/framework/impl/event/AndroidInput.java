/*
 * Input for one view that forwards each query to a handler: touches and up listeners to
 * MultiTouchHandler, keys to KeyboardHandler, tilt to AccelerometerHandler. Building it attaches
 * the touch and key listeners to the view and gives the view focus. The event getters drain their
 * queue, so a single reader per frame should call them.
 */
package br.com.quaberio.games.framework.impl.event;

import android.content.Context;
import android.view.View;

import br.com.quaberio.games.framework.event.Input;
import br.com.quaberio.games.framework.event.TouchHandler;
import br.com.quaberio.games.framework.event.UpListener;

import java.util.List;

/**
 * Input of a view: touches, keys and the accelerometer.
 */
public class AndroidInput implements Input {

    private final TouchHandler touchHandler;
    private final KeyboardHandler keyHandler;
    private final AccelerometerHandler accelHandler;

    public AndroidInput(Context context, View view) {
        // Touch positions come in view pixels, not world units.
        touchHandler = new MultiTouchHandler(view);
        keyHandler = new KeyboardHandler(view);
        accelHandler = new AccelerometerHandler(context);
    }

    @Override
    public boolean isKeyPressed(int keyCode) {
        return keyHandler.isKeyPressed(keyCode);
    }

    @Override
    public boolean isTouchDown(int pointer) {
        return touchHandler.isTouchDown(pointer);
    }

    @Override
    public int getTouchX(int pointer) {
        return touchHandler.getTouchX(pointer);
    }

    @Override
    public int getTouchY(int pointer) {
        return touchHandler.getTouchY(pointer);
    }

    @Override
    public float getAccelX() {
        return accelHandler.getAccelX();
    }

    @Override
    public float getAccelY() {
        return accelHandler.getAccelY();
    }

    @Override
    public float getAccelZ() {
        return accelHandler.getAccelZ();
    }

    @Override
    public List<KeyEvent> getKeyEvents() {
        return keyHandler.getKeyEvents();
    }

    @Override
    public List<TouchEvent> getTouchEvents() {
        return touchHandler.getTouchEvents();
    }

    @Override
    public void addUpListener(UpListener informPosition) {
        // The listener is called on the thread that delivers touches, outside the game loop, with
        // the position of each lift.
        touchHandler.addUpListener(informPosition);
    }

    @Override
    public void removeUpListener(UpListener toInformPosition) {
        // Removing a listener that was never added does nothing.
        touchHandler.removeUpListener(toInformPosition);
    }
}
