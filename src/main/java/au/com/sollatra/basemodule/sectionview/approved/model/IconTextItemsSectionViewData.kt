package au.com.sollatra.basemodule.sectionview.approved.model

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/** A list of icon-and-text items; it is drawn by its composeComponentVD (a TextIconComponentVD). */
@Instrumented
open class IconTextItemsSectionViewData : SectionViewData()
