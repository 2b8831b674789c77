/*
 * Runs the live wallpaper's engine. Each engine opens the shared preference store, listens to it,
 * and creates a game object that shows a splash screen and switches to a LiveScene once its
 * onSplashFinished hook is called. While the wallpaper is visible, a main-thread Handler re-posts
 * the engine itself, and each run renders one frame with the real time elapsed since the previous
 * one. The surface size and touches go straight to the game, and a changed preference key is
 * passed to the scene once it exists. onDestroy stops the loop and the listener before it calls
 * the game's a().
 */
package com.quadalor.scull_live_wallpaper;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.quadalor.scull_live_wallpaper.g.LiveScene;
import com.quadalor.scull_live_wallpaper.g.SplashScreen;

/**
 * The wallpaper: shows the splash, then the live scene, running frames while visible and passing
 * on the surface size, touches and preference changes.
 */
public class LiveWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new SceneEngine();
    }

    class SceneEngine extends Engine implements Runnable, SharedPreferences.OnSharedPreferenceChangeListener {
        /**
         * Gap between frames. postDelayed counts from the end of a run, so the real gap is this
         * plus the render time; the elapsed-time delta in run absorbs the difference.
         */
        private static final long FRAME_MILLIS = 16;

        private final Handler handler = new Handler(Looper.getMainLooper());
        private SharedPreferences preferences;
        private c.b.a.b.b.b.b_2 game;
        private LiveScene scene;
        private boolean visible;
        private long lastFrame;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            setTouchEventsEnabled(true);

            preferences = PreferencesProvider.getPreferences(LiveWallpaperService.this);
            preferences.registerOnSharedPreferenceChangeListener(this);

            game = new c.b.a.b.b.b.b_2(getAssets()) {
                @Override
                public void onSplashFinished() {
                    // scene stays null until this point, so preference changes made during the
                    // splash are not forwarded to it.
                    scene = new LiveScene(this);
                    show(scene);
                }
            };
            game.show(new SplashScreen(game));
        }

        /**
         * Read by the tests to reach the shown scene and drive the game directly.
         */
        public c.b.a.b.b.b.b_2 getGame() {
            return game;
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            game.resize(width, height);
        }

        @Override
        public void onVisibilityChanged(boolean isVisible) {
            visible = isVisible;
            // Clearing pending runs first keeps at most one frame loop queued when visibility is
            // reported true twice in a row.
            handler.removeCallbacks(this);
            if (visible) {
                // Resetting the clock makes the first frame's delta close to 0, instead of the
                // whole time the wallpaper was hidden.
                lastFrame = SystemClock.uptimeMillis();
                handler.post(this);
            }
        }

        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            // The delta is in seconds: two runs 16 ms apart give 16 / 1000 = 0.016.
            game.render((now - lastFrame) / 1000.0f);
            lastFrame = now;
            // A run that is already under way when visibility turns false does not post another
            // frame.
            if (visible) {
                handler.postDelayed(this, FRAME_MILLIS);
            }
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            // The action index reports the pointer that went down or up rather than always pointer
            // 0. For ACTION_MOVE the index is 0, so only the first pointer's drags reach the game.
            int pointer = event.getPointerId(event.getActionIndex());
            float x = event.getX(event.getActionIndex());
            float y = event.getY(event.getActionIndex());
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    game.touchDown(x, y, pointer);
                    break;
                case MotionEvent.ACTION_MOVE:
                    game.touchDragged(x, y, pointer);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    game.touchUp(x, y, pointer);
                    break;
            }
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            if (scene != null) {
                scene.broadcast(key);
            }
        }

        @Override
        public void onDestroy() {
            visible = false;
            handler.removeCallbacks(this);
            preferences.unregisterOnSharedPreferenceChangeListener(this);
            game.a();
            super.onDestroy();
        }
    }
}
