package br.com.quaberio.smoke;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import br.com.quaberio.defendthecake.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void layoutLoads() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        a.setContentView(R.layout.goolgemore);
        View v = a.findViewById(R.id.imageButton1);
        assertNotNull(v);
        assertEquals("Score:", a.getString(R.string.score));
    }
}
