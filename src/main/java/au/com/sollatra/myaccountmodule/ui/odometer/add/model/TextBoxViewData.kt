package au.com.sollatra.myaccountmodule.ui.odometer.add.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.myaccountmodule.ui.base.model.DisclaimerVD
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.addcar.ShowHMCButtonViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * The my-account pages' text box, in each shape the screens read it: a text box (label, value,
 * minimum), a button (title, styling, action), a section of the manage-garage page (sectionType and
 * its items) and that page itself (title, items, isEmpty, disclaimer and whether it offers the
 * help-me-choose button, which the view model attaches).
 */
@Instrumented
open class TextBoxViewData(
    var title: String? = null,
    var label: String? = null,
    var value: String? = null,
    var minimum: Int? = null,
    var stylingId: String? = null,
    var sectionType: String? = null,
    var items: List<TextBoxViewData>? = null,
    var isEmpty: Boolean? = null,
    var disclaimer: DisclaimerVD? = null,
    private var actionViewData: ActionViewData? = null,
    private var hasHmcButton: Boolean? = null
) : Serializable {

    /** The page's tracking (the manage-garage page tracks its screen with it). */
    var trackingViewData: TrackingViewData? = null

    /** The help-me-choose button attached to the page, null until attachHmcButton. */
    var hmcButton: ShowHMCButtonViewData? = null
        private set

    fun getActionViewData(): ActionViewData? = actionViewData

    fun buttonAction(): ActionViewData? = actionViewData

    fun showHmcButton(): Boolean? = hasHmcButton

    fun attachHmcButton(button: ShowHMCButtonViewData) {
        hmcButton = button
    }
}
