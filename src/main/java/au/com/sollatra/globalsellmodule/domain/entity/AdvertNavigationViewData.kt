package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The advert summary at the top of the edit summary page; it is drawn through its compose view
 * data (AdvertDetailComponentVD), filled from the page's first container section.
 */
@Instrumented
open class AdvertNavigationViewData : SectionViewData()
