package br.com.quaberio.games.framework.impl.event;

import android.content.Context;
import android.view.View;

import br.com.quaberio.games.framework.event.Input;
import br.com.quaberio.games.framework.event.UpListener;

import java.util.List;

// SKELETON: to be written (framework input/audio/files)
public class AndroidInput implements Input {

    public AndroidInput(Context context, View view) {
    }

    public boolean isKeyPressed(int keyCode) { return false; }

    public boolean isTouchDown(int pointer) { return false; }

    public int getTouchX(int pointer) { return 0; }

    public int getTouchY(int pointer) { return 0; }

    public float getAccelX() { return 0; }

    public float getAccelY() { return 0; }

    public float getAccelZ() { return 0; }

    public List<KeyEvent> getKeyEvents() { return null; }

    public List<TouchEvent> getTouchEvents() { return null; }

    public void addUpListener(UpListener informPosition) { }

    public void removeUpListener(UpListener toInformPosition) { }
}
