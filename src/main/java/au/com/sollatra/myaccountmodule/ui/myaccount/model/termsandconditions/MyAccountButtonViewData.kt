package au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import app.sollatra.button.SollatraButtonStyle

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
open class MyAccountButtonViewData(
        override val title: String? = null,
        private val action: ActionViewData? = null,
        private val style: String? = null
) : Serializable, SollatraButtonStyle {

    /**
     * Returns the raw style string, or null when none was given.
     */
    override fun getStyleKey(): String? = style

    /**
     * Exposes the private action through the button interface, or null when there is none.
     */
    override val actionViewData: ActionViewData?
        get() = action
}
