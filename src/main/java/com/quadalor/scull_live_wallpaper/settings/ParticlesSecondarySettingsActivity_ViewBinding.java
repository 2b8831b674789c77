/*
 * ButterKnife binding for the secondary settings screen: the constructor finds each secondary view
 * by id in the source view and stores it in the matching activity field, and unbind sets those
 * fields back to null. It extends the main settings binding, so super binds the inherited fields
 * before this class binds its own, and super.unbind clears the inherited fields after its own.
 */
package com.quadalor.scull_live_wallpaper.settings;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import com.quadalor.scull_live_wallpaper.R;

public class ParticlesSecondarySettingsActivity_ViewBinding extends ParticlesMainSettingsActivity_ViewBinding {
  /**
   * Activity whose fields are bound; set to null by unbind, which marks this binding as cleared.
   */
  private ParticlesSecondarySettingsActivity target;

  public ParticlesSecondarySettingsActivity_ViewBinding(ParticlesSecondarySettingsActivity target,
                                                        View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming the field, if an id is missing from the layout or its
    // view has a different type, so a layout that drops one of these ids fails during binding.
    target.mCbTouchEffects = Utils.findRequiredViewAsType(source, R.id.settings_checkbox_touch, "field 'mCbTouchEffects'", AppCompatCheckBox.class);
    target.mCbSecondaryParticlesEnabled = Utils.findRequiredViewAsType(source, R.id.settings_checkbox_secondary_particles, "field 'mCbSecondaryParticlesEnabled'", AppCompatCheckBox.class);
    target.mSliderSecondaryCount = Utils.findRequiredViewAsType(source, R.id.settings_slider_secondary_count, "field 'mSliderSecondaryCount'", AppCompatSeekBar.class);
    target.mTxtSecondaryCount = Utils.findRequiredViewAsType(source, R.id.settings_txt_secondary_count, "field 'mTxtSecondaryCount'", AppCompatTextView.class);
    target.mTxtSecondaryEnabled = Utils.findRequiredViewAsType(source, R.id.settings_txt_secondary_enabled, "field 'mTxtSecondaryEnabled'", AppCompatTextView.class);
    target.mSliderSecondaryAnimTime = Utils.findRequiredViewAsType(source, R.id.settings_slider_secondary_animation_time, "field 'mSliderSecondaryAnimTime'", AppCompatSeekBar.class);
    target.mTxtSecondaryAnimTime = Utils.findRequiredViewAsType(source, R.id.settings_txt_secondary_animation_time, "field 'mTxtSecondaryAnimTime'", AppCompatTextView.class);
    target.mSpinnerSecondaryType = Utils.findRequiredViewAsType(source, R.id.settings_spinner_secondary_type, "field 'mSpinnerSecondaryType'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    ParticlesSecondarySettingsActivity target = this.target;
    // A second unbind is rejected with an exception instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds references to these views.
    target.mCbTouchEffects = null;
    target.mCbSecondaryParticlesEnabled = null;
    target.mSliderSecondaryCount = null;
    target.mTxtSecondaryCount = null;
    target.mTxtSecondaryEnabled = null;
    target.mSliderSecondaryAnimTime = null;
    target.mTxtSecondaryAnimTime = null;
    target.mSpinnerSecondaryType = null;

    // Inherited fields are cleared last, the reverse of the order in which they were bound.
    super.unbind();
  }
}
