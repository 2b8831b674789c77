// Stand-in for the game engine's region drawable (the engine is not to be had): it only holds
// its region.
package c.c.a.u.a.k;

import com.badlogic.gdx.graphics.g2d.m;

public class h {
    private final m region;

    public h(m region) {
        this.region = region;
    }

    public m getRegion() {
        return region;
    }
}
