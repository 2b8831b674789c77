// Stand-in for the game framework's scene (the engine is not to be had): a stage of actors that
// is acted each frame; nothing is drawn.
package c.b.a.b.b.b.c;

import c.c.a.u.a.f;
import c.c.a.u.a.h;

import java.util.List;

public class b_2 {
    protected final c.b.a.b.b.b.b_2 game;
    private final h stage = new h();

    public b_2(c.b.a.b.b.b.b_2 game) {
        this.game = game;
    }

    /** Shown. */
    public void C() {
    }

    /** Disposed. */
    public void a() {
    }

    /** Resized: sets the screen figures. */
    public void n(int width, int height) {
        c.b.a.b.b.a.b_2.set(width, height);
    }

    public void o(List<String> args) {
    }

    public void p(List<String> args) {
    }

    /** Touch down, y counted from the bottom. */
    public void s(f event, float x, float y, int pointer, int button) {
    }

    /** Touch dragged, y counted from the bottom. */
    public void t(f event, float x, float y, int pointer) {
    }

    /** Touch up, y counted from the bottom. */
    public void u(f event, float x, float y, int pointer, int button) {
    }

    public void v() {
    }

    /** The stage. */
    public h j() {
        return stage;
    }

    /** One frame of delta seconds. */
    public void render(float delta) {
        stage.act(delta);
    }
}
