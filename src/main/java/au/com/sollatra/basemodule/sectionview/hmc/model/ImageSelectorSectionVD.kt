package au.com.sollatra.basemodule.sectionview.hmc.model

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD

import com.newrelic.agent.android.instrumentation.Instrumented

/** A choice made by picking an image (drawn by its composeComponentVD); the picked value is submitted under submitKey. */
@Instrumented
class ImageSelectorSectionVD(override val submitKey: String? = null,
                             val options: List<OptionsItemVD>? = null) : ComposeFormSectionVD()
