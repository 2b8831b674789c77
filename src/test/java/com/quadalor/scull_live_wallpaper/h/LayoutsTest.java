/*
 * Sets a 1280 by 720 screen and checks that sixteen placements from Layouts, each placed at size
 * 80, lie wholly inside sixteen different 320 by 180 cells, then that one more placement still
 * works.
 */
package com.quadalor.scull_live_wallpaper.h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class LayoutsTest {

    @Test
    public void aRoundHandsOutEveryCellOnceWithPlacesInsideIt() {
        c.b.a.b.b.a.b_2.set(1280, 720);
        Layouts.reset();
        Set<String> cells = new HashSet<>();
        for (int i = 0; i < 16; i++) {
            Placement placement = Layouts.next();
            placement.place(80);
            // Integer division by the cell size gives the cell: x = 700 falls in column 2, since
            // 700 / 320 = 2.19.
            int column = (int) (placement.getX() / 320), row = (int) (placement.getY() / 180);
            assertTrue(placement.getX() >= column * 320 && placement.getX() + 80 <= (column + 1) * 320);
            assertTrue(placement.getY() >= row * 180 && placement.getY() + 80 <= (row + 1) * 180);
            cells.add(column + "," + row);
        }
        assertEquals(16, cells.size());

        // a new round follows the last cell
        Layouts.next().place(80);
    }
}
