/*
 * Drives the particle settings screens under Robolectric and checks what each control writes to
 * the scull_live_wallpaper.prefs store. The drag and select helpers reproduce a user's final touch
 * on a slider or spinner, and each test then reads the stored key. Checkboxes are toggled to test
 * both the stored flag and which controls are enabled. Other tests cover the picker round trip,
 * how defaults are filled, and that a destroyed screen clears its view fields.
 */
package com.quadalor.scull_live_wallpaper.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;

import com.quadalor.scull_live_wallpaper.Fresh;
import com.quadalor.scull_live_wallpaper.PreferencesProvider;
import com.quadalor.scull_live_wallpaper.R;
import com.quadalor.scull_live_wallpaper.pickers.ParticlesPickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    private Context app;
    private SharedPreferences store;

    /**
     * Runs before every test, so each test starts from Fresh.process(). The store name must match
     * the file the screens write, or every read would fall back to its default.
     */
    @Before
    public void newProcess() throws Exception {
        Fresh.process();
        app = RuntimeEnvironment.getApplication();
        store = app.getSharedPreferences("scull_live_wallpaper.prefs", Context.MODE_PRIVATE);
    }

    /** A drag that ends at that progress. */
    private static void drag(Activity screen, int id, int progress) {
        SeekBar bar = screen.findViewById(id);
        bar.setProgress(progress);
        // setProgress from code does not end a touch, so onStopTrackingTouch is called on the
        // registered listener by hand, as a real release would.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    private static void select(Activity screen, int id, int position) {
        Spinner spinner = screen.findViewById(id);
        spinner.setSelection(position);
        // A Spinner reports a new selection through a message posted to the main looper, so the
        // looper is run until idle before the store is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean enabled(Activity screen, int id) {
        return screen.findViewById(id).isEnabled();
    }

    @Test
    public void mainScreenStoresEachControl() {
        ParticlesMainSettingsActivity screen = Robolectric.setupActivity(ParticlesMainSettingsActivity.class);
        drag(screen, R.id.settings_slider_count, 50);
        drag(screen, R.id.settings_slider_size, 100);
        drag(screen, R.id.settings_slider_speed, 50);
        drag(screen, R.id.settings_slider_rotation_speed, 40);
        select(screen, R.id.settings_spinner_direction, 4);

        // Each read's default differs from the expected value, so a key that was never written
        // fails the assertion. Counts lie on one line across the tests: progress 0 gives 10, 50
        // gives 25, 100 gives 40.
        assertEquals(25, store.getInt("particles_main_count", 0));
        assertEquals(1.3f, store.getFloat("particles_main_size", 0), 1e-6f);
        // Speed keeps one scale on every screen: progress 25 gives 1.2, 50 gives 1.8 and 100 gives
        // 3.0, each 25 adding 0.6.
        assertEquals(1.8f, store.getFloat("particles_main_speed", 0), 1e-6f);
        assertEquals(0.15f, store.getFloat("particles_main_rotation", 0), 1e-6f);
        assertEquals(4, store.getInt("particles_main_move_direction", 0));
        // The getter agrees with the store, so the in-memory direction follows the spinner too.
        assertEquals(4, ParticlesPreferences.getDirection());

        ((CheckBox) screen.findViewById(R.id.settings_checkbox_particles)).setChecked(false);
        // Unchecking writes false and disables the sliders and the type row. Rechecking enables
        // them again.
        assertFalse(store.getBoolean("particles_main_enabled", true));
        assertFalse(enabled(screen, R.id.settings_slider_count));
        assertFalse(enabled(screen, R.id.settings_layout_particle_btn));
        ((CheckBox) screen.findViewById(R.id.settings_checkbox_particles)).setChecked(true);
        assertTrue(enabled(screen, R.id.settings_spinner_direction));
    }

    @Test
    public void particleTypeRowOpensThePickerAndStoresItsAnswer() {
        ParticlesMainSettingsActivity screen = Robolectric.setupActivity(ParticlesMainSettingsActivity.class);
        screen.findViewById(R.id.settings_layout_particle_btn).performClick();

        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ParticlesPickerActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(120, started.requestCode);

        // The picker's answer is index 1. The screen stores 2, one more than the index, and shows
        // particle_type_2.
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("extra_particle_type", 1));
        assertEquals(2, store.getInt("particles_main_type", 0));
        ImageView image = screen.findViewById(R.id.settings_img_particle_type);
        assertEquals(R.drawable.particle_type_2, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void pickerAnswersTheTappedImagesIndex() {
        ParticlesPickerActivity picker = Robolectric.setupActivity(ParticlesPickerActivity.class);
        LinearLayout images = picker.findViewById(R.id.picker_images);
        // One image per particle type; tapping the second answers index 1 with RESULT_OK and
        // finishes the picker.
        assertEquals(2, images.getChildCount());

        images.getChildAt(1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(1, shadowOf(picker).getResultIntent().getIntExtra("extra_particle_type", -1));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void secondaryScreenStoresInvertedSlidersAndFollowsTouch() {
        ParticlesSecondarySettingsActivity screen = Robolectric.setupActivity(ParticlesSecondarySettingsActivity.class);
        // secondary particles start off: their controls too, the checkbox not
        assertTrue(enabled(screen, R.id.settings_checkbox_secondary_particles));
        assertFalse(enabled(screen, R.id.settings_slider_secondary_count));

        ((CheckBox) screen.findViewById(R.id.settings_checkbox_secondary_particles)).setChecked(true);
        assertTrue(store.getBoolean("stars_secondary_enabled", false));
        assertTrue(enabled(screen, R.id.settings_slider_secondary_count));

        drag(screen, R.id.settings_slider_secondary_count, 60);
        drag(screen, R.id.settings_slider_secondary_animation_time, 70);
        select(screen, R.id.settings_spinner_secondary_type, 1);
        // This slider is inverted: progress 60 stores 2 and progress 0 stores 5. The -1 default
        // keeps a missing key from passing.
        assertEquals(2, store.getInt("stars_secondary_count", -1));
        assertEquals(0.0195f, store.getFloat("stars_secondary_alpha_fading", 0), 1e-6f);
        assertEquals(1, store.getInt("stars_secondary_move_type", 0));
        drag(screen, R.id.settings_slider_secondary_count, 0);
        assertEquals(5, store.getInt("stars_secondary_count", -1));

        ((CheckBox) screen.findViewById(R.id.settings_checkbox_touch)).setChecked(false);
        assertFalse(store.getBoolean("touch_enabled", true));
        // With touch off, the secondary checkbox and its controls are disabled; turning touch back
        // on enables them.
        assertFalse(enabled(screen, R.id.settings_checkbox_secondary_particles));
        assertFalse(enabled(screen, R.id.settings_spinner_secondary_type));
        ((CheckBox) screen.findViewById(R.id.settings_checkbox_touch)).setChecked(true);
        assertTrue(enabled(screen, R.id.settings_slider_secondary_animation_time));
        // Main's controls are on this screen too
        drag(screen, R.id.settings_slider_count, 100);
        // Progress 100 gives 40 here just as on the main screen, since both write
        // particles_main_count.
        assertEquals(40, store.getInt("particles_main_count", 0));
    }

    @Test
    public void carScreenStoresItsSliders() {
        ParticlesCarSettingsActivity screen = Robolectric.setupActivity(ParticlesCarSettingsActivity.class);
        drag(screen, R.id.settings_slider_animation_duration, 50);
        drag(screen, R.id.settings_slider_flash_speed, 25);
        drag(screen, R.id.settings_slider_rotation_speed, 100);
        // Duration progress 50 gives 15.5. The flash speed slider writes particles_main_speed on
        // the shared speed scale, so 25 gives 1.2.
        assertEquals(15.5f, store.getFloat("particles_main_animation_duration", 0), 1e-5f);
        assertEquals(1.2f, store.getFloat("particles_main_speed", 0), 1e-6f);
        assertEquals(0.3f, store.getFloat("particles_main_rotation", 0), 1e-6f);

        ((CheckBox) screen.findViewById(R.id.settings_checkbox_particles)).setChecked(false);
        assertFalse(store.getBoolean("particles_main_enabled", true));
        assertFalse(enabled(screen, R.id.settings_slider_flash_speed));
    }

    @Test
    public void smokeScreensStoreTheirControls() {
        for (Class<? extends ParticlesSmokeSettingsActivity> type
                : java.util.List.of(ParticlesSmokeSettingsActivity.class, ParticlesSmokeSettingsScreen.class)) {
            ParticlesSmokeSettingsActivity screen = Robolectric.setupActivity(type);
            drag(screen, R.id.settings_slider_count, 0);
            drag(screen, R.id.settings_slider_size, 20);
            drag(screen, R.id.settings_slider_speed, 100);
            select(screen, R.id.settings_spinner_direction, 2);
            assertEquals(10, store.getInt("particles_main_count", 0));
            assertEquals(0.9f, store.getFloat("particles_main_size", 0), 1e-6f);
            assertEquals(3.0f, store.getFloat("particles_main_speed", 0), 1e-6f);
            assertEquals(2, store.getInt("particles_main_move_direction", 0));

            ((CheckBox) screen.findViewById(R.id.settings_checkbox_particles)).setChecked(false);
            assertFalse(enabled(screen, R.id.settings_spinner_direction));
            // The checkbox stays enabled so particles can be turned back on. Rechecking restores
            // the flag before the next pass.
            assertTrue(enabled(screen, R.id.settings_checkbox_particles));
            ((CheckBox) screen.findViewById(R.id.settings_checkbox_particles)).setChecked(true);
        }
    }

    @Test
    public void defaultsFillOnlyMissingKeysAndStoredValuesSurviveARestart() throws Exception {
        // A value stored before defaults are applied must survive them: getPreferences fills
        // touch_enabled as true and particles_main_type as 1, but keeps the count of 33.
        store.edit().putInt("particles_main_count", 33).commit();
        PreferencesProvider.getPreferences(app);
        assertEquals(33, store.getInt("particles_main_count", 0));
        assertEquals(33, ParticlesPreferences.getParticleCount());
        assertTrue(store.getBoolean("touch_enabled", false));
        assertEquals(1, store.getInt("particles_main_type", 0));

        ParticlesPreferences.setParticleSize(1.25f, PreferencesProvider.getPreferences(app));
        // A second Fresh.process() followed by getPreferences reloads from the store, so the new
        // size and the earlier count both come back.
        Fresh.process();
        PreferencesProvider.getPreferences(app);
        assertEquals(1.25f, ParticlesPreferences.getParticleSize(), 0);
        assertEquals(33, ParticlesPreferences.getParticleCount());
    }

    @Test
    public void closingAScreenUnbindsItsViews() {
        // buildActivity(...).setup() keeps the controller, which destroy needs; after it the
        // screen's view fields read null.
        ActivityController<ParticlesCarSettingsActivity> screen = Robolectric.buildActivity(ParticlesCarSettingsActivity.class).setup();
        screen.destroy();
        assertNull(screen.get().mCbParticles);
        assertNull(screen.get().mSliderRotationSpeed);
    }
}
