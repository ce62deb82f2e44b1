/*
 * Turns a view's motion events into touch events for each pointer, for up to ten pointer ids.
 * onTouch, on the UI thread, updates each pointer's touched flag and last position and queues an
 * event; the game thread reads that state and drains the queue through the synchronized getters.
 * Lifts are also reported at once to the registered up listeners.
 */
package br.com.quaberio.games.framework.impl.event;

import android.view.MotionEvent;
import android.view.View;

import br.com.quaberio.games.framework.event.Input.TouchEvent;
import br.com.quaberio.games.framework.event.TouchHandler;
import br.com.quaberio.games.framework.event.UpListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Touches of up to ten pointers on a view, in view pixels. Events arrive on the UI thread and are
 * read on the GL thread.
 */
public class MultiTouchHandler implements TouchHandler {

    private static final int MAX_POINTERS = 10;
    private final boolean[] touched = new boolean[MAX_POINTERS];
    private final int[] touchX = new int[MAX_POINTERS];
    private final int[] touchY = new int[MAX_POINTERS];
    private List<TouchEvent> events = new ArrayList<TouchEvent>();
    /**
     * Copy-on-write so that listeners may be added or removed, even from inside a callback, while
     * onTouch iterates over them.
     */
    private final List<UpListener> upListeners = new CopyOnWriteArrayList<UpListener>();

    public MultiTouchHandler(View view) {
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        int actionIndex = event.getActionIndex();
        for (int i = 0; i < event.getPointerCount(); i++) {
            int type;
            // For a move every pointer gets a drag; for a down or an up only the pointer at the
            // action index gets an event, and a cancel lifts them all. Second finger down: index 1
            // and two pointers, so i 0 is skipped and i 1 gives TOUCH_DOWN.
            switch (action) {
            case MotionEvent.ACTION_MOVE:
                type = TouchEvent.TOUCH_DRAGGED;
                break;
            case MotionEvent.ACTION_CANCEL:
                type = TouchEvent.TOUCH_UP;
                break;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                type = i == actionIndex ? TouchEvent.TOUCH_DOWN : -1;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                type = i == actionIndex ? TouchEvent.TOUCH_UP : -1;
                break;
            default:
                type = -1;
            }
            int pointer = event.getPointerId(i);
            // Pointer ids of 10 or more have no slot and are dropped.
            if (type < 0 || pointer >= MAX_POINTERS) {
                continue;
            }
            TouchEvent touchEvent = new TouchEvent();
            touchEvent.type = type;
            touchEvent.pointer = pointer;
            touchEvent.x = (int) event.getX(i);
            touchEvent.y = (int) event.getY(i);
            synchronized (this) {
                // A lift or a cancel clears the flag but keeps the last position.
                touched[pointer] = type != TouchEvent.TOUCH_UP;
                touchX[pointer] = touchEvent.x;
                touchY[pointer] = touchEvent.y;
                events.add(touchEvent);
            }
            if (type == TouchEvent.TOUCH_UP) {
                // Listeners run outside the lock, so a slow one does not hold up the game thread's
                // reads.
                for (UpListener listener : upListeners) {
                    listener.informPosition(touchEvent.x, touchEvent.y);
                }
            }
        }
        // Consuming the gesture keeps the move and up events coming after the down.
        return true;
    }

    @Override
    public synchronized boolean isTouchDown(int pointer) {
        // Out-of-range ids report not touched, or 0, rather than throwing.
        return pointer >= 0 && pointer < MAX_POINTERS && touched[pointer];
    }

    @Override
    public synchronized int getTouchX(int pointer) {
        return pointer >= 0 && pointer < MAX_POINTERS ? touchX[pointer] : 0;
    }

    @Override
    public synchronized int getTouchY(int pointer) {
        return pointer >= 0 && pointer < MAX_POINTERS ? touchY[pointer] : 0;
    }

    /**
     * @return the events since the previous call
     */
    @Override
    public synchronized List<TouchEvent> getTouchEvents() {
        List<TouchEvent> result = events;
        events = new ArrayList<TouchEvent>();
        return result;
    }

    @Override
    public void addUpListener(UpListener informPosition) {
        upListeners.add(informPosition);
    }

    @Override
    public void removeUpListener(UpListener toInformPosition) {
        upListeners.remove(toInformPosition);
    }
}
