/*
 * Builds AndroidInput on a GLSurfaceView and sends events into it by dispatching them through the
 * view. It checks that a touch reaches the event list, the per-pointer state and the up listeners;
 * that a second pointer is keyed by its pointer id; that key presses are recorded; and that
 * accelerometer values are kept. getTouchEvents returns the events since the previous call, so
 * each call to events drains the list.
 */
package br.com.quaberio.games.framework.impl.event;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;

import br.com.quaberio.games.framework.event.Input;
import br.com.quaberio.games.framework.event.UpListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AndroidInputTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final GLSurfaceView view = new GLSurfaceView(activity);

    private void touch(int action, float x, float y) {
        // A single-pointer event with pointer id 0, times 0 and no meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    // type pointer:x,y of each event since the last call
    private static String events(Input input) {
        // Renders each event as "type pointer:x,y", joined by spaces.
        return input.getTouchEvents().stream()
                .map(e -> e.type + " " + e.pointer + ":" + e.x + "," + e.y).collect(Collectors.joining(" "));
    }

    @Test
    public void tapReachesEventsStateAndUpListener() {
        AndroidInput input = new AndroidInput(activity, view);
        List<String> told = new ArrayList<>();
        UpListener listener = (x, y) -> told.add(x + "," + y);
        input.addUpListener(listener);
        touch(MotionEvent.ACTION_DOWN, 30, 700);
        assertTrue(input.isTouchDown(0));
        // The state keeps the raw view coordinate, with no scaling.
        assertEquals(700, input.getTouchY(0));
        touch(MotionEvent.ACTION_MOVE, 31, 702);
        touch(MotionEvent.ACTION_UP, 31, 702);
        assertFalse(input.isTouchDown(0));
        // Down, move and up are types 0, 2 and 1, each with the coordinates that were dispatched.
        assertEquals("0 0:30,700 2 0:31,702 1 0:31,702", events(input));
        // The previous call emptied the list.
        assertEquals("", events(input));
        // The listener fires once, on the up, with its position.
        assertEquals(List.of("31,702"), told);

        input.removeUpListener(listener);
        touch(MotionEvent.ACTION_UP, 5, 6);
        // After removal an up reaches no listener.
        assertEquals(1, told.size());
    }

    @Test
    public void secondPointerGoesDownByItsId() {
        AndroidInput input = new AndroidInput(activity, view);
        PointerCoords a = new PointerCoords(), b = new PointerCoords();
        b.x = 200;
        b.y = 300;
        // ACTION_POINTER_DOWN for index 1, with pointer ids {0, 3}: the pointer going down is the
        // one at index 1, whose id is 3 and which sits at (200, 300); the trailing arguments are
        // meta state 0, precision 1 and 1, and zero device, edges, source and flags.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN
                | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2, new int[] {0, 3},
                new PointerCoords[] {a, b}, 0, 1, 1, 0, 0, 0, 0));
        // Only the pointer that went down is reported, under its id 3 rather than its index 1.
        assertEquals("0 3:200,300", events(input));
        assertTrue(input.isTouchDown(3));
        assertEquals(200, input.getTouchX(3));
    }

    @Test
    public void keyPressReachesEventsAndState() {
        AndroidInput input = new AndroidInput(activity, view);
        // KEYCODE_A is 29 and its character is 'a', which appear in the event list below.
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertTrue(input.isKeyPressed(KeyEvent.KEYCODE_A));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        assertFalse(input.isKeyPressed(KeyEvent.KEYCODE_A));
        // type keyCode char of each event
        assertEquals("0 29 a,1 29 a", input.getKeyEvents().stream()
                .map(e -> e.type + " " + e.keyCode + " " + e.keyChar).collect(Collectors.joining(",")));
    }

    @Test
    public void accelerometerReadingIsKept() {
        // The accelerometer is added to the shadow manager before AndroidInput is constructed; the
        // test relies on the input registering its listener at construction.
        SensorManager manager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(manager).addSensor(sensor);
        AndroidInput input = new AndroidInput(activity, view);
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensor).setValues(new float[] {1, 2, 9.8f}).build());
        // Values 0, 1 and 2 of the sensor event come back unchanged as x, y and z.
        assertEquals(1, input.getAccelX(), 0);
        assertEquals(2, input.getAccelY(), 0);
        assertEquals(9.8f, input.getAccelZ(), 0);
    }
}
