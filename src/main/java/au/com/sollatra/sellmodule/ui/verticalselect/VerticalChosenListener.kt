package au.com.sollatra.sellmodule.ui.verticalselect

import au.com.sollatra.sellmodule.api.sell.data.dataStoreFactory.verticalselect.model.response.VerticalChoice

/** Told the vertical the seller taps on the vertical select page. */
interface VerticalChosenListener {
    fun onVerticalChosen(verticalChoice: VerticalChoice?)
}
