/*
 * Reads three static int fields by reflection and compares each with the id it must keep.
 */
package com.welsalia.idcardcheck;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The hand-kept id tables load by their binary names, as written, beside the R classes that aapt
 * makes.
 */
public class ResourceTablesTest {

    private static int id(String table, String name) throws ReflectiveOperationException {
        // getInt(null) reads a static field; a missing class or field throws and fails the test.
        return Class.forName(table).getField(name).getInt(null);
    }

    @Test
    public void handKeptTablesKeepTheirIds() throws ReflectiveOperationException {
        assertEquals(0x7f010000, id("com.welsalia.idcardcheck.R$anim", "abc_fade_in"));
        assertEquals(2131166242, id("com.welsalia.idcardcheck.R$drawable", "ps_preview_checkbox_selector"));
        assertEquals(2131166463, id("com.bytedance.gromore.R$drawable", "ttdownloader_icon_yes"));
    }
}
