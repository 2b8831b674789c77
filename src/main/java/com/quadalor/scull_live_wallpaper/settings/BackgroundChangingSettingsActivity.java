package com.quadalor.scull_live_wallpaper.settings;

/**
 * Base of the screens that sit on the background-changing settings; it adds nothing yet.
 */
public abstract class BackgroundChangingSettingsActivity extends ParticlesBaseSettingsActivity {
}
