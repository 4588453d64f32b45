/*
 * Checks that arrayToString comma-joins entries and drops nulls and empty strings at the start,
 * middle and end.
 */
package com.lorrotia.mobile;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AppUtilsTest {

    @Test
    public void arrayToStringSkipsEmptyEntriesWherever() {
        assertEquals("a,b,c", AppUtils.arrayToString(new String[]{null, "", "a", null, "b", "", "c", null, ""}));
    }
}
