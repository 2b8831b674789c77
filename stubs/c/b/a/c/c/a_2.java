// Stand-in for the game framework's screen fitting (the engine is not to be had).
package c.b.a.c.c;

public final class a_2 {
    private a_2() {
    }

    /** The width x height box scaled, aspect kept, to cover the screen: {width, height}. */
    public static float[] b(float width, float height) {
        float scale = Math.max(c.b.a.b.b.a.b_2.k() / width, c.b.a.b.b.a.b_2.d() / height);
        return new float[] {width * scale, height * scale};
    }
}
