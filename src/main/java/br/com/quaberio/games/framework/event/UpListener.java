package br.com.quaberio.games.framework.event;

/**
 * Listener informed of a touch position.
 *
 */
public interface UpListener {

    /**
     * @param x of the touch
     * @param y of the touch
     */
    public void informPosition(int x, int y);
}
