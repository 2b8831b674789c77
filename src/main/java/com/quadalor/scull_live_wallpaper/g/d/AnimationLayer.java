/*
 * Shows one animation chosen by b_2.e(): the horizontal atlas and xml when it returns 0, the
 * vertical set otherwise. loadAnimation builds a new g and loads the set only if a_2.b finds no
 * entry under that name. It then starts the animation by name, scales and positions it, and adds
 * it. onResize repeats all of this, so the choice follows the current e().
 */
package com.quadalor.scull_live_wallpaper.g.d;

import c.b.a.b.a.a.g;

import com.quadalor.scull_live_wallpaper.g.c.Layer;
import com.badlogic.gdx.graphics.g2d.l;

public class AnimationLayer extends Layer
{
	private g animation;
	
	public AnimationLayer()
	{
		c.b.a.b.c.a_2.d();
		
		String animationName = null;
		if (c.b.a.b.b.a.b_2.e() == 0)
		{
			c.b.a.b.c.a_2.g().P(
				"textures/horizontal.atlas", l.class);
			c.b.a.b.c.a_2.b();
			
			c.b.a.b.a.a.b_2.d.g(
				c.b.a.b.c.a_2.g().q(
					"textures/horizontal.atlas", l.class));
			
			animationName = "xml/animations/horizontal.xml";
		}
		else
		{
			c.b.a.b.c.a_2.g().P(
				"textures/vertical.atlas", l.class);
			c.b.a.b.c.a_2.b();
			
			c.b.a.b.a.a.b_2.d.g(
				c.b.a.b.c.a_2.g().q(
					"textures/vertical.atlas", l.class));
			
			animationName = "xml/animations/vertical.xml";
		}
		
		c.b.a.b.a.a.a_2.a(
			animationName);
		loadAnimation();
	}
	
	/**
	 * The scale is sizes[0] over the design width: if a_2.b returns 1920 for 1280, the scale is
	 * 1.5. The position subtracts half of sizes from (b_2.a(), b_2.b()), which puts that point at
	 * the middle of the sized area.
	 */
	private void layout()
	{
		float[] sizes = null;
		
		if (c.b.a.b.b.a.b_2.e() == 0)
		{
			sizes = c.b.a.c.c.a_2.b(
				1280.0f, 
				720.0f);
			
			float scale = sizes[0] / 1280.0f;
			animation.a0(scale);
		}
		else
		{
			sizes = c.b.a.c.c.a_2.b(
				720.0f, 
				1280.0f);
			
			float scale = sizes[0] / 720.0f;
			animation.a0(scale);
		}
		
		animation.Y(
			c.b.a.b.b.a.b_2.a() - sizes[0] / 2.0f, 
			c.b.a.b.b.a.b_2.b() - sizes[1] / 2.0f);
	}
	
	private void loadAnimation()
	{
		// True only on rebuilds from onResize; the first call, from the constructor, skips l().
		if (animation != null)
			l();
		
		animation = new g();
		
		String animationName = null;
		if (c.b.a.b.b.a.b_2.e() == 0)
		{
			animationName = "horizontal";
			
			if (c.b.a.b.a.a.a_2.b(animationName) == null)
			{
				c.b.a.b.c.a_2.g().P(
					"textures/horizontal.atlas", l.class);
				c.b.a.b.c.a_2.b();
				
				c.b.a.b.a.a.b_2.d.a(
					c.b.a.b.c.a_2.g().q(
						"textures/horizontal.atlas", l.class));
				
				c.b.a.b.a.a.a_2.a(
					"xml/animations/horizontal.xml");
			}
		}
		else
		{
			animationName = "vertical";
			
			if (c.b.a.b.a.a.a_2.b(animationName) == null)
			{
				c.b.a.b.c.a_2.g().P(
					"textures/vertical.atlas", l.class);
				c.b.a.b.c.a_2.b();
				
				c.b.a.b.a.a.b_2.d.a(
					c.b.a.b.c.a_2.g().q(
						"textures/vertical.atlas", l.class));
				
				c.b.a.b.a.a.a_2.a(
					"xml/animations/vertical.xml");
			}
		}

		animation.J0(
			animationName, null);
		animation.R0();
		
		// layout works on the new animation field, so it must follow that field's creation.
		layout();
		h0(animation);
	}

	@Override
	public void onResize()
	{
		loadAnimation();
	}
	
	@Override
	public void onMessage(String message) 
	{
	}
}
