package com.quadalor.scull_live_wallpaper;

import android.content.Context;
import android.content.SharedPreferences;

import com.quadalor.scull_live_wallpaper.settings.ParticlesPreferences;
import com.quadalor.scull_live_wallpaper.settings.WallpaperPreferences;

/**
 * Hands out the one preference store. The first call opens it, which registers the defaults, and
 * loads ParticlesPreferences from it; later calls return the same store.
 */
public class PreferencesProvider {

    private static SharedPreferences preferences;

    public static SharedPreferences getPreferences(Context context) {
        if (preferences == null) {
            preferences = WallpaperPreferences.getInstance().getPreferences(context.getApplicationContext());
            ParticlesPreferences.load(preferences);
        }

        return preferences;
    }
}
