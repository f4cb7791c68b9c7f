package com.sollatra.torq_android_shared.widget.navigationbar

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.navigationbar.navfeature.complextitle.TQComplexTitleNavFeatureViewData

/**
 * Data class equality, hashing and copy use only the constructor properties, so every setter below
 * except setShowBackArrow changes equals and hashCode.
 */
data class TQNavigationBarViewData(
    override val type : String? = "AppNavigationBar",
    override val partialId : String? = null,
    private var title: String? = null,
    private val variant: NavigationBarVariant = NavigationBarVariant.TOP,
    private var hideBackTitle: Boolean = false,
    private var featureItems: List<TQTypeBase> = listOf(),
    private var leadingItems: List<TQTypeBase> = listOf(),
    private val trailingItems: List<TQTypeBase> = listOf(),
    private val form: TQFormViewData? = null,
    private var formPostBack: String? = null,
    private val complexTitleVD: TQComplexTitleNavFeatureViewData? = null,
) : TQTypeBase(type) {

    // Not part of equals/hashCode/toString/copy
    private var showBackArrow: Boolean = false

    fun getComplexTitleVD() = complexTitleVD

    fun getFeatureItems() = featureItems

    fun getForm() = form

    fun getFormPostBack() = formPostBack

    fun getHideBackTitle() = hideBackTitle

    fun getLeadingItems() = leadingItems


    fun getShowBackArrow() = showBackArrow

    fun getTitle() = title

    fun getTrailingItems() = trailingItems


    fun getVariant() = variant

    fun setFeatureItems(featureItems: List<TQTypeBase>) {
        this.featureItems = featureItems
    }

    fun setFormPostBack(formPostBack: String?) {
        this.formPostBack = formPostBack
    }

    fun setHideBackTitle(hideBackTitle: Boolean) {
        this.hideBackTitle = hideBackTitle
    }

    fun setLeadingItems(leadingItems: List<TQTypeBase>) {
        this.leadingItems = leadingItems
    }

    /**
     * Only this flag sits outside the data class identity, so toggling it leaves equals and
     * hashCode unchanged.
     */
    fun setShowBackArrow(showBackArrow: Boolean) {
        this.showBackArrow = showBackArrow
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    /**
     * Children come in order: feature, leading, then trailing items, then form and complex title.
     * A null form or complex title is dropped, so empty lists and neither present give an empty
     * selection.
     */
    override val childSelection: ChildSelection
        get() = ChildSelection.Many(
        featureItems + leadingItems + trailingItems + listOfNotNull(form, complexTitleVD)
    )
}
