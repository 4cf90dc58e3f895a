/*
 * Checks the generated R constants by reflection, first pinning three exact ids and then applying
 * one rule to the fields of every nested class.
 */
package com.sytenia.development25717;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void namesGiveTheirIds() {
        assertEquals(2131427356, R.layout.activity_main);
        assertEquals(2131231206, R.id.webview);
        assertEquals(2131689500, R.string.app_name);
    }

    @Test
    public void idsFollowTheResourceRule() throws Exception {
        Set<Integer> ids = new HashSet<>(), types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Set<Integer> type = new HashSet<>();
            for (Field f : c.getDeclaredFields()) {
                int id = f.getInt(null);
                // The unsigned shift isolates the top byte, which must be 0x7f.
                assertEquals(f.getName(), 0x7f, id >>> 24);
                type.add((id >> 16) & 0xff);
                // A repeated id fails here, even across different nested classes.
                assertTrue(f.getName(), ids.add(id));
            }
            // Each class needs exactly one second-byte value, so an empty class fails too, and
            // addAll rejects a value another class already claimed.
            assertEquals(c.getSimpleName(), 1, type.size());
            assertTrue(c.getSimpleName(), types.addAll(type));
        }
    }
}
