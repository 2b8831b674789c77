/*
 * Saves the starting value of every ParticlesPreferences static when this class is first loaded.
 * process writes those values back and nulls the cached store and WallpaperPreferences instance,
 * so the next getPreferences call opens the store and runs load again. It must be loaded before
 * anything changes those statics, or the snapshot holds the changed values.
 */
package com.quadalor.scull_live_wallpaper;

import com.quadalor.scull_live_wallpaper.settings.ParticlesPreferences;
import com.quadalor.scull_live_wallpaper.settings.WallpaperPreferences;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/** Puts the app's static state back to a new process's, since tests share one JVM. */
public final class Fresh {
    /**
     * Filled once, in the static block below.
     */
    private static final Map<Field, Object> DEFAULTS = new HashMap<>();

    static {
        for (Field field : ParticlesPreferences.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                try {
                    DEFAULTS.put(field, field.get(null));
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }

    /** A restart: statics as at start, stored values kept. */
    public static void process() throws Exception {
        for (Map.Entry<Field, Object> entry : DEFAULTS.entrySet()) {
            entry.getKey().set(null, entry.getValue());
        }
        // Without this, PreferencesProvider would keep handing out the old store and skip load.
        clear(PreferencesProvider.class, "preferences");
        clear(WallpaperPreferences.class, "instance");
    }

    private static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }
}
