/*
 * Checks thousands grouping: formatNumber groups with commas, formatNumberAlternate with dots, and
 * both round to whole numbers (1234567.5 gives 1,234,568 and 0.4 gives 0).
 */
package au.com.sollatra.buyingmodule.util

import org.junit.Assert.assertEquals
import org.junit.Test

class NumberUtilsTest {

    @Test
    fun pricesGroupThousandsByBrandRegion() {
        assertEquals("12,345", NumberUtils.formatNumber(12345.0))
        assertEquals("12.345", NumberUtils.formatNumberAlternate(12345.0))
        assertEquals("1,234,568", NumberUtils.formatNumber(1234567.5))
        assertEquals("0", NumberUtils.formatNumberAlternate(0.4))
    }
}
