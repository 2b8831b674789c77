// Stand-in for the game engine's stage (the engine is not to be had): it holds the top-level
// actors and acts them each frame; nothing is drawn.
package c.c.a.u.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class h {
    private final List<b_2> actors = new ArrayList<b_2>();

    /** Adds a top-level actor. */
    public void I(b_2 actor) {
        actors.add(actor);
    }

    public List<b_2> getActors() {
        return Collections.unmodifiableList(actors);
    }

    public void act(float delta) {
        for (b_2 actor : new ArrayList<b_2>(actors))
            actor.j(delta);
    }
}
