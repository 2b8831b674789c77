/*
 * Drives a real engine under Robolectric. The splash is shown first, the LiveScene follows after
 * main-looper time passes, and a preference written through the setters reaches the shown scene's
 * bubble count.
 */
package com.quadalor.scull_live_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quadalor.scull_live_wallpaper.g.LiveScene;
import com.quadalor.scull_live_wallpaper.g.SplashScreen;
import com.quadalor.scull_live_wallpaper.settings.ParticlesPreferences;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {

    @Test
    public void showsTheSplashThenTheSceneWhichFollowsStoredChanges() throws Exception {
        Fresh.process();
        LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
        LiveWallpaperService.SceneEngine engine = (LiveWallpaperService.SceneEngine) service.onCreateEngine();
        // No SurfaceHolder is given; the test relies on none being needed.
        engine.onCreate(null);
        engine.onSurfaceChanged(null, 0, 1280, 720);
        engine.onVisibilityChanged(true);
        assertTrue(engine.getGame().getScene() instanceof SplashScreen);

        // Advancing the looper 1.1 s runs the engine's posted frames, about 68 of them at 16 ms,
        // which is enough for the splash to hand over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        LiveScene scene = (LiveScene) engine.getGame().getScene();
        // Layer 1 is the bubble layer; LiveSceneTest asserts the layer order.
        c.b.a.b.b.c.e bubbles = (c.b.a.b.b.c.e) scene.j().getActors().get(1);
        assertEquals(20, bubbles.getChildren().size());

        ParticlesPreferences.setParticleCount(35, PreferencesProvider.getPreferences(service));
        // No idling happens between the write and this check. The listener chain runs during
        // setParticleCount: the engine forwards the key to broadcast, and the count becomes 35.
        assertEquals(35, bubbles.getChildren().size());
        engine.onDestroy();
    }
}
