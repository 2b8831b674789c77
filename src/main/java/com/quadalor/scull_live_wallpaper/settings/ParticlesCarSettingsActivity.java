/*
 * Settings screen for the car particle effect, with a checkbox that turns particles on or off and
 * three sliders for animation duration, flash speed and rotation speed. onCreate calls
 * initParticlesToggle, which reads the stored values through ParticlesPreferences, sets the
 * checkbox, enables or disables the sliders and then wires each slider. Each slider maps its
 * 0..100 progress onto a float range and keeps the result in a field while the thumb moves. That
 * field is written to preferences only when tracking stops, while the checkbox saves its state at
 * once and toggles the sliders with it.
 */
package com.quadalor.scull_live_wallpaper.settings;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.quadalor.scull_live_wallpaper.PreferencesProvider;
import com.quadalor.scull_live_wallpaper.R;

/**
 * initParticlesToggle uses the bound views, so binding must be complete by the time onCreate calls
 * it after super.onCreate.
 */
public class ParticlesCarSettingsActivity extends BackgroundChangingSettingsActivity {

    @BindView(R.id.settings_checkbox_particles)
    protected AppCompatCheckBox mCbParticles;

    @BindView(R.id.settings_slider_animation_duration)
    protected AppCompatSeekBar mSliderAnimationDuration;
    @BindView(R.id.settings_txt_animation_duration)
    protected AppCompatTextView mTxtAnimationDuration;

    @BindView(R.id.settings_slider_flash_speed)
    protected AppCompatSeekBar mSliderFlashSpeed;
    @BindView(R.id.settings_txt_flash_speed)
    protected AppCompatTextView mTxtFlashSpeed;

    @BindView(R.id.settings_slider_rotation_speed)
    protected AppCompatSeekBar mSliderRotationSpeed;
    @BindView(R.id.settings_txt_rotation_speed)
    protected AppCompatTextView mTxtRotationSpeed;

    /**
     * These hold the latest mapped slider values; onProgressChanged overwrites them on every step
     * and onStopTrackingTouch saves them, so only the value at release is stored.
     */
    private float animationDuration;
    private float flashSpeed;
    private float rotationSpeed;

    @Override protected int getLayoutId() { return R.layout.activity_settings_car; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParticlesToggle();
    }

    /**
     * Saves the new state immediately, unlike the sliders, which save on release, and enables or
     * disables the dependent controls to match.
     */
    private void onParticlesCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ParticlesPreferences.setParticlesEnabled(isChecked, PreferencesProvider.getPreferences(ParticlesCarSettingsActivity.this));
        updateSlidersEnabled(isChecked);
    }

    private void initParticlesToggle() {
        final boolean isOn = ParticlesPreferences.isParticlesEnabled();

        // The listener is detached so that restoring the saved state does not run
        // onParticlesCheckedChanged and write the same value straight back; it is attached again
        // right after.
        mCbParticles.setOnCheckedChangeListener(null);
        mCbParticles.setChecked(isOn);
        mCbParticles.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onParticlesCheckedChanged(buttonView, isChecked);
        });

        // The sliders are still initialised below when disabled, so their positions reflect the
        // stored values even while greyed out.
        updateSlidersEnabled(isOn);
        initAnimationDurationSlider();
        initFlashSpeedSlider();
        initRotationSpeedSlider();
    }

    // Slider progress 0..100 maps onto the 1..30 duration range.
    private void initAnimationDurationSlider() {
        animationDuration = ParticlesPreferences.getAnimationDuration();
        mSliderAnimationDuration.setMax(100);
        // This is the inverse of the mapping in onProgressChanged; for example, a stored 15.5
        // gives (15.5 - 1) / 29 * 100 = 50. It runs before the listener is set, so it does not
        // overwrite the field.
        mSliderAnimationDuration.setProgress(Math.round((animationDuration - 1.0f) / 29.0f * 100));
        mSliderAnimationDuration.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 50 gives 1 + 0.5 * 29 = 15.5, and progress 100 gives 30.
                animationDuration = 1 + ((float) progress) / 100 * 29.0f;
                // Keeps the value inside 1..30 whatever progress arrives.
                if (animationDuration < 1.0f) {
                    animationDuration = 1.0f;
                } else if (animationDuration > 30.0f) {
                    animationDuration = 30.0f;
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saving happens only here, so preferences change once per drag rather than on
                // each step.
                ParticlesPreferences.setAnimationDuration(animationDuration, PreferencesProvider.getPreferences(ParticlesCarSettingsActivity.this));
            }
        });
    }

    // Slider progress 0..100 maps onto the 0.6..3.0 speed range.
    private void initFlashSpeedSlider() {
        flashSpeed = ParticlesPreferences.getParticleSpeed();
        mSliderFlashSpeed.setMax(100);
        // For example, a stored 1.8 gives (1.8 - 0.6) / 2.4 * 100 = 50.
        mSliderFlashSpeed.setProgress(Math.round((flashSpeed - 0.6f) / 2.4f * 100));
        mSliderFlashSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 25 gives 0.6 + 0.25 * 2.4 = 1.2.
                flashSpeed = 0.6f + ((float) progress) / 100 * 2.4f;
                if (flashSpeed < 0.6f) {
                    flashSpeed = 0.6f;
                } else if (flashSpeed > 3.0f) {
                    flashSpeed = 3.0f;
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Goes through setParticleSpeed, the same setter the main settings speed slider
                // uses, so both screens edit one stored value.
                ParticlesPreferences.setParticleSpeed(flashSpeed, PreferencesProvider.getPreferences(ParticlesCarSettingsActivity.this));
            }
        });
    }

    // Slider progress 0..100 maps onto the 0.05..0.3 rotation speed range.
    private void initRotationSpeedSlider() {
        rotationSpeed = ParticlesPreferences.getRotationSpeed();
        mSliderRotationSpeed.setMax(100);
        // For example, a stored 0.175 gives (0.175 - 0.05) / 0.25 * 100 = 50.
        mSliderRotationSpeed.setProgress(Math.round((rotationSpeed - 0.05f) / 0.25f * 100));
        mSliderRotationSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 40 gives 0.05 + 0.4 * 0.25 = 0.15.
                rotationSpeed = 0.05f + ((float) progress) / 100 * 0.25f;
                if (rotationSpeed < 0.05f) {
                    rotationSpeed = 0.05f;
                } else if (rotationSpeed > 0.3f) {
                    rotationSpeed = 0.3f;
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The main settings screen also writes through setRotationSpeed, so the two
                // rotation sliders share one stored value.
                ParticlesPreferences.setRotationSpeed(rotationSpeed, PreferencesProvider.getPreferences(ParticlesCarSettingsActivity.this));
            }
        });
    }

    /**
     * Each label is toggled with its slider, while the checkbox itself is left enabled so
     * particles can be turned back on.
     */
    private void updateSlidersEnabled(boolean enabled) {
        mTxtAnimationDuration.setEnabled(enabled);
        mSliderAnimationDuration.setEnabled(enabled);
        mTxtFlashSpeed.setEnabled(enabled);
        mSliderFlashSpeed.setEnabled(enabled);
        mTxtRotationSpeed.setEnabled(enabled);
        mSliderRotationSpeed.setEnabled(enabled);
    }
}
