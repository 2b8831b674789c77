// Stand-in for the game engine's image actor (the engine is not to be had): an actor sized as
// the region it shows; nothing is drawn.
package c.c.a.u.a.j;

import c.c.a.s.l;
import c.c.a.u.a.k.h;

import com.badlogic.gdx.graphics.g2d.m;

public class b_2 extends c.c.a.u.a.b_2 {
    private final m region;

    public b_2(l texture) {
        this(new h(new m(texture)));
    }

    public b_2(h drawable) {
        region = drawable.getRegion();
        setSize(region.getRegionWidth(), region.getRegionHeight());
    }

    public m getRegion() {
        return region;
    }
}
