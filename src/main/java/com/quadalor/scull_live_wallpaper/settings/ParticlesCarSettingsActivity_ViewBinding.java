/*
 * Binds the car settings views of ParticlesCarSettingsActivity with Butter Knife's Utils. The
 * constructor lets the parent binding handle inherited views, then looks up each required view by
 * id, checks its type and stores it in the activity's protected fields. unbind clears those fields
 * and then unbinds the parent.
 */
package com.quadalor.scull_live_wallpaper.settings;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import com.quadalor.scull_live_wallpaper.R;

public class ParticlesCarSettingsActivity_ViewBinding extends BackgroundChangingSettingsActivity_ViewBinding {
    /**
     * Set to null in unbind, where a null value marks the binding as already released.
     */
    private ParticlesCarSettingsActivity target;

    public ParticlesCarSettingsActivity_ViewBinding(final ParticlesCarSettingsActivity target, View view) {
        super(target, view);
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type, and the string names the field in that error.
        target.mCbParticles = Utils.findRequiredViewAsType(view, R.id.settings_checkbox_particles, "field 'mCbParticles'", AppCompatCheckBox.class);
        
        target.mSliderAnimationDuration = Utils.findRequiredViewAsType(view, R.id.settings_slider_animation_duration, "field 'mSliderAnimationDuration'", AppCompatSeekBar.class);
        target.mTxtAnimationDuration = Utils.findRequiredViewAsType(view, R.id.settings_txt_animation_duration, "field 'mTxtAnimationDuration'", AppCompatTextView.class);
        
        target.mSliderFlashSpeed = Utils.findRequiredViewAsType(view, R.id.settings_slider_flash_speed, "field 'mSliderFlashSpeed'", AppCompatSeekBar.class);
        target.mTxtFlashSpeed = Utils.findRequiredViewAsType(view, R.id.settings_txt_flash_speed, "field 'mTxtFlashSpeed'", AppCompatTextView.class);

        target.mSliderRotationSpeed = Utils.findRequiredViewAsType(view, R.id.settings_slider_rotation_speed, "field 'mSliderRotationSpeed'", AppCompatSeekBar.class);
        target.mTxtRotationSpeed = Utils.findRequiredViewAsType(view, R.id.settings_txt_rotation_speed, "field 'mTxtRotationSpeed'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ParticlesCarSettingsActivity target = this.target;
        // A second unbind fails here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCbParticles = null;

        target.mSliderAnimationDuration = null;
        target.mTxtAnimationDuration = null;

        target.mSliderFlashSpeed = null;
        target.mTxtFlashSpeed = null;

        target.mSliderRotationSpeed = null;
        target.mTxtRotationSpeed = null;

        // The parent is unbound last, after this class has cleared its own fields.
        super.unbind();
    }
}
