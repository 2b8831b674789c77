// Stand-in for the game framework's animation actor (the engine is not to be had): it steps
// through its definition's frames as it is acted, sized as the frame on show; nothing is drawn.
package c.b.a.b.a.a;

import com.badlogic.gdx.graphics.g2d.m;

public class g extends c.c.a.u.a.b_2 {
    private a_2 definition;
    private float time;
    private boolean playing;
    private m frame;

    /** Picks the definition of that name; listener is not used by this stand-in. */
    public void J0(String name, Object listener) {
        definition = a_2.b(name);
        time = 0.0f;
        showFrame(0);
    }

    /** Starts playing, looping over the frames. */
    public void R0() {
        playing = true;
    }

    public m getFrame() {
        return frame;
    }

    @Override
    public void j(float delta) {
        super.j(delta);
        if (playing) {
            time += delta;
            showFrame((int) (time / definition.frameDuration) % definition.frames.size());
        }
    }

    private void showFrame(int index) {
        frame = definition.frames.get(index);
        setSize(frame.getRegionWidth(), frame.getRegionHeight());
    }
}
