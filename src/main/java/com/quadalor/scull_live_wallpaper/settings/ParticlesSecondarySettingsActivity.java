/*
 * Builds a settings screen with two nested toggles and three value controls, and writes every
 * change to ParticlesPreferences using the preferences that PreferencesProvider returns for this
 * activity. onCreate calls setupControls, which restores the touch-effects checkbox and then lets
 * updateSecondarySection decide what is enabled. The touch checkbox gates the secondary checkbox,
 * and that checkbox gates the count slider, the animation-time slider and the type spinner. Both
 * sliders map a 0..100 progress onto their range in reverse and hold the mapped value in a field
 * while dragging. They save it only when the drag ends, while the spinner saves its position on
 * each selection.
 */
package com.quadalor.scull_live_wallpaper.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.quadalor.scull_live_wallpaper.R;
import com.quadalor.scull_live_wallpaper.PreferencesProvider;

/**
 * Reuses the main particle settings screen and supplies its own layout through getLayoutId.
 */
public class ParticlesSecondarySettingsActivity extends ParticlesMainSettingsActivity {

    @BindView(R.id.settings_checkbox_touch)
    protected AppCompatCheckBox mCbTouchEffects;
    @BindView(R.id.settings_checkbox_secondary_particles)
    protected AppCompatCheckBox mCbSecondaryParticlesEnabled;
    @BindView(R.id.settings_slider_secondary_count)
    protected AppCompatSeekBar mSliderSecondaryCount;
    @BindView(R.id.settings_txt_secondary_count)
    protected AppCompatTextView mTxtSecondaryCount;
    @BindView(R.id.settings_txt_secondary_enabled)
    protected AppCompatTextView mTxtSecondaryEnabled;
    @BindView(R.id.settings_slider_secondary_animation_time)
    protected AppCompatSeekBar mSliderSecondaryAnimTime;
    @BindView(R.id.settings_txt_secondary_animation_time)
    protected AppCompatTextView mTxtSecondaryAnimTime;
    @BindView(R.id.settings_spinner_secondary_type)
    protected AppCompatSpinner mSpinnerSecondaryType;

    /**
     * Last count mapped from the count slider, in 0..5; it reaches preferences only in
     * onStopTrackingTouch.
     */
    private int secondaryCount;
    /**
     * Last value mapped from the animation-time slider, in 0.015..0.03; it is saved the same way
     * as the count.
     */
    private float secondaryAnimTime;

    /**
     * Sets up the count slider so that its left end stands for the largest count.
     */
    private void initSecondaryCountSlider() {
        final int counterMinValue = 0;
        final int counterMaxValue = 5;
        secondaryCount = ParticlesPreferences.getSecondaryCount();
        mSliderSecondaryCount.setMax(100);
        // The initial progress reverses the mapping in onProgressChanged: a stored count of 2
        // gives 2 / 5 * 100 = 40, so progress 60, and progress 60 maps back to round(0.6 * 5) = 3,
        // reversed to 5 - 3 = 2.
        mSliderSecondaryCount.setProgress(100 - Math.round((secondaryCount + counterMinValue) / (float) (counterMaxValue - counterMinValue) * 100f));
        // The listener is attached after setProgress, so restoring the initial position does not
        // run onProgressChanged.
        mSliderSecondaryCount.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each 20 progress units make one count step; for example, progress 50 gives
                // round(2.5) = 3 before the reversal, so 2 is kept.
                secondaryCount = counterMinValue + Math.round((progress / 100f) * (counterMaxValue - counterMinValue));

                // setMax(100) holds progress to 0..100, which keeps the mapped count in 0..5
                // already; the clamp guards those bounds before the reversal.
                if (secondaryCount < counterMinValue) {
                    secondaryCount = counterMinValue;
                }
                else if (secondaryCount > counterMaxValue) {
                    secondaryCount = counterMaxValue;
                }

                // The slider is inverted: moving it right lowers the stored value
                secondaryCount = counterMaxValue - (secondaryCount - counterMinValue);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saving only when the finger lifts writes one preference per drag instead of one
                // per progress step.
                ParticlesPreferences.setSecondaryCount(secondaryCount, PreferencesProvider.getPreferences(ParticlesSecondarySettingsActivity.this));
            }
        });
    }

    /**
     * Switches the three secondary value controls and their labels together; the secondary
     * checkbox itself is left unchanged.
     */
    private void updateSecondaryControlsEnabled(boolean enabled) {
        mTxtSecondaryCount.setEnabled(enabled);
        mSliderSecondaryCount.setEnabled(enabled);
        mTxtSecondaryAnimTime.setEnabled(enabled);
        mSliderSecondaryAnimTime.setEnabled(enabled);
        mSpinnerSecondaryType.setEnabled(enabled);
    }

    /**
     * Persists the touch flag and re-evaluates the whole secondary section, because the secondary
     * checkbox depends on it.
     */
    private void onTouchEffectsToggled(CompoundButton button, boolean isChecked) {
        ParticlesPreferences.setTouchEnabled(isChecked, PreferencesProvider.getPreferences(ParticlesSecondarySettingsActivity.this));
        updateSecondarySection(isChecked);
    }

    /**
     * Only the value controls are switched here; the checkbox is disabled whenever touch effects
     * are off, so this runs only while they are on.
     */
    private void onSecondaryToggled(CompoundButton button, boolean isChecked) {
        ParticlesPreferences.setSecondaryEnabled(isChecked, PreferencesProvider.getPreferences(ParticlesSecondarySettingsActivity.this));
        updateSecondaryControlsEnabled(isChecked);
    }

    private void setupTypeSpinner() {
        // The stored move type is used as an index into shining_array.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.shining_array, R.layout.item_spinner_directions);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerSecondaryType.setAdapter(adapter);
        // The listener is removed before setSelection so that restoring the stored position is not
        // written back as a new choice.
        mSpinnerSecondaryType.setOnItemSelectedListener(null);
        mSpinnerSecondaryType.setSelection(ParticlesPreferences.getSecondaryMoveType());
        mSpinnerSecondaryType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ParticlesPreferences.setSecondaryMoveType(position, PreferencesProvider.getPreferences(ParticlesSecondarySettingsActivity.this));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setupControls() {
        boolean isEnabled = ParticlesPreferences.isTouchEnabled();
        // Detaching the listener keeps setChecked from writing the restored flag back to
        // preferences.
        mCbTouchEffects.setOnCheckedChangeListener(null);
        mCbTouchEffects.setChecked(isEnabled);
        mCbTouchEffects.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onTouchEffectsToggled(buttonView, isChecked);
        });
        // This only sets enabled states, so calling it before the sliders and spinner are
        // initialised leaves their values unaffected.
        updateSecondarySection(isEnabled);
        initSecondaryCountSlider();
        setupAnimTimeSlider();
        setupTypeSpinner();
    }

    @Override protected int getLayoutId() { return R.layout.activity_settings_secondary; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupControls dereferences the bound view fields, so it has to follow super.onCreate.
        setupControls();
    }

    /**
     * Uses the same reversed mapping as the count slider, but on floats and without rounding the
     * mapped value.
     */
    private void setupAnimTimeSlider() {
        final float minValue = 0.015F;
        final float maxValue = 0.03F;
        secondaryAnimTime = ParticlesPreferences.getSecondaryAnimTime();
        mSliderSecondaryAnimTime.setMax(100);
        // A stored 0.02 gives (0.005 / 0.015) * 100 = 33.3, rounded to 33, so progress 67;
        // progress 67 maps to 0.015 + 0.67 * 0.015 = 0.02505, reversed to 0.01995, so the progress
        // rounding shifts the value slightly.
        mSliderSecondaryAnimTime.setProgress(100 - Math.round((secondaryAnimTime - minValue) / (maxValue - minValue) * 100f));
        mSliderSecondaryAnimTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                secondaryAnimTime = minValue + (progress / 100f) * (maxValue - minValue);

                if (secondaryAnimTime < minValue) {
                    secondaryAnimTime = minValue;
                } else if (secondaryAnimTime > maxValue) {
                    secondaryAnimTime = maxValue;
                }

                // The slider is inverted: moving it right lowers the stored value
                secondaryAnimTime = maxValue - (secondaryAnimTime - minValue);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                ParticlesPreferences.setSecondaryAnimTime(secondaryAnimTime, PreferencesProvider.getPreferences(ParticlesSecondarySettingsActivity.this));
            }
        });
    }

    /**
     * When touch effects are on, the secondary checkbox is enabled and restored with its listener
     * detached, and the value controls follow the stored secondary flag. When touch effects are
     * off, every secondary control is disabled, but the stored secondary flag is kept.
     */
    private void updateSecondarySection(boolean enabled) {
        if (enabled) {
            mCbSecondaryParticlesEnabled.setEnabled(true);
            mTxtSecondaryEnabled.setEnabled(true);
            mCbSecondaryParticlesEnabled.setOnCheckedChangeListener(null);
            mCbSecondaryParticlesEnabled.setChecked(ParticlesPreferences.isSecondaryEnabled());
            // The listener is reattached on each call and replaces the previous one.
            mCbSecondaryParticlesEnabled.setOnCheckedChangeListener((buttonView, isChecked) -> {
                onSecondaryToggled(buttonView, isChecked);
            });
            updateSecondaryControlsEnabled(ParticlesPreferences.isSecondaryEnabled());
        } else {
            mCbSecondaryParticlesEnabled.setEnabled(false);
            mTxtSecondaryEnabled.setEnabled(false);
            mTxtSecondaryCount.setEnabled(false);
            mSliderSecondaryCount.setEnabled(false);
            mTxtSecondaryAnimTime.setEnabled(false);
            mSliderSecondaryAnimTime.setEnabled(false);
            mSpinnerSecondaryType.setEnabled(false);
        }
    }
}
