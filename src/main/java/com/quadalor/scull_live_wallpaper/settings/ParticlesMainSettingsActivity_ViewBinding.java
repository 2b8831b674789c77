/*
 * Binds the views of ParticlesMainSettingsActivity and its one click handler with Butter Knife's
 * Utils. The constructor lets the parent binding handle inherited views, then looks up each
 * required view by id, checks its type and stores it in the activity's protected fields. The
 * particle type layout is also kept in particleTypeView and given a debouncing click listener that
 * calls onParticleTypeImgClick. unbind clears every field, removes that listener and then unbinds
 * the parent, and it can succeed only once.
 */
package com.quadalor.scull_live_wallpaper.settings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadalor.scull_live_wallpaper.R;

public class ParticlesMainSettingsActivity_ViewBinding extends BackgroundChangingSettingsActivity_ViewBinding {
    /**
     * Set to null in unbind, where a null value marks the binding as already released.
     */
    private ParticlesMainSettingsActivity target;

    /**
     * Kept only so that unbind can remove the click listener from the same view.
     */
    private View particleTypeView;

    public ParticlesMainSettingsActivity_ViewBinding(final ParticlesMainSettingsActivity target, View view) {
        super(target, view);
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // string names the field in that error.
        target.mCbParticles = Utils.findRequiredViewAsType(view, R.id.settings_checkbox_particles, "field 'mCbParticles'", AppCompatCheckBox.class);

        target.mImgParticleType = Utils.findRequiredViewAsType(view, R.id.settings_img_particle_type, "field 'mImgParticleType'", AppCompatImageView.class);

        target.mSliderCount = Utils.findRequiredViewAsType(view, R.id.settings_slider_count, "field 'mSliderCount'", AppCompatSeekBar.class);
        target.mTxtCount = Utils.findRequiredViewAsType(view, R.id.settings_txt_count, "field 'mTxtCount'", AppCompatTextView.class);

        target.mSliderSize = Utils.findRequiredViewAsType(view, R.id.settings_slider_size, "field 'mSliderSize'", AppCompatSeekBar.class);
        target.mTxtSize = Utils.findRequiredViewAsType(view, R.id.settings_txt_size, "field 'mTxtSize'", AppCompatTextView.class);

        target.mSliderSpeed = Utils.findRequiredViewAsType(view, R.id.settings_slider_speed, "field 'mSliderSpeed'", AppCompatSeekBar.class);
        target.mTxtSpeed = Utils.findRequiredViewAsType(view, R.id.settings_txt_speed, "field 'mTxtSpeed'", AppCompatTextView.class);

        // Looked up once as a plain View because it serves both the field and the click handler;
        // the description names both, and castView then checks that it is a LinearLayout.
        View particleButton = Utils.findRequiredView(view, R.id.settings_layout_particle_btn, "field 'mBtnParticleType' and method 'onParticleTypeImgClick'");
        target.mBtnParticleType = Utils.castView(particleButton, R.id.settings_layout_particle_btn, "field 'mBtnParticleType'", LinearLayout.class);
        particleTypeView = particleButton;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not
        // call the handler twice.
        particleButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onParticleTypeImgClick();
            }
        });

        target.mTxtParticleType = Utils.findRequiredViewAsType(view, R.id.settings_txt_particle_type, "field 'mTxtParticleType'", AppCompatTextView.class);

        target.mSliderRotationSpeed = Utils.findRequiredViewAsType(view, R.id.settings_slider_rotation_speed, "field 'mSliderRotationSpeed'", AppCompatSeekBar.class);
        target.mTxtRotationSpeed = Utils.findRequiredViewAsType(view, R.id.settings_txt_rotation_speed, "field 'mTxtRotationSpeed'", AppCompatTextView.class);

        target.mSpinnerDirection = Utils.findRequiredViewAsType(view, R.id.settings_spinner_direction, "field 'mSpinnerDirection'", AppCompatSpinner.class);
    }

    @Override
    public void unbind() {
        ParticlesMainSettingsActivity target = this.target;
        // A second unbind fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCbParticles = null;

        target.mImgParticleType = null;

        target.mSliderCount = null;
        target.mTxtCount = null;

        target.mSliderSize = null;
        target.mTxtSize = null;

        target.mSliderSpeed = null;
        target.mTxtSpeed = null;

        target.mBtnParticleType = null;
        target.mTxtParticleType = null;

        target.mSliderRotationSpeed = null;
        target.mTxtRotationSpeed = null;

        target.mSpinnerDirection = null;

        // Removes the listener that captured target, so the view no longer holds the activity
        // through it.
        particleTypeView.setOnClickListener(null);
        particleTypeView = null;

        // The parent is unbound last, after this class has cleared its own fields.
        super.unbind();
    }
}
