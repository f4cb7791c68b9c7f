/*
 * Action data carrying a url together with an adapter position and a next index.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class FormSelectionChange(override var url: String?, val adapterPosition: Int, val nextIndex: Int): ActionViewData()
