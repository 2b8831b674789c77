/*
 * Base for scene layers, adding the resize and message hooks that LiveScene calls.
 */
package com.quadalor.scull_live_wallpaper.g.c;

import c.b.a.b.b.c.e;

public abstract class Layer extends e
{
	public abstract void onResize();
	public abstract void onMessage(String message);
}
