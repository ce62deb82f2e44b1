/*
 * Listens for key events on a view and turns each down or up into a framework KeyEvent. It keeps
 * the set of keys held now and a queue of events, both guarded by the object's lock, because the
 * UI thread fills them while the game thread reads them.
 */
package br.com.quaberio.games.framework.impl.event;

import android.view.View;

import br.com.quaberio.games.framework.event.Input.KeyEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Key presses on a view, which is made focusable to receive them.
 */
public class KeyboardHandler implements View.OnKeyListener {

    private final Set<Integer> pressedKeys = new HashSet<Integer>();
    private List<KeyEvent> events = new ArrayList<KeyEvent>();

    public KeyboardHandler(View view) {
        view.setOnKeyListener(this);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    @Override
    public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
        int action = event.getAction();
        if (action != android.view.KeyEvent.ACTION_DOWN && action != android.view.KeyEvent.ACTION_UP) {
            // Other actions, such as ACTION_MULTIPLE, are ignored and left to the view.
            return false;
        }
        KeyEvent keyEvent = new KeyEvent();
        keyEvent.type = action == android.view.KeyEvent.ACTION_DOWN ? KeyEvent.KEY_DOWN : KeyEvent.KEY_UP;
        keyEvent.keyCode = keyCode;
        // Keys without a character give 0 here.
        keyEvent.keyChar = (char) event.getUnicodeChar();
        synchronized (this) {
            if (keyEvent.type == KeyEvent.KEY_DOWN) {
                pressedKeys.add(keyCode);
            } else {
                pressedKeys.remove(keyCode);
            }
            events.add(keyEvent);
        }
        // Not consumed, so keys such as back still reach the activity
        return false;
    }

    public synchronized boolean isKeyPressed(int keyCode) {
        return pressedKeys.contains(keyCode);
    }

    /**
     * @return the events since the previous call
     */
    public synchronized List<KeyEvent> getKeyEvents() {
        List<KeyEvent> result = events;
        // The list is swapped rather than cleared, so the caller owns the returned list and new
        // events go into a fresh one.
        events = new ArrayList<KeyEvent>();
        return result;
    }
}
