/*
 * Base for pooled items: holds the sprite that subclasses create, the listener to notify and the
 * 1-based level that ObjectPool uses to pick a free list.
 */
package com.quadalor.scull_live_wallpaper.f;

public abstract class PooledItem 
{
	protected c.c.a.u.a.b_2 sprite;
	protected PoolListener listener;
	protected int level;
	
	public PooledItem(int level, PoolListener listener)
	{
		this.listener = listener;
		this.level = level;
	}
	
	public abstract void activate();
	public abstract void deactivate();

	public c.c.a.u.a.b_2 getSprite() {return sprite;}
	public int getLevel() {return level;}
	
}
