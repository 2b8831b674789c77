// Stand-in for the game engine's texture (the engine is not to be had): it reads the width and
// height from its image asset's header and uploads nothing.
package c.c.a.s;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class l {
    private final int width;
    private final int height;
    private boolean released;

    public l(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = c.b.a.b.c.a_2.open(path)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        width = options.outWidth;
        height = options.outHeight;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isReleased() {
        return released;
    }

    /** Releases the texture. */
    public void a() {
        released = true;
    }
}
