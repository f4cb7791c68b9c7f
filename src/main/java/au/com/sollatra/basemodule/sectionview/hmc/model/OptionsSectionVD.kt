package au.com.sollatra.basemodule.sectionview.hmc.model

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD

import com.newrelic.agent.android.instrumentation.Instrumented

/** A single list of choices (the ungrouped form of GroupedOptionsSectionVD); the chosen value is submitted under submitKey. */
@Instrumented
class OptionsSectionVD(override val submitKey: String? = null,
                       val options: List<OptionsItemVD>? = null) : ComposeFormSectionVD()
