/*
 * Keeps every wallpaper setting in static fields that start at built-in defaults. load overwrites
 * them once from the store, and the setters change one field and write it back to its key. The
 * getters only read the statics and never touch the store. Some getters derive a range from one
 * stored value: the minimum is half of it and the maximum is the value itself.
 */
package com.quadalor.scull_live_wallpaper.settings;

import android.content.SharedPreferences;

/**
 * The values the wallpaper and its settings screens share. Each setter stores its value under the
 * key that WallpaperPreferences registers a default for; load reads every key back.
 */
public class ParticlesPreferences {

    /**
     * These initial values stay in effect for any key that is missing from the store when load
     * runs.
     */
    private static boolean waterRippleEnabled = false;
    private static boolean touchEnabled = true;
    private static String fillingOptions = "";
    private static boolean backgroundChangingEnabled = false;
    private static String backgroundImageOptions = "";
    private static String imagePath = "";
    private static int imageColor = 0;
    private static boolean particlesEnabled = true;
    /**
     * Particle types are 1-based, so type 1 is the first image.
     */
    private static int particleType = 1;
    /**
     * Both the per-frame spin range and the stored rotation come from this value. With 0.1,
     * getMinSpin gives 0.05 and getMaxSpin gives 0.1, which are the limits LiveSceneTest checks.
     */
    private static float particleRotation = 0.1f;
    private static float particleAnimationDuration = 10.0f;
    /**
     * This default is why a freshly shown scene holds 20 bubbles in the tests.
     */
    private static int particleCount = 20;
    private static float particleSize = 1.0f;
    /**
     * It sets the per-frame move range. 1.2 gives getMinSpeed 0.6 and getMaxSpeed 1.2.
     */
    private static float particleSpeed = 1.2f;
    // 0 from the right, 1 from the bottom, 2 from the left, 3 from the top, 4 scattered
    private static int particleMoveDirection = 0;
    private static float particleTransparency = 1.0f;
    private static boolean secondaryEnabled = false;
    private static int secondaryMoveType = 0;
    /**
     * Stored under the "stars_secondary_alpha_fading" key, which does not share this field's name.
     */
    private static float secondaryAnimTime = 0.02f;
    private static int secondaryCount = 2;
    private static boolean pantherMovingTaleEnabled = false;
    private static int pantherEyesColor = 0;

    /** Reads every value back from the store, keeping the current one where a key is missing. */
    public static void load(SharedPreferences preferences) {
        waterRippleEnabled = preferences.getBoolean("water_ripple_enabled", waterRippleEnabled);
        touchEnabled = preferences.getBoolean("touch_enabled", touchEnabled);
        fillingOptions = preferences.getString("filling_options", fillingOptions);
        backgroundChangingEnabled = preferences.getBoolean("background_changing_enabled", backgroundChangingEnabled);
        backgroundImageOptions = preferences.getString("background_image_options", backgroundImageOptions);
        imagePath = preferences.getString("image_path", imagePath);
        imageColor = preferences.getInt("image_color", imageColor);
        particlesEnabled = preferences.getBoolean("particles_main_enabled", particlesEnabled);
        particleType = preferences.getInt("particles_main_type", particleType);
        particleRotation = preferences.getFloat("particles_main_rotation", particleRotation);
        particleAnimationDuration = preferences.getFloat("particles_main_animation_duration", particleAnimationDuration);
        particleCount = preferences.getInt("particles_main_count", particleCount);
        particleSize = preferences.getFloat("particles_main_size", particleSize);
        particleSpeed = preferences.getFloat("particles_main_speed", particleSpeed);
        particleMoveDirection = preferences.getInt("particles_main_move_direction", particleMoveDirection);
        particleTransparency = preferences.getFloat("particles_main_transparency", particleTransparency);
        secondaryEnabled = preferences.getBoolean("stars_secondary_enabled", secondaryEnabled);
        secondaryMoveType = preferences.getInt("stars_secondary_move_type", secondaryMoveType);
        secondaryAnimTime = preferences.getFloat("stars_secondary_alpha_fading", secondaryAnimTime);
        secondaryCount = preferences.getInt("stars_secondary_count", secondaryCount);
        pantherMovingTaleEnabled = preferences.getBoolean("panther_moving_tale_enabled", pantherMovingTaleEnabled);
        pantherEyesColor = preferences.getInt("panther_eyes_color", pantherEyesColor);
    }

    /**
     * Like the other settings without a setter here, only load ever changes this value.
     */
    public static boolean isWaterRippleEnabled() {
        return waterRippleEnabled;
    }

    public static boolean isTouchEnabled() {
        return touchEnabled;
    }

    /**
     * The static is set before apply(). apply() updates the in-memory store at once and notifies
     * listeners, so a listener that reads the getter already sees the new value. The write to disk
     * happens later.
     */
    public static void setTouchEnabled(boolean value, SharedPreferences preferences) {
        touchEnabled = value;
        preferences.edit().putBoolean("touch_enabled", value).apply();
    }

    public static String getFillingOptions() {
        return fillingOptions;
    }

    public static boolean isBackgroundChangingEnabled() {
        return backgroundChangingEnabled;
    }

    public static String getBackgroundImageOptions() {
        return backgroundImageOptions;
    }

    public static String getImagePath() {
        return imagePath;
    }

    public static int getImageColor() {
        return imageColor;
    }

    public static boolean isParticlesEnabled() {
        return particlesEnabled;
    }

    public static void setParticlesEnabled(boolean value, SharedPreferences preferences) {
        particlesEnabled = value;
        preferences.edit().putBoolean("particles_main_enabled", value).apply();
    }

    public static int getParticleType() {
        return particleType;
    }

    public static void setParticleType(int value, SharedPreferences preferences) {
        particleType = value;
        preferences.edit().putInt("particles_main_type", value).apply();
    }

    public static float getParticleRotation() {
        return particleRotation;
    }

    /**
     * Another name for getParticleRotation; both read the same field.
     */
    public static float getRotationSpeed() {
        return particleRotation;
    }

    public static void setRotationSpeed(float value, SharedPreferences preferences) {
        particleRotation = value;
        preferences.edit().putFloat("particles_main_rotation", value).apply();
    }

    /**
     * Half the rotation, e.g. 0.1 / 2 = 0.05.
     */
    public static float getMinSpin() {
        return particleRotation / 2.0f;
    }

    public static float getMaxSpin() {
        return particleRotation;
    }

    public static float getParticleAnimationDuration() {
        return particleAnimationDuration;
    }

    public static float getAnimationDuration() {
        return particleAnimationDuration;
    }

    public static void setAnimationDuration(float value, SharedPreferences preferences) {
        particleAnimationDuration = value;
        preferences.edit().putFloat("particles_main_animation_duration", value).apply();
    }

    public static int getParticleCount() {
        return particleCount;
    }

    public static void setParticleCount(int value, SharedPreferences preferences) {
        particleCount = value;
        preferences.edit().putInt("particles_main_count", value).apply();
    }

    public static float getParticleSize() {
        return particleSize;
    }

    public static void setParticleSize(float value, SharedPreferences preferences) {
        particleSize = value;
        preferences.edit().putFloat("particles_main_size", value).apply();
    }

    /**
     * The scale range runs from half the size to the full size: 1.0 gives 0.5 to 1.0.
     */
    public static float getMinScale() {
        return particleSize / 2.0f;
    }

    public static float getMaxScale() {
        return particleSize;
    }

    public static float getParticleSpeed() {
        return particleSpeed;
    }

    public static void setParticleSpeed(float value, SharedPreferences preferences) {
        particleSpeed = value;
        preferences.edit().putFloat("particles_main_speed", value).apply();
    }

    /**
     * 1.2 / 2 = 0.6. LiveSceneTest expects each bubble to move between 0.6 and 1.2 per frame.
     */
    public static float getMinSpeed() {
        return particleSpeed / 2.0f;
    }

    public static float getMaxSpeed() {
        return particleSpeed;
    }

    public static int getParticleMoveDirection() {
        return particleMoveDirection;
    }

    public static void setParticleMoveDirection(int value, SharedPreferences preferences) {
        particleMoveDirection = value;
        preferences.edit().putInt("particles_main_move_direction", value).apply();
    }

    public static int getDirection() {
        return particleMoveDirection;
    }

    /**
     * It delegates so both names write the same key and field.
     */
    public static void setDirection(int value, SharedPreferences preferences) {
        setParticleMoveDirection(value, preferences);
    }

    public static float getParticleTransparency() {
        return particleTransparency;
    }

    /**
     * Returns the same value as getParticleTransparency.
     */
    public static float getOpacity() {
        return particleTransparency;
    }

    public static boolean isSecondaryEnabled() {
        return secondaryEnabled;
    }

    public static void setSecondaryEnabled(boolean value, SharedPreferences preferences) {
        secondaryEnabled = value;
        preferences.edit().putBoolean("stars_secondary_enabled", value).apply();
    }

    public static int getSecondaryMoveType() {
        return secondaryMoveType;
    }

    public static void setSecondaryMoveType(int value, SharedPreferences preferences) {
        secondaryMoveType = value;
        preferences.edit().putInt("stars_secondary_move_type", value).apply();
    }

    public static float getSecondaryAnimTime() {
        return secondaryAnimTime;
    }

    public static void setSecondaryAnimTime(float value, SharedPreferences preferences) {
        secondaryAnimTime = value;
        preferences.edit().putFloat("stars_secondary_alpha_fading", value).apply();
    }

    public static int getSecondaryCount() {
        return secondaryCount;
    }

    public static void setSecondaryCount(int value, SharedPreferences preferences) {
        secondaryCount = value;
        preferences.edit().putInt("stars_secondary_count", value).apply();
    }

    public static boolean isPantherMovingTaleEnabled() {
        return pantherMovingTaleEnabled;
    }

    public static int getPantherEyesColor() {
        return pantherEyesColor;
    }
}
