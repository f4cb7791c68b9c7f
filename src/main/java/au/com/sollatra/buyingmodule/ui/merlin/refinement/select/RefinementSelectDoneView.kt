package au.com.sollatra.buyingmodule.ui.merlin.refinement.select

import au.com.sollatra.buyingmodule.ui.merlin.refinement.model.RefinementSelectDoneViewData

interface RefinementSelectDoneView {
    fun showRefinementSelectDone(data: RefinementSelectDoneViewData)
    fun updateRefinementSelectDone(data: RefinementSelectDoneViewData)

    /** A refinement was picked on the select screen. */
    fun onRefinementSelected(data: RefinementSelectDoneViewData)

    /** The select screen's back button: the selection so far goes back a level. */
    fun onBackSelected(data: RefinementSelectDoneViewData)
}
