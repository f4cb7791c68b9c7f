/*
 * Wraps optional seller data, imported under the alias ReportAdNativeSectionVD. The same instance
 * is passed to BaseSectionViewData and is also kept privately for getReportAdNativeSectionVD to
 * return.
 */
package app.viewmodel.reportad

import androidx.lifecycle.MutableLiveData
import app.common.base.core.data.model.detail.section.reportadseller.SellerData as ReportAdNativeSectionVD
import app.section.BaseSectionViewData
import app.events2.Event

class ReportAdNativeViewModel(reportAdNativeViewData: ReportAdNativeSectionVD? = null) : BaseSectionViewData(reportAdNativeViewData) {

    private val resultLiveData = MutableLiveData<Event<Any>>()
    private var reportAdNativeSectionVD: ReportAdNativeSectionVD? = reportAdNativeViewData

    fun getReportAdNativeSectionVD(): ReportAdNativeSectionVD? {
        return reportAdNativeSectionVD
    }
}
