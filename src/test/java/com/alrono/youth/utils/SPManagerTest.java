/*
 * Checks that SPManager writes strings and ints, reads them back with defaults, and makes contains
 * false after remove.
 */
package com.alrono.youth.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.alrono.youth.AppTestBase;
import com.alrono.youth.BaseApplication;

import org.junit.Test;

public class SPManagerTest extends AppTestBase {

    @Test
    public void storesValuesInTheAppPreferences() {
        SPManager manager = SPManager.getInstance();
        manager.put("token", "abc");
        manager.put("count", 3);
        assertEquals("abc", manager.getString("token", ""));
        assertEquals(3, manager.getInt("count", 0));
        // Reading the key straight from the FILE_NAME preferences shows that put writes through to
        // that file rather than only keeping the value in memory.
        assertEquals("abc", BaseApplication.getInstance()
                .getSharedPreferences(SPManager.FILE_NAME, Context.MODE_PRIVATE).getString("token", ""));
        manager.remove("token");
        assertFalse(manager.contains("token"));
    }
}
