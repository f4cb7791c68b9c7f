/*
 * Models the vehicle section as SectionViewData holding a section name and a list of text box
 * entries, plus private styling and sizing values.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount.model.mycar

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.TextBoxViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * As a data class, equals and hashCode also compare the private stylingId, minItemHeight and
 * fixedWidth, even though nothing outside the class can read them.
 */
@Instrumented
data class MyVehicleSectionViewData(
        override var sectionType: String? = null,
        val secName: String? = null,
        private val stylingId:String? = null,
        val items: List<TextBoxViewData>? = null,
        private val minItemHeight: Int? = null,
        private val fixedWidth: Int? = null
):SectionViewData()
