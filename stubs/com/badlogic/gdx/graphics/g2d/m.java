// Stand-in for the game engine's texture region (the engine is not to be had): a rectangle of a
// texture.
package com.badlogic.gdx.graphics.g2d;

import c.c.a.s.l;

public class m {
    private final l texture;
    private final int x, y, width, height;

    public m(l texture) {
        this(texture, 0, 0, texture.getWidth(), texture.getHeight());
    }

    public m(l texture, int x, int y, int width, int height) {
        this.texture = texture;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public l getTexture() {
        return texture;
    }

    public int getRegionX() {
        return x;
    }

    public int getRegionWidth() {
        return width;
    }

    public int getRegionHeight() {
        return height;
    }
}
