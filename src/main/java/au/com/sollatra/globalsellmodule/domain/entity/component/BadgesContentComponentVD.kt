/*
 * Carries view data for a badges content component: a title, a description, one image with alt
 * text, a list of image strings, help text and an icon.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import componentstyle.ComponentStyleParams

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every own field is optional and defaults to null, including listImages, so an absent list is
 * null rather than empty.
 */
@Instrumented
class BadgesContentComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    val title: String? = null,
    val desc: String? = null,
    val imageSrc: String? = null,
    val imageAlt: String? = null,
    val listImages: List<String>? = null,
    val helpText: String? = null,
    val imageIcon: String? = null,
) : ComposeComponentVD()
