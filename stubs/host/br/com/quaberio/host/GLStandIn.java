package br.com.quaberio.host;

import br.com.quaberio.games.framework.impl.GLGame;
import br.com.quaberio.games.framework.impl.ui.GLGraphics;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stands in for the GL driver and the GL thread, which this machine lacks: hands the renderer a
 * GL10 that draws nothing and answers default values (0, false, null), and calls the renderer's
 * callbacks as the GL thread would.
 */
public final class GLStandIn {

    /**
     * Every GL10 call draws nothing and returns 0, false or null, where a real driver draws and
     * returns real results.
     */
    private static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
            new Class<?>[]{GL10.class}, (proxy, method, args) -> {
                Class<?> type = method.getReturnType();
                return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
            });

    private GLStandIn() {
    }

    /**
     * @return the GL10 that draws nothing
     */
    public static GL10 gl() {
        return GL;
    }

    /**
     * A new surface: onSurfaceCreated, then onSurfaceChanged with the GL view's size.
     */
    public static void surface(GLGame game) {
        GLGraphics graphics = game.getGLGraphics();
        game.onSurfaceCreated(GL, null);
        game.onSurfaceChanged(GL, graphics.getWidth(), graphics.getHeight());
    }

    /**
     * One frame: onDrawFrame.
     */
    public static void frame(GLGame game) {
        game.onDrawFrame(GL);
    }
}
