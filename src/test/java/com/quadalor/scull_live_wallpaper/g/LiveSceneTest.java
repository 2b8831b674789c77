/*
 * Checks LiveScene on a 1280x720 game that has no engine, so the tests call broadcast by hand
 * where the engine's listener would. Each test starts from fresh statics through Fresh.process.
 * The tests cover the layer order and rebuilds, background fitting, bubble motion and replacement,
 * touch bounces, and the preference-driven respawns.
 */
package com.quadalor.scull_live_wallpaper.g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import c.c.a.u.a.b_2;

import com.badlogic.gdx.graphics.g2d.m;
import com.quadalor.scull_live_wallpaper.Fresh;
import com.quadalor.scull_live_wallpaper.PreferencesProvider;
import com.quadalor.scull_live_wallpaper.g.d.AnimationLayer;
import com.quadalor.scull_live_wallpaper.g.d.BackgroundLayer;
import com.quadalor.scull_live_wallpaper.g.d.BubbleLayer;
import com.quadalor.scull_live_wallpaper.settings.ParticlesPreferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveSceneTest {
    /**
     * Each render advances the game by one frame at 60 per second.
     */
    private static final float FRAME = 1 / 60f;

    private SharedPreferences store;
    private c.b.a.b.b.b.b_2 game;
    private LiveScene scene;

    @Before
    public void showScene() throws Exception {
        Fresh.process();
        Context app = RuntimeEnvironment.getApplication();
        store = PreferencesProvider.getPreferences(app);
        game = new c.b.a.b.b.b.b_2(app.getAssets());
        // The size is set before show, so the scene builds its layers for 1280x720.
        game.resize(1280, 720);
        scene = new LiveScene(game);
        game.show(scene);
    }

    private List<b_2> children(int layer) {
        // Layer 0 is the background, layer 1 the bubbles and layer 2 the animation.
        return ((c.b.a.b.b.c.e) scene.j().getActors().get(layer)).getChildren();
    }

    private c.c.a.u.a.j.b_2 background() {
        return (c.c.a.u.a.j.b_2) children(0).get(0);
    }

    private void respawn(int direction) {
        // The setter stores the new direction; the broadcast makes the scene respawn with it.
        ParticlesPreferences.setDirection(direction, store);
        scene.broadcast("particles_main_move_direction");
    }

    @Test
    public void buildsThreeLayersOnceAndRebuildsThemOnlyOnANewSize() {
        List<b_2> layers = scene.j().getActors();
        assertEquals(3, layers.size());
        assertTrue(layers.get(0) instanceof BackgroundLayer);
        assertTrue(layers.get(1) instanceof BubbleLayer);
        assertTrue(layers.get(2) instanceof AnimationLayer);
        // A second C() call must not add a duplicate set of layers.
        scene.C();
        assertEquals(3, scene.j().getActors().size());

        b_2 shown = background();
        // The same size keeps the background object, and a change of one pixel replaces it.
        game.resize(1280, 720);
        assertSame(shown, background());
        game.resize(1281, 720);
        assertNotSame(shown, background());
    }

    @Test
    public void backgroundFitsTheOrientationCoveringTheScreenCentred() {
        assertEquals(1280, background().getRegion().getTexture().getWidth());
        assertEquals(720, background().getRegion().getTexture().getHeight());

        game.resize(1000, 1000);
        // Scaling by height covers the square: 1000 / 720 ≈ 1.389, so the texture is about 1777.8
        // wide, and the expected G() is 500 − 888.9 = −388.9.
        float scale = 1000 / 720f;
        assertEquals(scale, background().getScale(), 1e-5f);
        assertEquals(500 - 1280 * scale / 2, background().G(), 1e-3f);
        assertEquals(0, background().H(), 1e-3f);

        game.resize(1080, 2400);
        // The portrait size selects the 720-wide texture. The scale is 2400 / 1280 = 1.875, and
        // the expected G() is 540 − 720 × 1.875 / 2 = −135.
        assertEquals(720, background().getRegion().getTexture().getWidth());
        assertEquals(2400 / 1280f, background().getScale(), 1e-5f);
        assertEquals(540 - 720 * 2400 / 1280f / 2, background().G(), 1e-3f);
    }

    @Test
    public void disposingReleasesTheParticleTextures() {
        c.c.a.s.l texture = ((c.c.a.u.a.j.b_2) children(1).get(0)).getRegion().getTexture();
        game.a();
        assertTrue(texture.isReleased());
    }

    @Test
    public void bubblesMoveTheirWayAndAreReplacedOnceTheyLeave() {
        assertEquals(20, children(1).size());
        // With direction 2 the bubbles travel toward larger G() values.
        respawn(2);
        List<float[]> before = new ArrayList<>();
        for (b_2 particle : children(1)) before.add(new float[] {particle.G(), particle.H(), particle.A()});
        game.render(FRAME);
        for (int i = 0; i < 20; i++) {
            b_2 particle = children(1).get(i);
            float dx = particle.G() - before.get(i)[0];
            // 20 bubbles, each expected to move 0.6 to 1.2 per frame, the default speed range, and
            // to spin by 0.05 to 0.1.
            assertTrue(dx >= 0.6f - 1e-4f && dx <= 1.2f + 1e-4f);
            assertEquals(before.get(i)[1], particle.H(), 0);
            float spin = Math.abs(particle.A() - before.get(i)[2]);
            assertTrue(spin >= 0.05f - 1e-6f && spin <= 0.1f + 1e-6f);
        }

        b_2 leaving = children(1).get(0);
        // This pushes one bubble 3 past the edge threshold of 1280 + F() × 1.3. The next frame
        // must replace it and keep the count at 20.
        leaving.Y(1280 + leaving.F() * 1.3f + 3, 100);
        game.render(FRAME);
        assertEquals(20, children(1).size());
        for (b_2 particle : children(1)) assertTrue(particle.G() <= 1280 + leaving.F() * 1.3f + 2);
    }

    @Test
    public void replacementsStartAtTheirDirectionsEdgeOrScatteredInsideTheScreen() {
        // Here s = 64 × 1.3 = 83.2 and h = 41.6. For the scattered case the range is 0 to 1280 −
        // 83.2 = 1196.8 across and 0 to 636.8 up.
        float s = 64 * 1.3f, h = s / 2;
        float[][] bounds = { // x from, x to, y from, y to
            {1280, 1280, -h, 720 - h}, {-h, 1280 - h, -s, -s}, {-s, -s, -h, 720 - h}, {-h, 1280 - h, 720, 720},
            {0, 1280 - s, 0, 720 - s}};
        for (int direction = 0; direction < 5; direction++) {
            respawn(direction);
            // Moving every bubble far off screen forces all 20 to be replaced in a single frame.
            for (b_2 particle : children(1)) particle.Y(-5000, -5000);
            game.render(FRAME);
            assertEquals(20, children(1).size());
            for (b_2 particle : children(1)) {
                float[] b = bounds[direction];
                String where = "direction " + direction + ": " + particle.G() + ", " + particle.H();
                assertTrue(where, particle.G() >= b[0] - 1e-3f && particle.G() <= b[1] + 1e-3f);
                assertTrue(where, particle.H() >= b[2] - 1e-3f && particle.H() <= b[3] + 1e-3f);
            }
        }
    }

    @Test
    public void touchBouncesANearParticleWhichThenSlowsBack() {
        for (int direction : new int[] {0, 2}) { // from the right, and from the left with a start y of exactly 0
            respawn(direction);
            float start = direction == 0 ? 1100 : 100, sign = direction == 0 ? -1 : 1;
            b_2 particle = children(1).get(0);
            particle.Y(start, 300);
            game.render(FRAME);
            // The cruising step is measured one frame before the touch.
            float cruising = particle.G() - start;

            float half = particle.F() * 1.3f / 2;
            // The touch hits the bubble's centre, and y is flipped because touches count from the
            // top of the 720-high surface.
            game.touchDown(particle.G() + half, 720 - (particle.H() + half), 0);
            float x = particle.G();
            game.render(FRAME);
            // The first frame after the touch moves the bubble 18 × 0.95 = 17.1 in its direction
            // of travel: −17.1 for direction 0 and +17.1 for direction 2.
            assertEquals("direction " + direction, sign * 18 * 0.95f, particle.G() - x, 1e-3f);

            // After 80 more frames the step is back to the cruising value within 1e-4.
            for (int i = 0; i < 80; i++) game.render(FRAME);
            x = particle.G();
            game.render(FRAME);
            assertEquals(cruising, particle.G() - x, 1e-4f);
        }
    }

    @Test
    public void touchesAreIgnoredWithTouchOff() {
        ParticlesPreferences.setTouchEnabled(false, store);
        respawn(0);
        b_2 particle = children(1).get(0);
        particle.Y(1100, 300);
        float half = particle.F() * 1.3f / 2;
        game.touchDown(particle.G() + half, 720 - (particle.H() + half), 0);
        game.render(FRAME);
        // With touch off the bubble moves only its normal step, never the 17.1 jump.
        assertTrue(particle.G() - 1100 > -1.2f - 1e-4f);
    }

    @Test
    public void noBubblesWithParticlesOff() {
        ParticlesPreferences.setParticlesEnabled(false, store);
        scene.broadcast("particles_main_enabled");
        assertEquals(0, children(1).size());
    }

    @Test
    public void broadcastRespawnsFromTheCurrentPreferences() {
        ParticlesPreferences.setParticleCount(33, store);
        scene.broadcast("particles_main_count");
        assertEquals(33, children(1).size());
    }

    @Test
    public void animationPlaysForTheOrientationScaledAndCentred() {
        game.resize(1920, 1080);
        c.b.a.b.a.a.g animation = (c.b.a.b.a.a.g) children(2).get(0);
        // 1920 / 1280 = 1.5.
        assertEquals(1.5f, animation.getScale(), 1e-6f);
        assertEquals(0, animation.G(), 1e-3f);
        m first = animation.getFrame();
        assertEquals(0, first.getRegionX());
        // 0.6 s of play moves the animation to the frame whose region starts at x 128.
        game.render(0.6f);
        assertEquals(128, animation.getFrame().getRegionX());

        game.resize(1080, 1920);
        c.b.a.b.a.a.g vertical = (c.b.a.b.a.a.g) children(2).get(0);
        // 1080 / 720 = 1.5 as well. The portrait animation is a new one, restarted at region x 0
        // with its own frame.
        assertEquals(1.5f, vertical.getScale(), 1e-6f);
        assertEquals(0, vertical.getFrame().getRegionX());
        assertNotSame(first, vertical.getFrame());
    }
}
