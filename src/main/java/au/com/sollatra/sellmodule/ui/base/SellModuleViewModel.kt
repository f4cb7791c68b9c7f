package au.com.sollatra.sellmodule.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events2.Event

/**
 * The legacy sell flow's view model shared by its pages through their activity: the pages' lists post what the
 * user picked as a one-time event, which the page showing the list takes (SellBaseModuleFragment hands it to the
 * page's selection handler).
 */
class SellModuleViewModel : ViewModel() {
    val eventLiveData: MutableLiveData<Event<Any?>> = MutableLiveData()
}
