package au.com.sollatra.buyingmodule.ui.merlin.refinement.select

import au.com.sollatra.buyingmodule.ui.merlin.refinement.model.RefinementSelectDoneViewData

interface RefinementSelectDoneView {
    fun showRefinementSelectDone(data: RefinementSelectDoneViewData)
    fun updateRefinementSelectDone(data: RefinementSelectDoneViewData)
}
