/*
 * Main particle settings screen, with a checkbox for particles, sliders for count, size, speed and
 * rotation speed, a direction spinner and a button that opens ParticlesPickerActivity to choose
 * the particle image. onCreate calls initParticlesToggle, which restores the checkbox, enables or
 * disables every control and then initialises each slider and the spinner from
 * ParticlesPreferences. Sliders keep their mapped value in a field while dragged and save it on
 * release, whereas the spinner and checkbox save at once. The picker returns a 0-based index to
 * onActivityResult, which stores it as a 1-based type and shows the matching image from
 * ParticleImages.
 */
package com.quadalor.scull_live_wallpaper.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadalor.scull_live_wallpaper.R;
import com.quadalor.scull_live_wallpaper.ParticleImages;
import com.quadalor.scull_live_wallpaper.PreferencesProvider;
import com.quadalor.scull_live_wallpaper.pickers.ParticlesPickerActivity;

public class ParticlesMainSettingsActivity extends BackgroundChangingSettingsActivity {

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

    @BindView(R.id.settings_layout_particle_btn)
    protected LinearLayout mBtnParticleType;

    @BindView(R.id.settings_txt_particle_type)
    protected AppCompatTextView mTxtParticleType;

    @BindView(R.id.settings_img_particle_type)
    protected AppCompatImageView mImgParticleType;

    @BindView(R.id.settings_slider_rotation_speed)
    protected AppCompatSeekBar mSliderRotationSpeed;
    @BindView(R.id.settings_txt_rotation_speed)
    protected AppCompatTextView mTxtRotationSpeed;

    @BindView(R.id.settings_spinner_direction)
    protected AppCompatSpinner mSpinnerDirection;

    /**
     * These hold the latest mapped slider values, which are saved only when dragging stops.
     */
    private int count;
    private float size;
    private float speed;
    private float rotationSpeed;

    @Override protected int getLayoutId() { return R.layout.activity_settings_main; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParticlesToggle();
    }

    /**
     * Saves the toggle immediately and enables or disables every dependent control; when turned
     * on, the particle image is refreshed from the stored type.
     */
    private void onParticlesCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ParticlesPreferences.setParticlesEnabled(isChecked, PreferencesProvider.getPreferences(ParticlesMainSettingsActivity.this));
        updateControlsEnabled(isChecked);
        if (isChecked) {
            // Stored particle types are 1-based, image indices 0-based.
            updateParticleTypeImage(ParticlesPreferences.getParticleType() - 1);
        }
    }

    /**
     * Fills the direction spinner from the direction_array resource and restores the saved choice.
     * The stored direction and the spinner position share one numbering, because the position is
     * saved unchanged.
     */
    private void initDirectionSpinner() {
        // item_spinner_directions styles the closed spinner, while the drop-down rows use the
        // platform's simple_spinner_dropdown_item.
        final ArrayAdapter<CharSequence> directionsAdapter = ArrayAdapter.createFromResource(this, R.array.direction_array, R.layout.item_spinner_directions);
        directionsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerDirection.setAdapter(directionsAdapter);

        mSpinnerDirection.setOnItemSelectedListener(null);
        // The stored direction is used directly as an item position, so it must be a valid index
        // into direction_array.
        mSpinnerDirection.setSelection(ParticlesPreferences.getDirection());
        mSpinnerDirection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Saves on every selection, with no wait for a confirm step.
                ParticlesPreferences.setDirection(position, PreferencesProvider.getPreferences(ParticlesMainSettingsActivity.this));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private void initParticlesToggle() {
        final boolean isOn = ParticlesPreferences.isParticlesEnabled();

        // The listener is detached so that restoring the saved state does not call
        // onParticlesCheckedChanged and write it back.
        mCbParticles.setOnCheckedChangeListener(null);
        mCbParticles.setChecked(isOn);
        mCbParticles.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onParticlesCheckedChanged(buttonView, isChecked);
        });

        // Controls are still initialised below when disabled, so they show the stored values while
        // greyed out.
        updateControlsEnabled(isOn);
        initCountSlider();
        initSizeSlider();
        initSpeedSlider();
        initRotationSpeedSlider();
        initDirectionSpinner();
    }

    // Slider progress 0..100 maps onto 10..40 particles.
    private void initCountSlider() {
        count = ParticlesPreferences.getParticleCount();
        mSliderCount.setMax(100);
        // For example, a stored count of 25 gives 100 * (25 - 10) / 30 = 50.
        mSliderCount.setProgress(Math.round(100 * (count - 10f) / 30f));
        mSliderCount.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Rounds to a whole particle: progress 50 gives 10 + round(15.0) = 25, and
                // progress 33 gives 10 + round(9.9) = 20.
                count = 10 + Math.round(1.0f * progress / 100 * 30);
                // Keeps the count inside 10..40.
                if (count < 10) {
                    count = 10;
                } else if (count > 40) {
                    count = 40;
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saved once per drag, on release.
                ParticlesPreferences.setParticleCount(count, PreferencesProvider.getPreferences(ParticlesMainSettingsActivity.this));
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
                // The car settings screen writes through the same setter, so both screens share
                // this value.
                ParticlesPreferences.setRotationSpeed(rotationSpeed, PreferencesProvider.getPreferences(ParticlesMainSettingsActivity.this));
            }
        });
    }

    // Slider progress 0..100 maps onto the 0.8..1.3 size range.
    private void initSizeSlider() {
        size = ParticlesPreferences.getParticleSize();
        mSliderSize.setMax(100);
        // For example, a stored 1.05 gives (1.05 - 0.8) / 0.49999994 * 100, about 50.000006, which
        // rounds to 50.
        mSliderSize.setProgress(Math.round((size - 0.8f) / 0.49999994f * 100));
        mSliderSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 100 gives about 1.3, and the clamp below keeps the result within
                // 0.8..1.3.
                size = 0.8f + ((float) progress) / 100 * 0.49999994f;
                if (size < 0.8f) {
                    size = 0.8f;
                } else if (size > 1.3f) {
                    size = 1.3f;
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saved once per drag, on release.
                ParticlesPreferences.setParticleSize(size, PreferencesProvider.getPreferences(ParticlesMainSettingsActivity.this));
            }
        });
    }

    // Slider progress 0..100 maps onto the 0.6..3.0 speed range.
    private void initSpeedSlider() {
        speed = ParticlesPreferences.getParticleSpeed();
        mSliderSpeed.setMax(100);
        // For example, a stored 1.8 gives (1.8 - 0.6) / 2.4 * 100 = 50.
        mSliderSpeed.setProgress(Math.round((speed - 0.6f) / 2.4f * 100));
        mSliderSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 25 gives 0.6 + 0.25 * 2.4 = 1.2.
                speed = 0.6f + ((float) progress) / 100 * 2.4f;
                if (speed < 0.6f) {
                    speed = 0.6f;
                } else if (speed > 3.0f) {
                    speed = 3.0f;
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The car screen's flash speed slider also writes through setParticleSpeed, so
                // both sliders edit the same value.
                ParticlesPreferences.setParticleSpeed(speed, PreferencesProvider.getPreferences(ParticlesMainSettingsActivity.this));
            }
        });
    }

    /**
     * particleIndex is 0-based and indexes the array from ParticleImages.getImageResources, so an
     * index outside that array throws ArrayIndexOutOfBoundsException.
     */
    private void updateParticleTypeImage(final int particleIndex) {
        mImgParticleType.setImageResource(ParticleImages.getImageResources(ParticlesMainSettingsActivity.this)[particleIndex]);
    }

    /**
     * Enabling also refreshes the particle image from the stored type, while disabling leaves the
     * current image as it is.
     */
    private void updateControlsEnabled(boolean enabled) {
        if (enabled) {
            mTxtCount.setEnabled(true);
            mSliderCount.setEnabled(true);
            mTxtSize.setEnabled(true);
            mSliderSize.setEnabled(true);
            mTxtSpeed.setEnabled(true);
            mSliderSpeed.setEnabled(true);
            mTxtRotationSpeed.setEnabled(true);
            mSliderRotationSpeed.setEnabled(true);
            mTxtParticleType.setEnabled(true);
            mBtnParticleType.setEnabled(true);
            mSpinnerDirection.setEnabled(true);
            updateParticleTypeImage(ParticlesPreferences.getParticleType() - 1);
        } else {
            mTxtCount.setEnabled(false);
            mSliderCount.setEnabled(false);
            mTxtSize.setEnabled(false);
            mSliderSize.setEnabled(false);
            mTxtSpeed.setEnabled(false);
            mSliderSpeed.setEnabled(false);
            mTxtRotationSpeed.setEnabled(false);
            mSliderRotationSpeed.setEnabled(false);
            mTxtParticleType.setEnabled(false);
            mBtnParticleType.setEnabled(false);
            mSpinnerDirection.setEnabled(false);
        }
    }

    /**
     * Handles the picker started by onParticleTypeImgClick, which uses the same request code 120.
     * Any other request code, or a result other than RESULT_OK, is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 120) {
            if (resultCode == Activity.RESULT_OK) {
                // The picker index is 0-based and defaults to 0 when the extra is absent; for
                // example, index 2 is saved as type 3 and shows image 2.
                int newType = data.getIntExtra("extra_particle_type", 0);
                ParticlesPreferences.setParticleType(newType + 1, PreferencesProvider.getPreferences(ParticlesMainSettingsActivity.this));
                updateParticleTypeImage(newType);
            }
        }
    }

    /**
     * The binding class wires this to the particle type button through a debouncing click
     * listener.
     */
    @OnClick
    protected void onParticleTypeImgClick() {
        // Started for a result, so that onActivityResult receives the chosen index under request
        // code 120.
        startActivityForResult(new Intent(ParticlesMainSettingsActivity.this, ParticlesPickerActivity.class), 120);
    }
}
