/*
 * Checks generated resource constants: styleable indices must pick the matching attribute ids, and
 * the ids in each listed class must be unique and share their upper 16 bits.
 */
package com.torbero.projectsdk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void styleableIndicesPointAtAttributes() {
        int[] attrs = R.styleable.AdsAttrs;
        // Each index is a position in the array, so the entry there must equal that attribute's
        // id.
        assertEquals(R.attr.adSize, attrs[R.styleable.AdsAttrs_adSize]);
        assertEquals(R.attr.adSizes, attrs[R.styleable.AdsAttrs_adSizes]);
        assertEquals(R.attr.adUnitId, attrs[R.styleable.AdsAttrs_adUnitId]);
    }

    @Test
    public void idsShareTypeAndAreUnique() throws IllegalAccessException {
        // One set spans all five classes, so a repeat between classes also fails.
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : new Class<?>[] {R.attr.class, R.integer.class, R.mipmap.class, R.string.class, R.style.class}) {
            Field[] fields = type.getFields();
            // The first field's upper 16 bits set the expected prefix; a class with no fields
            // throws here.
            int prefix = fields[0].getInt(null) >>> 16;
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, prefix, id >>> 16);
                assertTrue(name + " occurs twice", seen.add(id));
            }
        }
    }
}
