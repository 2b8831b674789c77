/*
 * Callback that a pooled item calls to hand itself back for reuse.
 */
package com.quadalor.scull_live_wallpaper.f;

public interface PoolListener<T extends PooledItem> {
	public void recycle(T item);
}
