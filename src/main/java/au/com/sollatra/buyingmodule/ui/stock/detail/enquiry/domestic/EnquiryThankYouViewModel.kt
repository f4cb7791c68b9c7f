package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.sollatra.retailbasemodule.common.viewdata.detail.enquiry.EnquiryRespVD
import au.com.sollatra.retailbasemodule.common.viewdata.detail.thankyou.ThankYouVD
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.event.Event
import au.com.sollatra.basemodule.util.resource.Resource
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi
import au.com.sollatra.retailbasemodule.common.viewdata.detail.header.EnquiryHeaderViewData
import au.com.sollatra.retailbasemodule.common.viewdata.detail.result.DealerCellEnquiryResult
import au.com.sollatra.retailbasemodule.data.remote.api.enquiry.request.model.EnquiryRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mapper.ViewDataMapper

// BaseEnquiryFragment's pages use it.
/**
 * Loads an enquiry's thank-you page (RetailApi.getThankyou) for the listing it is for: its title as
 * the page's header, its sections (mapped by the app's section mapper) as the page's body. The
 * actions the page's sections raise go to [eventLiveData], which the screen that opened the page
 * carries out.
 */
class EnquiryThankYouViewModel(
    private val retailApi: RetailApi,
    private val sectionMapper: ViewDataMapper<SectionViewData, Section>
) : BaseViewModel() {

    var sourceId: String? = null

    val headerResult = MutableLiveData<Resource<EnquiryHeaderViewData?>>()

    val formResult = MutableLiveData<Resource<DealerCellEnquiryResult?>>()

    val eventLiveData = MutableLiveData<Event<ActionViewData>>()

    fun loadEnquiry(request: EnquiryRequest) {
        headerResult.value = Resource.loading()
        viewModelScope.launch {
            val answer = fetchThankYou(request)
            val page = answer.getOrNull()
            if (page == null) {
                headerResult.value = Resource.error(answer.exceptionOrNull()?.message)
                return@launch
            }
            // The header comes first: each result refills the page, so the sections, posted last, stay shown.
            headerResult.value = Resource.success(EnquiryHeaderViewData(page.title))
            formResult.value = Resource.success(DealerCellEnquiryResult(page.sections?.map { sectionMapper.executeMapping(it) }))
        }
    }

    /** The listing's thank-you page (RetailApi.getThankyou), fetched off the main thread. */
    private suspend fun fetchThankYou(request: EnquiryRequest) = withContext(Dispatchers.IO) {
        runCatching {
            retailApi.getThankyou(request.tenant, request.apiVersion, request.networkId, request.parameters()).blockingGet()
        }
    }

    /** The listing the page is for, as the domestic enquiry dialog names it (its stock). */
    fun setStockId(id: String?) {
        sourceId = id
    }

    private val enquiryLiveData = MutableLiveData<Resource<EnquiryRespVD>>()

    private val thankYouLiveData = MutableLiveData<Resource<ThankYouVD>>()

    /** The state of the domestic enquiry dialog's request: loading, or its error. */
    fun getEnquiryResult(): LiveData<Resource<EnquiryRespVD>> = enquiryLiveData

    /** The page the domestic enquiry dialog's request brought: its title and sections as one thank-you. */
    fun getThankYouResult(): LiveData<Resource<ThankYouVD>> = thankYouLiveData

    /** The domestic enquiry dialog's request: the listing's thank-you page (RetailApi.getThankyou). */
    fun sendEnquiry(request: EnquiryRequest) {
        enquiryLiveData.value = Resource.loading()
        viewModelScope.launch {
            val answer = fetchThankYou(request)
            val page = answer.getOrNull()
            if (page == null) {
                enquiryLiveData.value = Resource.error(answer.exceptionOrNull()?.message)
                return@launch
            }
            thankYouLiveData.value = Resource.success(ThankYouVD(page.title, page.sections?.mapNotNull { sectionMapper.executeMapping(it) }))
        }
    }
}
