/*
 * Moves one pooled sprite in straight steps. activate takes scale, start position, velocity,
 * opacity and spin from ParticlesPreferences, and the sprite's j override runs update before
 * super.j. update adds the velocity and spin, then hands the particle to its listener once it
 * passes bounds set size + 2 beyond 0 and beyond the b_2.k() and b_2.d() extents. handleTouch
 * starts a bounce at speed 18, which update damps back to the start velocity.
 */
package com.quadalor.scull_live_wallpaper.f;

import c.c.a.s.l;

import com.quadalor.scull_live_wallpaper.h.Layouts;
import com.quadalor.scull_live_wallpaper.h.Placement;
import com.quadalor.scull_live_wallpaper.settings.ParticlesPreferences;

public class Particle extends PooledItem 
{
	private float minX, minY, maxX, maxY, spin;
	private float startVelocityX, startVelocityY;
	private float velocityX, velocityY, size;
	private float damping = 0.95f;
	private boolean bouncing;
	
	public Particle(l texture, int level, PoolListener listener)
	{
		super(level, listener);
		sprite = new c.c.a.u.a.j.b_2(texture)
		{
			@Override
			public void j(float delta) {
				Particle.this.update(delta);
				super.j(delta);
			}
		};
		sprite.W(sprite.F() / 2.0f, sprite.w() / 2.0f);
		
		// size is 1.3 times F() and serves as the margin for the bounds, the spawn offsets and the
		// touch test point.
		size = sprite.F() * 1.3f;
	}
	
	@Override
	public void activate() 
	{
		sprite.a0(c.b.a.c.b.a_2.f(ParticlesPreferences.getMinScale(), ParticlesPreferences.getMaxScale()));
		
		// For size 40, minX and minY are -42 and maxX is b_2.k() + 42.
		minX = -size - 2;
		maxY = c.b.a.b.b.a.b_2.d() + size + 2;
		maxX = c.b.a.b.b.a.b_2.k() + size + 2;
		minY = -size - 2;
		
		float speed = (float)c.b.a.c.b.a_2.e(ParticlesPreferences.getMinSpeed(), ParticlesPreferences.getMaxSpeed());
		// If the direction preference is not 0 to 4, the position stays 0, 0 and the velocity
		// keeps its previous values.
		float x = 0.0f, y = 0.0f;
		
		// direction: 0 from the right, 1 from the bottom, 2 from the left, 3 from the top, 4 scattered
		if (ParticlesPreferences.getDirection() == 0)
		{
			velocityX = -speed;
			velocityY = 0.0f;
			
			x = c.b.a.b.b.a.b_2.k();
			y = c.b.a.c.b.a_2.f(-size / 2.0f, c.b.a.b.b.a.b_2.d() - size / 2.0f);
		}
		else if (ParticlesPreferences.getDirection() == 1)
		{
			velocityX = 0.0f;
			velocityY = speed;
			
			x = c.b.a.c.b.a_2.f(-size / 2.0f, c.b.a.b.b.a.b_2.k() - size / 2.0f);
			y = -size;
		}
		else if (ParticlesPreferences.getDirection() == 2)
		{
			velocityX = speed;
			velocityY = 0.0f;
			
			x = -size;
			y = c.b.a.c.b.a_2.f(-size / 2.0f, c.b.a.b.b.a.b_2.d() - size / 2.0f);
		}
		else if (ParticlesPreferences.getDirection() == 3)
		{
			velocityX = 0.0f;
			velocityY = -speed;
			
			x = c.b.a.c.b.a_2.f(-size / 2.0f, c.b.a.b.b.a.b_2.k() - size / 2.0f);
			y = c.b.a.b.b.a.b_2.d();
		}
		else if (ParticlesPreferences.getDirection() == 4)
		{
			Placement placement = Layouts.next();
			placement.place(size);
			x = placement.getX();
			y = placement.getY();
			
			// Scattered particles take each velocity component from a_2.e over minus and plus the
			// minimum speed, so the maximum speed is not used here.
			velocityX = (float)c.b.a.c.b.a_2.e(-ParticlesPreferences.getMinSpeed(), ParticlesPreferences.getMinSpeed());
			velocityY = (float)c.b.a.c.b.a_2.e(-ParticlesPreferences.getMinSpeed(), ParticlesPreferences.getMinSpeed());
		}
		
		sprite.Y(x, y);
		sprite.T(1.0f, 1.0f, 1.0f, ParticlesPreferences.getOpacity());
		
		spin = c.b.a.c.b.a_2.f(ParticlesPreferences.getMinSpin(), ParticlesPreferences.getMaxSpin());
		if (Math.random() < 0.5) spin *= -1.0f;
		
		// Kept so update can restore this exact velocity when a bounce ends.
		startVelocityX = velocityX;
		startVelocityY = velocityY;
		
		// Reset so that a reused particle does not start mid-bounce.
		bouncing = false;
	}
	
	@Override
	public void deactivate() 
	{
	}
	
	public void update(float delta)
	{
		// after a bounce, slow down until back at the starting speed
		if (bouncing)
		{
			velocityX *= damping;
			velocityY *= damping;
			
			// The bounce ends once the speed is at or under the start speed. For example, a speed
			// of 18 with a start of 5 needs about 25 calls (18 × 0.95^25 ≈ 5).
			if (
				Math.hypot(velocityX, velocityY) <= Math.hypot(startVelocityX, startVelocityY))
			{
				velocityX = startVelocityX;
				velocityY = startVelocityY;
				
				bouncing = false;
			}
		}
		
		// delta is not used for movement, so speed is in units per call.
		float x = sprite.G() + velocityX;
		float y = sprite.H() + velocityY;
		sprite.Y(x, y);
		
		sprite.Z(sprite.A() + spin);
		
		// left the screen: hand back to the listener for reuse
		if (
			sprite.G() < minX ||
			sprite.G() > maxX ||
			sprite.H() < minY ||
			sprite.H() > maxY)
		{
			listener.recycle(this);
		}
	}
	
	public boolean handleTouch(com.badlogic.gdx.math.b_2 touch)
	{
		// Touches are ignored during a bounce. Otherwise the new velocity is built by a_2.c and
		// a_2.d from 18 and the a_2.b value of the old velocity, and the spin reverses.
		if (!bouncing)
		{
			if (touch.a(
				sprite.G() + size / 2.0f, 
				sprite.H() + size / 2.0f))
			{
				float angle = c.b.a.c.b.a_2.b(velocityX, velocityY);
				
				velocityX = c.b.a.c.b.a_2.c(18.0f, angle);
				velocityY = c.b.a.c.b.a_2.d(18.0f, angle);
				
				spin *= -1.0f;
				bouncing = true;
			}
		}
		
		return true;
	}

}
