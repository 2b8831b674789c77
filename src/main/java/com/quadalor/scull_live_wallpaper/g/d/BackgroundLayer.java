/*
 * Shows one background image picked by b_2.e(): the horizontal jpg for 0, the vertical one
 * otherwise. The image is wrapped in a new sprite on each load and is scaled and placed the same
 * way as in AnimationLayer. onResize reloads, so the picked image follows the current e().
 */
package com.quadalor.scull_live_wallpaper.g.d;

import c.b.a.b.c.e;
import c.c.a.s.l;
import c.c.a.u.a.k.h;

import com.quadalor.scull_live_wallpaper.g.c.Layer;
import com.badlogic.gdx.graphics.g2d.m;

public class BackgroundLayer extends Layer
{
	private c.c.a.u.a.j.b_2 background;
	/**
	 * Slot 0 holds the image for e() == 0 and slot 1 the other. Each is loaded once, on first
	 * need, and reused on later resizes.
	 */
	private l[] backgrounds = new l[2];
	
	public BackgroundLayer()
	{
		loadBackground();
	}
	
	private void layout()
	{
		float[] sizes = null;
		
		if (c.b.a.b.b.a.b_2.e() == 0)
		{
			sizes = c.b.a.c.c.a_2.b(
				1280.0f, 
				720.0f);
			
			float scale = sizes[0] / 1280.0f;
			background.a0(scale);
		}
		else
		{
			sizes = c.b.a.c.c.a_2.b(
				720.0f, 
				1280.0f);
			
			float scale = sizes[0] / 720.0f;
			background.a0(scale);
		}
		
		background.Y(
			c.b.a.b.b.a.b_2.a() - sizes[0] / 2.0f, 
			c.b.a.b.b.a.b_2.b() - sizes[1] / 2.0f);
	}
	
	private void loadBackground()
	{
		// The old sprite goes to s0 before it is replaced; the first load has no old sprite.
		if (background != null)
			s0(background);
		
		// textures are loaded once per orientation and kept
		if (c.b.a.b.b.a.b_2.e() == 0)
		{
			if (backgrounds[0] == null)
			{
				backgrounds[0] = e.a(
					"textures/bg_horizontal.jpg", 
					null, null);
			}
			
			background = new c.c.a.u.a.j.b_2(
				new h(
					new m(
						backgrounds[0])));
		}
		else
		{
			if (backgrounds[1] == null)
			{
				backgrounds[1] = e.a(
					"textures/bg_vertical.jpg", 
					null, null);
			}
			
			background = new c.c.a.u.a.j.b_2(
				new h(
					new m(
						backgrounds[1])));
		}
		
		h0(background);
		
		layout();
	}
	
	@Override
	public void onResize()
	{
		loadBackground();
	}
	
	@Override
	public void onMessage(String message) 
	{
	}
}
