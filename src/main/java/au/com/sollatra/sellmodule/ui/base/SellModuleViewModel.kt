package au.com.sollatra.sellmodule.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events2.Event
import au.com.sollatra.sellmodule.event.SellEvent
import au.com.sollatra.basemodule.api.data.commons.SectionData
import au.com.sollatra.sellmodule.api.sell.data.dataStoreFactory.adsummary.model.response.action.SubmitSellAction
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.selectVehicleWizardFinalStepPage.SelectVehicleFinalStepOptionViewModel
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.selectVehicleWizardPage.SelectVehicleOptionViewModel

/**
 * The legacy sell flow's view model shared by its pages through their activity: the pages' lists post what the
 * user picked as a one-time event, which the page showing the list takes (SellBaseModuleFragment hands it to the
 * page's selection handler). The select-vehicle wizard's steps share the page to open next, the option and the
 * vehicle picked, and the flow's state: the form the wizard sends for the picked vehicle.
 */
class SellModuleViewModel : ViewModel() {
    @get:JvmName("getPageEventLiveData")
    val eventLiveData: MutableLiveData<Event<Any?>> = MutableLiveData()

    /** What happened in the sell flow (an ad created, updated or paid), for the screens that list the ads. */
    private val sellEventLiveData: MutableLiveData<Event<SellEvent>> = MutableLiveData()

    fun getEventLiveData(): LiveData<Event<SellEvent>> = sellEventLiveData

    val pageDataLiveData: MutableLiveData<Event<SectionData>> = MutableLiveData()

    val selectVehicleItemLiveData: MutableLiveData<Event<SelectVehicleOptionViewModel>> = MutableLiveData()

    val selectVehicleFinalLiveData: MutableLiveData<Event<SelectVehicleFinalStepOptionViewModel>> = MutableLiveData()

    val sellState: MutableLiveData<Event<SubmitSellAction>> = MutableLiveData()
}
