// Stand-in for the game framework's texture loading (the engine is not to be had).
package c.b.a.b.c;

import c.c.a.s.l;

public final class e {
    private e() {
    }

    /** Loads the texture at that asset path; format and filter are not used by this stand-in. */
    public static l a(String path, Object format, Object filter) {
        return new l(path);
    }
}
