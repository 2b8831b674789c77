/*
 * Adds nothing, so it behaves exactly like the particle settings activity it extends.
 */
package com.quadalor.scull_live_wallpaper.settings;

public class ParticlesSmokeSettingsScreen extends ParticlesSmokeSettingsActivity {
}
