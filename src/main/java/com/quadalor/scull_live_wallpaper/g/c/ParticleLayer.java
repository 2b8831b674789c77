/*
 * Base for layers of pooled particles. The constructor resets Layouts, loads the subclass's
 * textures and builds an ObjectPool whose create calls createParticle. z0 clears the particles,
 * calls a() on each texture and drops the list.
 */
package com.quadalor.scull_live_wallpaper.g.c;

import c.c.a.s.l;

import com.quadalor.scull_live_wallpaper.f.ObjectPool;
import com.quadalor.scull_live_wallpaper.f.PoolListener;
import com.quadalor.scull_live_wallpaper.f.PooledItem;
import com.quadalor.scull_live_wallpaper.h.Layouts;

import java.util.ArrayList;

public abstract class ParticleLayer<T extends PooledItem> extends Layer implements PoolListener<T>
{
	protected ObjectPool<T> pool;
	
	protected ArrayList<l> textures;
	protected ArrayList<T> particles;
	
	public ParticleLayer()
	{
		Layouts.reset();
		particles = new ArrayList<T>();
		// Runs inside the super constructor, before subclass fields are set, so loadTextures must
		// not rely on them.
		textures = loadTextures();
		
		pool = new ObjectPool<T>()
		{
			@Override
			protected T create(int level, PoolListener listener) {
				return createParticle(level, listener);
			}
		};
	}

	@Override
	public void z0() 
	{
		clearParticles();

		for (int i = 0; i < textures.size(); i++)
			textures.get(i).a();
		
		// BubbleLayer's createParticle indexes textures, so no particle may be created after z0.
		textures = null;
	}

	protected abstract T createParticle(int level, PoolListener listener);
	protected abstract ArrayList<l> loadTextures();
	protected abstract void clearParticles();
}
