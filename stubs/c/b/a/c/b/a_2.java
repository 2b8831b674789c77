// Stand-in for the game framework's maths helpers (the engine is not to be had). Angles are in
// radians.
package c.b.a.c.b;

import java.util.Random;

public final class a_2 {
    private static final Random RANDOM = new Random();

    private a_2() {
    }

    /** A random float from min to max. */
    public static float f(float min, float max) {
        return min + RANDOM.nextFloat() * (max - min);
    }

    /** A random double from min to max. */
    public static double e(double min, double max) {
        return min + RANDOM.nextDouble() * (max - min);
    }

    /** A random int from min to max, both included. */
    public static int g(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }

    /** The angle of the vector (x, y). */
    public static float b(float x, float y) {
        return (float) Math.atan2(y, x);
    }

    /** The x of a vector of that length and angle. */
    public static float c(float length, float angle) {
        return length * (float) Math.cos(angle);
    }

    /** The y of a vector of that length and angle. */
    public static float d(float length, float angle) {
        return length * (float) Math.sin(angle);
    }
}
