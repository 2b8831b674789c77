// Stand-in for the game framework's asset loader (the engine is not to be had): it reads the
// app's assets through the AssetManager the game hands over, loading textures and atlases.
package c.b.a.b.c;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class a_2 {
    private static AssetManager assets;
    private static a_2 loader;

    private final Map<String, Class<?>> queued = new LinkedHashMap<String, Class<?>>();
    private final Map<String, Object> loaded = new HashMap<String, Object>();

    public static void setAssets(AssetManager manager) {
        assets = manager;
    }

    public static InputStream open(String path) {
        try {
            return assets.open(path);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Makes the loader if there is none. */
    public static void d() {
        if (loader == null)
            loader = new a_2();
    }

    /** The loader. */
    public static a_2 g() {
        return loader;
    }

    /** Queues an asset of that type (a texture or an atlas) unless it is loaded. */
    public void P(String path, Class<?> type) {
        if (!loaded.containsKey(path))
            queued.put(path, type);
    }

    /** The loaded asset, or null. */
    public <T> T q(String path, Class<T> type) {
        return type.cast(loaded.get(path));
    }

    /** Loads everything queued. */
    public static void b() {
        for (Map.Entry<String, Class<?>> entry : loader.queued.entrySet()) {
            String path = entry.getKey();
            Object asset = entry.getValue() == c.c.a.s.l.class
                ? new c.c.a.s.l(path)
                : new com.badlogic.gdx.graphics.g2d.l(path);
            loader.loaded.put(path, asset);
        }
        loader.queued.clear();
    }
}
