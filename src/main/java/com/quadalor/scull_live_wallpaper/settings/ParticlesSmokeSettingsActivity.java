/*
 * Settings screen for particles: a checkbox turns them on or off, and three sliders and a spinner
 * set count, size, speed and move direction. onCreate calls setupControls, which restores the
 * checkbox with its listener detached, enables the value controls to match and then wires each
 * control. Each slider maps its 0..100 progress forward onto a fixed range and holds the mapped
 * value in a field while dragging. It writes that value to ParticlesPreferences only when the drag
 * ends, while the spinner writes its position on every selection.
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

public class ParticlesSmokeSettingsActivity extends ParticlesBaseSettingsActivity {

    @BindView(R.id.settings_checkbox_particles)
    protected AppCompatCheckBox mCbParticles;
    @BindView(R.id.settings_slider_count)
    protected AppCompatSeekBar mSliderCount;
    @BindView(R.id.settings_txt_count)
    protected AppCompatTextView mTxtCount;
    @BindView(R.id.settings_slider_size)
    protected AppCompatSeekBar mSliderSize;
    @BindView(R.id.settings_txt_size)
    protected AppCompatTextView mTxtSize;
    @BindView(R.id.settings_slider_speed)
    protected AppCompatSeekBar mSliderSpeed;
    @BindView(R.id.settings_txt_speed)
    protected AppCompatTextView mTxtSpeed;
    @BindView(R.id.settings_spinner_direction)
    protected AppCompatSpinner mSpinnerDirection;

    /**
     * Together with the next two fields, this holds the last mapped slider values, in 10..40,
     * 0.8..1.3 and 0.6..3.0; each is saved only when its slider's drag ends.
     */
    private int particleCount;
    private float particleSize;
    private float particleSpeed;

    /**
     * Persists the flag and switches the value controls to match; the controls keep their
     * positions either way.
     */
    private void onParticlesToggled(CompoundButton button, boolean isChecked) {
        ParticlesPreferences.setParticlesEnabled(isChecked, PreferencesProvider.getPreferences(ParticlesSmokeSettingsActivity.this));
        setParticleControlsEnabled(isChecked);
    }

    private void setupDirectionSpinner() {
        // The stored direction is an index into direction_array; the listener is detached while it
        // is restored, so the restore is not saved as a new choice.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.direction_array, R.layout.item_spinner_directions);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerDirection.setAdapter(adapter);
        mSpinnerDirection.setOnItemSelectedListener(null);
        mSpinnerDirection.setSelection(ParticlesPreferences.getParticleMoveDirection());
        mSpinnerDirection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ParticlesPreferences.setParticleMoveDirection(position, PreferencesProvider.getPreferences(ParticlesSmokeSettingsActivity.this));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setupControls() {
        boolean isEnabled = ParticlesPreferences.isParticlesEnabled();
        // Detaching the listener keeps setChecked from writing the restored flag back to
        // preferences.
        mCbParticles.setOnCheckedChangeListener(null);
        mCbParticles.setChecked(isEnabled);
        mCbParticles.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onParticlesToggled(buttonView, isChecked);
        });
        // This only sets enabled states, so calling it before the controls are initialised leaves
        // their values unaffected.
        setParticleControlsEnabled(isEnabled);
        setupCountSlider();
        setupSizeSlider();
        setupSpeedSlider();
        setupDirectionSpinner();
    }

    @Override protected int getLayoutId() { return R.layout.activity_settings_smoke; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupControls dereferences the bound view fields, so it has to follow super.onCreate.
        setupControls();
    }

    /**
     * Forward mapping with integer rounding: a stored 25 gives (25 - 10) / 30 * 100 = 50, and
     * progress 50 gives 10 + round(0.5 * 30) = 25; each count covers about 3.3 progress units, so
     * nearby positions save the same count.
     */
    private void setupCountSlider() {
        final int counterMinValue = 10;
        final int counterMaxValue = 40;
        particleCount = ParticlesPreferences.getParticleCount();
        mSliderCount.setMax(100);
        mSliderCount.setProgress(Math.round((particleCount - counterMinValue) / (float) (counterMaxValue - counterMinValue) * 100f));
        mSliderCount.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                particleCount = counterMinValue + Math.round((progress / 100f) * (counterMaxValue - counterMinValue));

                // setMax(100) holds progress to 0..100, which keeps the mapped count in range
                // already; the clamp guards those bounds anyway.
                if (particleCount < counterMinValue) {
                    particleCount = counterMinValue;
                } else if (particleCount > counterMaxValue) {
                    particleCount = counterMaxValue;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saving on release writes one preference per drag rather than one per progress
                // step.
                ParticlesPreferences.setParticleCount(particleCount, PreferencesProvider.getPreferences(ParticlesSmokeSettingsActivity.this));
            }
        });
    }

    /**
     * Float mapping without rounding, in steps of 0.005: a stored 1.0 gives (0.2 / 0.5) * 100 =
     * 40, and progress 40 maps back to 0.8 + 0.4 * 0.5 = 1.0.
     */
    private void setupSizeSlider() {
        final float minValue = 0.8F;
        final float maxValue = 1.3F;
        particleSize = ParticlesPreferences.getParticleSize();
        mSliderSize.setMax(100);
        // A stored size outside 0.8..1.3 gives a progress outside 0..100, which the SeekBar clamps
        // to its nearest end.
        mSliderSize.setProgress(Math.round((particleSize - minValue) / (maxValue - minValue) * 100f));
        mSliderSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                particleSize = minValue + (progress / 100f) * (maxValue - minValue);

                if (particleSize < minValue) {
                    particleSize = minValue;
                } else if (particleSize > maxValue) {
                    particleSize = maxValue;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                ParticlesPreferences.setParticleSize(particleSize, PreferencesProvider.getPreferences(ParticlesSmokeSettingsActivity.this));
            }
        });
    }

    /**
     * Same mapping over 0.6..3.0, in steps of 0.024: a stored 1.8 gives 1.2 / 2.4 * 100 = 50.
     */
    private void setupSpeedSlider() {
        final float minValue = 0.6F;
        final float maxValue = 3.0F;
        particleSpeed = ParticlesPreferences.getParticleSpeed();
        mSliderSpeed.setMax(100);
        mSliderSpeed.setProgress(Math.round((particleSpeed - minValue) / (maxValue - minValue) * 100f));
        mSliderSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                particleSpeed = minValue + (progress / 100f) * (maxValue - minValue);

                if (particleSpeed < minValue) {
                    particleSpeed = minValue;
                } else if (particleSpeed > maxValue) {
                    particleSpeed = maxValue;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                ParticlesPreferences.setParticleSpeed(particleSpeed, PreferencesProvider.getPreferences(ParticlesSmokeSettingsActivity.this));
            }
        });
    }

    /**
     * Covers only the value controls and their labels; the particles checkbox stays enabled so the
     * user can turn particles back on.
     */
    private void setParticleControlsEnabled(boolean enabled) {
        mTxtCount.setEnabled(enabled);
        mSliderCount.setEnabled(enabled);
        mTxtSize.setEnabled(enabled);
        mSliderSize.setEnabled(enabled);
        mTxtSpeed.setEnabled(enabled);
        mSliderSpeed.setEnabled(enabled);
        mSpinnerDirection.setEnabled(enabled);
    }
}
