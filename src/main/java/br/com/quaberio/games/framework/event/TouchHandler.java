package br.com.quaberio.games.framework.event;

import android.view.View;

import java.util.List;

/**
 * Interface grouping events related to touch
 *
 * @see Input
 */
public interface TouchHandler extends View.OnTouchListener {

    /**
     * Identify if the screen is being touched.
     *
     * @param pointer for multi touch
     * @return {@code true} if screen is being touched
     */
    public boolean isTouchDown(int pointer);

    /**
     * If the finger is touching a pointer X value
     *
     * @param pointer especify the id
     * @return the x position
     */
    public int getTouchX(int pointer);

    /**
     * If the finger is touching a pointer Y value
     *
     * @param pointer especify the id
     * @return the y position
     */
    public int getTouchY(int pointer);

    /**
     * Returns the touch events.
     *
     * @return the list with the touch events
     * @see Input.TouchEvent
     */
    public List<Input.TouchEvent> getTouchEvents();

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
