/*
 * ButterKnife binding for the particle settings activity: the constructor finds each view by id in
 * the source view and assigns it to the activity's field, and unbind sets those fields back to
 * null. Unlike the secondary screen's binding it has no parent binding, so it implements Unbinder
 * directly and clears only its own fields.
 */
package com.quadalor.scull_live_wallpaper.settings;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalor.scull_live_wallpaper.R;

public class ParticlesSmokeSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private ParticlesSmokeSettingsActivity target;

  public ParticlesSmokeSettingsActivity_ViewBinding(ParticlesSmokeSettingsActivity target,
                                                    View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing or its view is not of the
    // expected type.
    target.mCbParticles = Utils.findRequiredViewAsType(source, R.id.settings_checkbox_particles, "field 'mCbParticles'", AppCompatCheckBox.class);
    target.mSliderCount = Utils.findRequiredViewAsType(source, R.id.settings_slider_count, "field 'mSliderCount'", AppCompatSeekBar.class);
    target.mTxtCount = Utils.findRequiredViewAsType(source, R.id.settings_txt_count, "field 'mTxtCount'", AppCompatTextView.class);
    target.mSliderSize = Utils.findRequiredViewAsType(source, R.id.settings_slider_size, "field 'mSliderSize'", AppCompatSeekBar.class);
    target.mTxtSize = Utils.findRequiredViewAsType(source, R.id.settings_txt_size, "field 'mTxtSize'", AppCompatTextView.class);
    target.mSliderSpeed = Utils.findRequiredViewAsType(source, R.id.settings_slider_speed, "field 'mSliderSpeed'", AppCompatSeekBar.class);
    target.mTxtSpeed = Utils.findRequiredViewAsType(source, R.id.settings_txt_speed, "field 'mTxtSpeed'", AppCompatTextView.class);
    target.mSpinnerDirection = Utils.findRequiredViewAsType(source, R.id.settings_spinner_direction, "field 'mSpinnerDirection'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    ParticlesSmokeSettingsActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, reading these view fields through the activity yields null.
    target.mCbParticles = null;
    target.mSliderCount = null;
    target.mTxtCount = null;
    target.mSliderSize = null;
    target.mTxtSize = null;
    target.mSliderSpeed = null;
    target.mTxtSpeed = null;
    target.mSpinnerDirection = null;
  }
}
