// Stand-in for the game engine's actor (the engine is not to be had): it keeps position, size,
// origin, scale, rotation and colour, and is acted each frame; nothing is drawn.
package c.c.a.u.a;

public class b_2 {
    private float x, y, width, height, originX, originY, rotation;
    private float scale = 1.0f;
    private final float[] color = {1.0f, 1.0f, 1.0f, 1.0f};

    /** Width, unscaled. */
    public float F() {
        return width;
    }

    /** Height, unscaled. */
    public float w() {
        return height;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /** Sets the origin that scale and rotation turn around. */
    public void W(float x, float y) {
        originX = x;
        originY = y;
    }

    /** Sets the scale of both axes. */
    public void a0(float scale) {
        this.scale = scale;
    }

    public float getScale() {
        return scale;
    }

    /** Sets the position of the bottom left corner. */
    public void Y(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float G() {
        return x;
    }

    public float H() {
        return y;
    }

    /** Rotation in degrees. */
    public float A() {
        return rotation;
    }

    public void Z(float degrees) {
        rotation = degrees;
    }

    /** Sets the colour the actor is tinted with. */
    public void T(float r, float g, float b, float a) {
        color[0] = r;
        color[1] = g;
        color[2] = b;
        color[3] = a;
    }

    /** Acts for one frame of delta seconds. */
    public void j(float delta) {
    }
}
