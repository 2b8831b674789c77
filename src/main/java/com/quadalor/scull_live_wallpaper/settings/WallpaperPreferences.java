/*
 * Holds one shared WallpaperPreferences, created lazily with a fixed tag, and registers a default
 * value for each stored setting key through BasePreferences. Most defaults are copied from the
 * matching ParticlesPreferences getters when registerDefaults runs, so they are whatever those
 * getters return at that moment. The rating flag, the first-launch time and the two background
 * numbers are fixed here instead.
 */
package com.quadalor.scull_live_wallpaper.settings;

import com.base.android.core.preferences.BasePreferences;

public class WallpaperPreferences extends BasePreferences {

    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static WallpaperPreferences instance;

    /**
     * Private, so instances come only from getInstance.
     */
    private WallpaperPreferences(String tag) {
        super(tag);
    }

    public static WallpaperPreferences getInstance() {
        if (instance == null) {
            instance = new WallpaperPreferences("scull_live_wallpaper.prefs");
        }

        return instance;
    }

    @Override
    public void registerDefaults() {
        setDefaultBoolean("is_rated", false, false);
        // Defaults to the time registerDefaults runs, in milliseconds since the epoch.
        setDefaultLong("first_launch", System.currentTimeMillis(), false);
        // This and the following defaults copy the current answers of the ParticlesPreferences
        // getters at registration time.
        setDefaultBoolean("water_ripple_enabled", ParticlesPreferences.isWaterRippleEnabled(), false);
        setDefaultBoolean("touch_enabled", ParticlesPreferences.isTouchEnabled(), false);
        setDefaultString("filling_options", ParticlesPreferences.getFillingOptions(), false);
        setDefaultBoolean("background_changing_enabled", ParticlesPreferences.isBackgroundChangingEnabled(), false);
        setDefaultInt("background_change_frequency", 5, false);
        setDefaultInt("background_type", 1, false);
        setDefaultString("background_image_options", ParticlesPreferences.getBackgroundImageOptions(), false);
        setDefaultString("image_path", ParticlesPreferences.getImagePath(), false);
        setDefaultInt("image_color", ParticlesPreferences.getImageColor(), false);
        setDefaultBoolean("particles_main_enabled", ParticlesPreferences.isParticlesEnabled(), false);
        setDefaultInt("particles_main_type", ParticlesPreferences.getParticleType(), false);
        setDefaultFloat("particles_main_rotation", ParticlesPreferences.getParticleRotation(), false);
        setDefaultFloat("particles_main_animation_duration", ParticlesPreferences.getParticleAnimationDuration(), false);
        setDefaultInt("particles_main_count", ParticlesPreferences.getParticleCount(), false);
        setDefaultFloat("particles_main_size", ParticlesPreferences.getParticleSize(), false);
        setDefaultFloat("particles_main_speed", ParticlesPreferences.getParticleSpeed(), false);
        setDefaultInt("particles_main_move_direction", ParticlesPreferences.getParticleMoveDirection(), false);
        setDefaultFloat("particles_main_transparency", ParticlesPreferences.getParticleTransparency(), false);
        setDefaultBoolean("stars_secondary_enabled", ParticlesPreferences.isSecondaryEnabled(), false);
        setDefaultInt("stars_secondary_move_type", ParticlesPreferences.getSecondaryMoveType(), false);
        // The default for this key comes from the secondary animation time, which the secondary
        // settings slider keeps in 0.015..0.03.
        setDefaultFloat("stars_secondary_alpha_fading", ParticlesPreferences.getSecondaryAnimTime(), false);
        setDefaultInt("stars_secondary_count", ParticlesPreferences.getSecondaryCount(), false);
        setDefaultBoolean("panther_moving_tale_enabled", ParticlesPreferences.isPantherMovingTaleEnabled(), false);
        setDefaultInt("panther_eyes_color", ParticlesPreferences.getPantherEyesColor(), false);
    }
}
