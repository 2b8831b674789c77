/*
 * Reuses pooled items by level: obtain takes the most recently freed item of that level, or asks
 * the subclass's create for a new one, and tracks the item as active until free moves it back to
 * its level's list.
 */
package com.quadalor.scull_live_wallpaper.f;

import java.util.ArrayList;

// Keeps freed items in one list per level and reuses them before creating new ones.
public abstract class ObjectPool<T extends PooledItem> 
{
	private static final int MAX_LEVELS = 2;
	
	private ArrayList<T> freeList;
	private ArrayList<ArrayList<T>> pools = new ArrayList<ArrayList<T>>();
	private ArrayList<T> activeItems;
	private T current;
	
	public ObjectPool()
	{
		for (int i = 0; i < MAX_LEVELS; i++)
			pools.add(new ArrayList<T>());
		
		activeItems = new ArrayList<T>();
	}
	
	/**
	 * obtain activates only reused items, so create must return an item that is already set up.
	 */
	protected abstract T create(int level, PoolListener listener);
	
	public T obtain(int level, PoolListener listener)
	{
		// Levels are 1-based, so any level outside 1 to MAX_LEVELS makes get throw
		// IndexOutOfBoundsException.
		freeList = pools.get(level-1);
		
		if (freeList.size() > 0)
		{
			current = freeList.get(freeList.size()-1);
			freeList.remove(current);
			activeItems.add(current);
			current.activate();
		}
		else
		{
			current = create(level, listener);
			activeItems.add(current);
		}
		
		return current;
	}
	
	public void free(T item)
	{
		item.deactivate();
		activeItems.remove(item);
		pools.get(item.getLevel()-1).add(item);
	}
	
	@Override
	public String toString()
	{
		int pooledItems = 0;
		for (int i = 0; i < pools.size(); i++)
			pooledItems += pools.get(i).size();
		
		return 
			"unlocked: " + pooledItems + " (from " +  pools.size() + " arrays); " + 
			"locked: " + activeItems.size();
	}
}
