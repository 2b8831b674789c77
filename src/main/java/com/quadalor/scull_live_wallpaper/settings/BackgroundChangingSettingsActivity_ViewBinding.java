package com.quadalor.scull_live_wallpaper.settings;

import android.view.View;

import butterknife.Unbinder;

/**
 * Binds nothing of its own; it keeps the target so that a second unbind fails like its
 * subclasses'.
 */
public class BackgroundChangingSettingsActivity_ViewBinding implements Unbinder {
    private BackgroundChangingSettingsActivity target;

    public BackgroundChangingSettingsActivity_ViewBinding(BackgroundChangingSettingsActivity target, View source) {
        this.target = target;
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
