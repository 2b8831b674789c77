/*
 * Checks ObjectPool with a test item that counts activate calls. A newly created item is not
 * activated, and a freed item is activated when it is handed out again. Freed items are kept apart
 * by level, and only levels 1 and 2 are accepted.
 */
package com.quadalor.scull_live_wallpaper.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ObjectPoolTest {
    static class Item extends PooledItem {
        int activations;

        Item(int level) {
            // Passes null for the second constructor argument; these tests need nothing there.
            super(level, null);
        }

        @Override
        public void activate() {
            activations++;
        }

        @Override
        public void deactivate() {
        }
    }

    private final ObjectPool<Item> pool = new ObjectPool<Item>() {
        @Override
        protected Item create(int level, PoolListener listener) {
            return new Item(level);
        }
    };

    @Test
    public void reusesAFreedItemOnlyForItsOwnLevel() {
        Item first = pool.obtain(1, null);
        // A newly created item comes back without activate being called.
        assertEquals(0, first.activations);
        pool.free(first);
        // The freed level-1 item is not given out for level 2.
        assertNotSame(first, pool.obtain(2, null));
        assertSame(first, pool.obtain(1, null));
        assertEquals(1, first.activations);
        // The one freed item is already taken, so this call has to create a new one.
        assertNotSame(first, pool.obtain(1, null));
    }

    @Test
    public void aFreedItemGoesToTheListOfItsLevel() {
        // This item never came from the pool, yet freeing it still files it under its own level.
        Item second = new Item(2);
        pool.free(second);
        assertNotSame(second, pool.obtain(1, null));
        assertSame(second, pool.obtain(2, null));
    }

    @Test
    public void levelsOutsideOneToTwoThrow() {
        // Level 0 and level 3 both fall outside the per-level lists.
        assertThrows(IndexOutOfBoundsException.class, () -> pool.obtain(0, null));
        assertThrows(IndexOutOfBoundsException.class, () -> pool.obtain(3, null));
    }
}
