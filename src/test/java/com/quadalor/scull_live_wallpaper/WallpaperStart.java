/*
 * A runnable demo that prints the wallpaper's state to standard output rather than asserting
 * anything. It prints the shown scene at start, after 2 s of frames, and after a touch plus 1 s
 * more. It then opens the secondary-particles settings screen and prints each listed control's
 * value and whether it is enabled.
 */
package com.quadalor.scull_live_wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.Spinner;

import com.quadalor.scull_live_wallpaper.f.Particle;
import com.quadalor.scull_live_wallpaper.settings.ParticlesSecondarySettingsActivity;

import c.c.a.u.a.b_2;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, run under Robolectric as the Android host: the wallpaper service and its engine on a
 * 1280x720 surface, then the wallpaper's settings screen. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperStart {

    @Test
    public void run() {
        LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
        LiveWallpaperService.SceneEngine engine = (LiveWallpaperService.SceneEngine) service.onCreateEngine();
        engine.onCreate(null);
        engine.onSurfaceCreated(null);
        engine.onSurfaceChanged(null, 0, 1280, 720);
        // From here on, idling the main looper is what runs frames.
        engine.onVisibilityChanged(true);

        print(engine, "shown first");
        // 2000 / 16 gives roughly 125 frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        print(engine, "after 2 s");
        // The arguments are down time, event time, action, x, y and meta state, so the touch is at
        // the centre of the 1280x720 surface.
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 640, 360, 0));
        engine.onTouchEvent(MotionEvent.obtain(0, 16, MotionEvent.ACTION_UP, 640, 360, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        print(engine, "after a touch at (640, 360) and 1 s more");

        ParticlesSecondarySettingsActivity settings = Robolectric.setupActivity(ParticlesSecondarySettingsActivity.class);
        System.out.println("Settings screen " + settings.getClass().getSimpleName() + ":");
        for (int id : new int[] {R.id.settings_checkbox_particles, R.id.settings_slider_count, R.id.settings_slider_size,
                R.id.settings_slider_speed, R.id.settings_slider_rotation_speed, R.id.settings_spinner_direction,
                R.id.settings_checkbox_touch, R.id.settings_checkbox_secondary_particles, R.id.settings_slider_secondary_count,
                R.id.settings_slider_secondary_animation_time, R.id.settings_spinner_secondary_type}) {
            Object view = settings.findViewById(id);
            // Each id must belong to a CheckBox, a SeekBar or a Spinner; any other view type fails
            // the Spinner cast.
            String value = view instanceof CheckBox ? "checked " + ((CheckBox) view).isChecked()
                : view instanceof SeekBar ? "progress " + ((SeekBar) view).getProgress() + "/100"
                : "\"" + ((Spinner) view).getSelectedItem() + "\"";
            // Prints the id's resource entry name instead of its number.
            System.out.println("  " + settings.getResources().getResourceEntryName(id) + ": " + value
                + (((android.view.View) view).isEnabled() ? "" : " (disabled)"));
        }
        engine.onDestroy();
    }

    private static void print(LiveWallpaperService.SceneEngine engine, String when) {
        // Lists every layer with its child count, and at most the first three children of each.
        c.b.a.b.b.b.c.b_2 scene = engine.getGame().getScene();
        System.out.println("Scene " + when + ": " + scene.getClass().getSimpleName());
        for (b_2 layer : scene.j().getActors()) {
            java.util.List<b_2> children = ((c.b.a.b.b.c.e) layer).getChildren();
            System.out.println("  " + layer.getClass().getSimpleName() + ": " + children.size() + " actor(s)");
            for (int i = 0; i < Math.min(3, children.size()); i++) {
                b_2 child = children.get(i);
                System.out.printf("    %s at (%.1f, %.1f), scale %.2f%n",
                    child.getClass().getSimpleName().isEmpty() ? "particle" : child.getClass().getSimpleName(),
                    child.G(), child.H(), child.getScale());
            }
        }
    }
}
