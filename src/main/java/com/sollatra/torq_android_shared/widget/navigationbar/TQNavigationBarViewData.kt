/*
 * Holds the content of a navigation bar: its title, variant, item lists, an optional form with its
 * postback value and an optional complex title. The type defaults to AppNavigationBar and is
 * passed on to TQTypeBase.
 */
package com.sollatra.torq_android_shared.widget.navigationbar

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.navigationbar.navfeature.complextitle.TQComplexTitleNavFeatureViewData

data class TQNavigationBarViewData(
    override val type : String? = "AppNavigationBar",
    override val partialId : String? = null,
    var title: String? = null,
    val variant: NavigationBarVariant = NavigationBarVariant.TOP,
    var hideBackTitle: Boolean = false,
    var featureItems: List<TQTypeBase> = listOf(),
    var leadingItems: List<TQTypeBase> = listOf(),
    val trailingItems: List<TQTypeBase> = listOf(),
    val form: TQFormViewData? = null,
    var formPostBack: String? = null,
    val complexTitleVD: TQComplexTitleNavFeatureViewData? = null,
) : TQTypeBase(type) {

    // Not part of equals/hashCode/toString/copy
    var showBackArrow: Boolean = false



    /**
     * This is recomputed on each read, so reassigning featureItems or leadingItems takes effect at
     * once. Children come in feature, leading, then trailing order, followed by form and
     * complexTitleVD only when each is non-null.
     */
    override val childSelection: ChildSelection
        get() = ChildSelection.Many(
        featureItems + leadingItems + trailingItems + listOfNotNull(form, complexTitleVD)
    )
}
