/*
 * An OpenGL texture decoded from an asset image, kept together with what is needed to build it
 * again. load generates a texture name, decodes the bitmap, sets the filtering, uploads the pixels
 * and frees the bitmap; reload repeats that after the context is lost, and bind, used by
 * SpriteBatcher, selects it for drawing.
 */
package br.com.quaberio.games.framework.impl.ui.gl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import br.com.quaberio.games.framework.impl.GLGame;
import br.com.quaberio.games.framework.impl.ui.GLGraphics;
import br.com.quaberio.games.framework.io.FileIO;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

/**
 * A GL texture loaded from an asset image. Its size in pixels is kept for the regions cut from it.
 */
public class Texture {

    /**
     * Pixel size of the image, set on each load.
     */
    public int width;
    public int height;
    private final GLGraphics glGraphics;
    private final FileIO fileIO;
    private final String fileName;
    private final boolean mipmapped;
    /**
     * GL name of the texture; each load replaces it with a freshly generated one.
     */
    private int textureId;

    /**
     * Loads the asset at once, so the GL of the current surface must be set.
     *
     * @param mipmapped whether GL builds mipmaps for drawing it smaller
     */
    public Texture(GLGame glGame, String fileName, boolean mipmapped) {
        this.glGraphics = glGame.getGLGraphics();
        this.fileIO = glGame.getFileIO();
        this.fileName = fileName;
        this.mipmapped = mipmapped;
        load();
    }

    private void load() {
        GL10 gl = glGraphics.getGL();
        int[] textureIds = new int[1];
        gl.glGenTextures(1, textureIds, 0);
        // A new name on each load, since names from a lost context no longer exist.
        textureId = textureIds[0];
        Bitmap bitmap;
        try (InputStream in = fileIO.readAsset(fileName)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load texture '" + fileName + "'", e);
        }
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
        if (mipmapped) {
            // Set before the upload so that GL builds the mipmap levels from it.
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL11.GL_GENERATE_MIPMAP, GL10.GL_TRUE);
        }
        // Mipmapped textures filter smoothly and blend from the nearest mipmap; the others take
        // the nearest pixel, for sharp edges.
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,
                mipmapped ? GL10.GL_LINEAR_MIPMAP_NEAREST : GL10.GL_NEAREST);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,
                mipmapped ? GL10.GL_LINEAR : GL10.GL_NEAREST);
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
        // Unbinds so that later texture calls don't change this one by accident.
        gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
        // The pixels now live in GL, so the bitmap's memory is freed at once.
        bitmap.recycle();
    }

    /**
     * Loads the texture again, after the GL context was lost.
     */
    public void reload() {
        load();
    }

    /**
     * Frees the texture from GL.
     */
    public void dispose() {
        glGraphics.getGL().glDeleteTextures(1, new int[]{textureId}, 0);
    }

    void bind() {
        glGraphics.getGL().glBindTexture(GL10.GL_TEXTURE_2D, textureId);
    }
}
