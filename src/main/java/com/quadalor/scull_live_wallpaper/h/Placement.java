package com.quadalor.scull_live_wallpaper.h;

/**
 * One cell of the Layouts grid, and the point last picked in it.
 */
public class Placement
{
	private final int column, row;
	private float x, y;
	
	Placement(int column, int row)
	{
		this.column = column;
		this.row = row;
	}
	
	/**
	 * Picks a random point in the cell, from the screen size at this moment, at which a particle
	 * of that size stays inside the cell where the cell is large enough.
	 */
	public void place(float size)
	{
		float cellWidth = c.b.a.b.b.a.b_2.k() / Layouts.COLUMNS;
		float cellHeight = c.b.a.b.b.a.b_2.d() / Layouts.ROWS;
		
		x = column * cellWidth + c.b.a.c.b.a_2.f(0.0f, Math.max(0.0f, cellWidth - size));
		y = row * cellHeight + c.b.a.c.b.a_2.f(0.0f, Math.max(0.0f, cellHeight - size));
	}
	
	public float getX() {return x;}
	public float getY() {return y;}
}
