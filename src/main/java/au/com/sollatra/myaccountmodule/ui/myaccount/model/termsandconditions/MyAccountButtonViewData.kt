package au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import app.sollatra.button.SollatraButtonStyle

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
open class MyAccountButtonViewData(
        private val title: String? = null,
        private val action: ActionViewData? = null,
        private val style: String? = null
) : Serializable, SollatraButtonStyle {

    override fun getTitle(): String = title.orEmpty()

    /**
     * Returns the raw style string, or an empty one (no known style) when none was given.
     */
    override fun getStyleKey(): String = style.orEmpty()

    /**
     * Exposes the private action through the button interface, or null when there is none.
     */
    override fun getActionViewData(): ActionViewData? = action
}
