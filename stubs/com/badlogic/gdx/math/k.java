// Stand-in for the game engine's two-dimensional vector (the engine is not to be had).
package com.badlogic.gdx.math;

public class k {
    /** x */
    public float b;
    /** y */
    public float c;
}
