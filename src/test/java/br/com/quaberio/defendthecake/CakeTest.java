package br.com.quaberio.defendthecake;

import static org.junit.Assert.*;

import br.com.quaberio.defendthecake.screen.MainMenuScreen;
import br.com.quaberio.defendthecake.setup.Encryption;
import br.com.quaberio.defendthecake.setup.Settings;
import br.com.quaberio.games.framework.ui.Screen;
import br.com.quaberio.host.GLStandIn;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CakeTest {

    /**
     * Built and set up per test instance, because JUnit makes a new instance for every test.
     */
    private final ActivityController<Cake> controller = Robolectric.buildActivity(Cake.class).setup();
    private final Cake cake = controller.get();

    @Before
    public void reset() {
        Settings.soundEffectsEnabled = true;
        Settings.record = Settings.ant = Settings.spider = Settings.bee = Settings.beetle = 0;
        Settings.caterpillar = Settings.fly = Settings.grilo = 0;
    }

    /**
     * Snapshots all settings in a fixed order, with the sound flag last as 1 or 0, so one array
     * comparison covers them.
     */
    private static int[] saved() {
        return new int[]{Settings.record, Settings.ant, Settings.spider, Settings.bee, Settings.beetle,
                Settings.caterpillar, Settings.fly, Settings.grilo, Settings.soundEffectsEnabled ? 1 : 0};
    }

    private void write(String text) throws IOException {
        try (OutputStream out = cake.getFileIO().writeFile(Settings.file)) {
            out.write(text.getBytes());
        }
    }

    @Test
    public void startShowsMenuWithSavedSettings() throws IOException {
        Settings.record = 42;
        Settings.ant = 1;
        Settings.spider = 2;
        Settings.bee = 3;
        Settings.beetle = 4;
        Settings.caterpillar = 5;
        Settings.fly = 6;
        Settings.grilo = 7;
        Settings.soundEffectsEnabled = false;
        Settings.save(cake.getFileIO());
        // Clearing the fields after saving means the values asserted below can only come from the
        // file read when the surface starts.
        reset();
        GLStandIn.surface(cake);
        assertEquals(MainMenuScreen.CODE, cake.getCurrentScreen().getScreenCode());
        assertArrayEquals(new int[]{42, 1, 2, 3, 4, 5, 6, 7, 0}, saved());
    }

    @Test
    public void corruptSettingsKeepTheValues() throws IOException {
        Settings.record = 9;
        // Text that does not decrypt must leave the current values in place and still let start-up
        // reach the menu.
        write("not encrypted");
        GLStandIn.surface(cake);
        assertEquals(MainMenuScreen.CODE, cake.getCurrentScreen().getScreenCode());
        assertArrayEquals(new int[]{9, 0, 0, 0, 0, 0, 0, 0, 1}, saved());
        // A bad number stops the reading there: the flags before it are read, the record kept.
        write(Encryption.getInstance().encrypting("true___false___x___1___1___1___1___1___1___1"));
        Settings.load(cake.getFileIO());
        assertArrayEquals(new int[]{9, 0, 0, 0, 0, 0, 0, 0, 0}, saved());
    }

    @Test
    public void pauseAndResumeReloadTheTextures() {
        GLStandIn.surface(cake);
        Screen screen = cake.getCurrentScreen();
        // After a pause and resume, the new surface below must make the textures again while
        // keeping the same screen.
        controller.pause().resume();
        int[] made = {0};
        GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class},
                (p, m, a) -> {
                    made[0] += m.getName().equals("glGenTextures") ? 1 : 0;
                    return m.invoke(GLStandIn.gl(), a);
                });
        cake.onSurfaceCreated(gl, null);
        cake.onSurfaceChanged(gl, 480, 800);
        // The atlas and the menu's background.
        assertEquals(2, made[0]);
        assertSame(screen, cake.getCurrentScreen());
        // The graphics object must now hold the new GL instance rather than the old one.
        assertSame(gl, cake.getGLGraphics().getGL());
        // Drawing a frame after the reload must not throw.
        cake.onDrawFrame(gl);
    }
}
