// Stand-in for the game framework's game (the engine is not to be had): it holds the scene on
// show and hands it the screen size, frames, touches and disposal; nothing is drawn.
package c.b.a.b.b.b;

import android.content.res.AssetManager;

import c.c.a.u.a.f;

public class b_2 {
    private c.b.a.b.b.b.c.b_2 scene;
    private int width, height;

    public b_2(AssetManager assets) {
        c.b.a.b.c.a_2.setAssets(assets);
    }

    /** Disposes the scene on show, if any, and shows the given one at the current size. */
    public void show(c.b.a.b.b.b.c.b_2 next) {
        if (scene != null)
            scene.a();
        scene = next;
        scene.C();
        scene.n(width, height);
    }

    public c.b.a.b.b.b.c.b_2 getScene() {
        return scene;
    }

    public void resize(int width, int height) {
        this.width = width;
        this.height = height;
        if (scene != null)
            scene.n(width, height);
    }

    /** Runs one frame of delta seconds. */
    public void render(float delta) {
        if (scene != null)
            scene.render(delta);
    }

    // Touches come with y counted from the top of the screen; the scene gets y from the bottom.

    public void touchDown(float x, float y, int pointer) {
        if (scene != null)
            scene.s(new f(), x, height - y, pointer, 0);
    }

    public void touchDragged(float x, float y, int pointer) {
        if (scene != null)
            scene.t(new f(), x, height - y, pointer);
    }

    public void touchUp(float x, float y, int pointer) {
        if (scene != null)
            scene.u(new f(), x, height - y, pointer, 0);
    }

    /** Disposes the scene on show. */
    public void a() {
        if (scene != null)
            scene.a();
        scene = null;
    }

    /** Called by the splash scene when its time is up. */
    public void onSplashFinished() {
    }
}
