/*
 * Runs under Robolectric with a plain Application and checks two utilities in one test method:
 * DecimalUtils text trimming and rounding, then how ImageUtils.getFileName builds cache file
 * names.
 */
package com.torteren.secondmoveliveproject.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Amount texts drop trailing zeros; downloaded gifts are cached under a stable name per address. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DecimalAndCacheNameTest {

    @Test
    public void amountsAndGiftFileNames() {
        assertEquals("12.5", DecimalUtils.trimTrailingZeros("12.50"));
        assertEquals("3", DecimalUtils.trimTrailingZeros("3.00"));
        assertEquals("0", DecimalUtils.trimTrailingZeros("0.0"));
        // Text that is not a number comes back unchanged rather than failing.
        assertEquals("abc", DecimalUtils.trimTrailingZeros("abc"));
        // formatDecimal keeps two decimals, and 1.235 rounds up to 1.24.
        assertEquals("1.24", DecimalUtils.formatDecimal("1.235"));

        String url = "http://127.0.0.1:8080/files/1/gift.svga?x=1";
        String name = ImageUtils.getFileName(url);
        assertTrue(name.endsWith(".svga"));
        // The stem is a fixed 32 characters, so with ".svga" the name is 37 long, and the "?x=1"
        // query does not end up in the extension.
        assertEquals(32 + ".svga".length(), name.length());
        assertEquals(name, ImageUtils.getFileName(url));
        // Only the path segment differs here (1 vs 2), yet the names must differ.
        assertTrue(!name.equals(ImageUtils.getFileName("http://127.0.0.1:8080/files/2/gift.svga")));
    }
}
