// Stand-in for the game engine's circle (the engine is not to be had).
package com.badlogic.gdx.math;

public class b_2 {
    private float x, y, radius;

    public b_2(float x, float y, float radius) {
        b(x, y, radius);
    }

    /** Sets centre and radius. */
    public void b(float x, float y, float radius) {
        this.x = x;
        this.y = y;
        this.radius = radius;
    }

    /** Whether the point lies inside the circle or on its edge. */
    public boolean a(float x, float y) {
        float dx = this.x - x;
        float dy = this.y - y;
        return dx * dx + dy * dy <= radius * radius;
    }
}
