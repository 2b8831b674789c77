package com.quadalor.scull_live_wallpaper.h;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Splits the screen into a grid and hands out its cells in a random order, so that scattered
 * particles spread over the whole screen. A new round starts after the last cell.
 */
public class Layouts
{
	static final int COLUMNS = 4;
	static final int ROWS = 4;
	
	private static final ArrayList<Placement> round = new ArrayList<Placement>();
	
	public static void reset()
	{
		round.clear();
		for (int column = 0; column < COLUMNS; column++)
			for (int row = 0; row < ROWS; row++)
				round.add(new Placement(column, row));
		
		Collections.shuffle(round);
	}
	
	public static Placement next()
	{
		if (round.isEmpty())
			reset();
		
		return round.remove(round.size() - 1);
	}
}
