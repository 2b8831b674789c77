// Stand-in for the game framework's screen figures (the engine is not to be had).
package c.b.a.b.b.a;

public final class b_2 {
    private static float width, height;

    private b_2() {
    }

    public static void set(float screenWidth, float screenHeight) {
        width = screenWidth;
        height = screenHeight;
    }

    /** Width. */
    public static float k() {
        return width;
    }

    /** Height. */
    public static float d() {
        return height;
    }

    /** Centre x. */
    public static float a() {
        return width / 2.0f;
    }

    /** Centre y. */
    public static float b() {
        return height / 2.0f;
    }

    /** 0 when horizontal (width at least height), 1 otherwise. */
    public static int e() {
        return width >= height ? 0 : 1;
    }
}
