package app.sollatra.button

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.widget.button.SollatraButtonType
import org.junit.Assert.assertEquals
import org.junit.Test

/** The server's style keys choose how ButtonFactory draws a button (createSollatraButton). */
class ButtonFactoryTest {

    private fun style(key: String) = object : SollatraButtonStyle {
        override fun getStyleKey() = key
        override fun getTitle() = "Sign in"
        override fun getActionViewData(): ActionViewData? = null
    }

    @Test
    fun styleKeysPickTheButtonTypeAndUnknownKeysFallBack() {
        assertEquals(SollatraButtonType.PRIMARY, style("primary").toButtonType())
        assertEquals(SollatraButtonType.PRIMARY_OUTLINED, style("primaryOutline").toButtonType())
        assertEquals(SollatraButtonType.SECONDARY_OUTLINED, style("secondaryOutline").toButtonType())
        // Matching is exact: a capitalised key is not a known style.
        assertEquals(SollatraButtonType.UNKNOWN, style("Primary").toButtonType())
    }
}
