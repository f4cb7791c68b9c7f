package au.com.sollatra.basemodule.sectionview.approved.model

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/** A section holding one button: where it stands (TextButtonPosition) and its style (TextButtonStyle). */
@Instrumented
class TextButtonSectionViewData(
    val position: String? = null,
    val style: String? = null,
    val button: ButtonViewData? = null
) : SectionViewData()
