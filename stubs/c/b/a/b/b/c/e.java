// Stand-in for the game framework's group of actors (the engine is not to be had): it keeps its
// children and acts them each frame; nothing is drawn.
package c.b.a.b.b.c;

import c.c.a.u.a.b_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class e extends b_2 {
    private final List<b_2> children = new ArrayList<b_2>();

    /** Adds a child. */
    public void h0(b_2 actor) {
        children.add(actor);
    }

    /** Removes a child. */
    public boolean s0(b_2 actor) {
        return children.remove(actor);
    }

    /** Removes every child. */
    public void l() {
        children.clear();
    }

    public List<b_2> getChildren() {
        return Collections.unmodifiableList(children);
    }

    /** Acts a snapshot of the children, since a child may remove and add children as it acts. */
    @Override
    public void j(float delta) {
        super.j(delta);
        for (b_2 child : new ArrayList<b_2>(children))
            child.j(delta);
    }

    /** Releases what the group holds. */
    public void z0() {
    }

    /** Touch down at (x, y); true when handled. */
    public boolean B0(float x, float y, int pointer) {
        return false;
    }

    /** Touch dragged to (x, y); true when handled. */
    public boolean C0(float x, float y, int pointer) {
        return false;
    }

    /** Touch up at (x, y); true when handled. */
    public boolean D0(float x, float y, int pointer) {
        return false;
    }
}
