package au.com.sollatra.basemodule.sectionview.approved.model

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/** A text-with-icon section; it is drawn by its composeComponentVD (a TextIconComponentVD). */
@Instrumented
open class TextIconSectionViewData : SectionViewData()
