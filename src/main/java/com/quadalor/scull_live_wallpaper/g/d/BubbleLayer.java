/*
 * Layer of Particle objects drawn from two textures: level 1 uses particle_1 and level 2 uses
 * particle_2. When particles are enabled, it spawns getParticleCount() particles at creation and
 * again after each resize or message, clearing the old ones first. A particle that passes its
 * bounds is recycled and replaced by one spawn. When touch is enabled, every touch event moves
 * touchPoint and offers it to each particle's handleTouch.
 */
package com.quadalor.scull_live_wallpaper.g.d;

import c.b.a.b.c.e;
import c.c.a.s.l;

import com.quadalor.scull_live_wallpaper.f.Particle;
import com.quadalor.scull_live_wallpaper.f.PoolListener;
import com.quadalor.scull_live_wallpaper.g.c.ParticleLayer;
import com.quadalor.scull_live_wallpaper.settings.ParticlesPreferences;

import java.util.ArrayList;

public class BubbleLayer extends ParticleLayer<Particle> 
{
	private com.badlogic.gdx.math.b_2 touchPoint;
	
	public BubbleLayer()
	{
		super();
		
		if (ParticlesPreferences.isParticlesEnabled())
			spawnParticles();
		
		// Created once after super(), so it does not exist during loadTextures. It is reused for
		// every touch by resetting it with b.
		touchPoint = new com.badlogic.gdx.math.b_2(0.0f, 0.0f, 100.0f);
	}
	
	@Override
	public boolean B0(float x, float y, int pointer)
	{
		if (!ParticlesPreferences.isTouchEnabled()) 
			return false;
		
		// The y that LiveScene already turned into b_2.d() - y is turned into b_2.d() - y once
		// more here.
		touchPoint.b(x, c.b.a.b.b.a.b_2.d() - y, 100.0f);
		for (int i = 0; i < particles.size(); i++)
			particles.get(i).handleTouch(touchPoint);
		
		return true;
	}

	@Override
	public boolean C0(float x, float y, int pointer)
	{
		if (!ParticlesPreferences.isTouchEnabled()) 
			return false;
		
		touchPoint.b(x, c.b.a.b.b.a.b_2.d() - y, 100.0f);
		for (int i = 0; i < particles.size(); i++)
			particles.get(i).handleTouch(touchPoint);
		
		return true;
	}
	
	@Override
	public boolean D0(float x, float y, int pointer)
	{
		if (!ParticlesPreferences.isTouchEnabled()) 
			return false;
		
		touchPoint.b(x, c.b.a.b.b.a.b_2.d() - y, 100.0f);
		for (int i = 0; i < particles.size(); i++)
			particles.get(i).handleTouch(touchPoint);
		
		return true;
	}
	
	@Override
	public void onResize()
	{
		clearParticles();
		if (ParticlesPreferences.isParticlesEnabled())
			spawnParticles();
	}
	
	@Override
	public void onMessage(String message)
	{
		clearParticles();
		if (ParticlesPreferences.isParticlesEnabled())
			spawnParticles();
	}

	@Override
	protected void clearParticles()
	{
		// Each particle goes back to the pool before l() runs and before the list empties.
		for (int i = 0; i < particles.size(); i++)
			pool.free(particles.get(i));
		
		l();
		
		particles.clear();
	}

	@Override
	protected ArrayList<l> loadTextures() 
	{
		ArrayList<l> loaded = new ArrayList<l>();
		
		for (int i = 1; i <= 2; i++)
		{
			loaded.add(
				e.a(
					"textures/particle_" + i + ".png", 
					null, null));
		}
		
		return loaded;
	}

	protected void spawnParticles()
	{
		for (int i = 0; i < ParticlesPreferences.getParticleCount(); i++)
		{
			Particle particle = spawnParticle();
			
			// scatter the initial particles over the whole screen
			if (particle != null)
			{
				// Replaces the position set by activate, using a_2.f over -F() to b_2.k() and over
				// -w() to b_2.d().
				particle.getSprite().Y(
					c.b.a.c.b.a_2.f(
						-particle.getSprite().F(), 
						c.b.a.b.b.a.b_2.k()), 

					c.b.a.c.b.a_2.f(
						-particle.getSprite().w(), 
						c.b.a.b.b.a.b_2.d()));
			}
		}
	}
	
	protected Particle spawnParticle()
	{
		// Returns null and spawns nothing once the list holds more than getParticleCount()
		// entries, and callers check for null.
		if (particles.size() > ParticlesPreferences.getParticleCount()) 
			return null;
		else
		{
			// a_2.g(1, 2) gives the level, which must stay within ObjectPool's range of 1 to 2.
			Particle particle = pool.obtain(
				c.b.a.c.b.a_2.g(1, 2), this);
			
			// Needed for reused particles too, because removeParticle passed their sprite to s0.
			h0(particle.getSprite());
			
			particles.add(particle);
			
			return particle;
		}
	}

	@Override
	protected Particle createParticle(int level, PoolListener listener) 
	{
		Particle particle = new Particle(textures.get(level - 1), level, listener);
		// Activated here because ObjectPool activates only reused items.
		particle.activate();
		
		return particle;
	}
	
	@Override
	public void recycle(Particle item)
	{
		removeParticle(item);
		
		spawnParticle();
	}
	
	protected void removeParticle(Particle particle)
	{
		s0(particle.getSprite());
		
		particles.remove(particle);
		pool.free(particle);
	}
}
