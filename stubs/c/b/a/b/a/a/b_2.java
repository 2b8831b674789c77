// Stand-in for the game framework's animation atlases (the engine is not to be had): the atlases
// that animations take their frames from.
package c.b.a.b.a.a;

import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.graphics.g2d.m;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public static final b_2 d = new b_2();

    private final List<l> atlases = new ArrayList<l>();

    /** Sets the one atlas to draw from. */
    public void g(l atlas) {
        atlases.clear();
        atlases.add(atlas);
    }

    /** Adds an atlas to draw from. */
    public void a(l atlas) {
        atlases.add(atlas);
    }

    /** The region of that name in the first atlas that has it, or null. */
    public m findRegion(String name) {
        for (l atlas : atlases) {
            m region = atlas.findRegion(name);
            if (region != null)
                return region;
        }
        return null;
    }
}
