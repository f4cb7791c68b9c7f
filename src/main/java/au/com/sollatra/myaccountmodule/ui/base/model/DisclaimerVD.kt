package au.com.sollatra.myaccountmodule.ui.base.model

import au.com.sollatra.basemodule.sectionview.approved.model.ValueViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/** A disclaimer of the garage pages: its runs of text, some of them links. */
@Instrumented
data class DisclaimerVD(
    val sectionType: String? = null,
    val values: List<ValueViewData?>? = null
) : Serializable {

    /** The runs as the manage-cars screen reads them (each run with its link action). */
    val links: List<ValueViewData?>?
        get() = values
}
