/*
 * Section row with a title, a tinted icon, an action button and an optional certified pre-owned
 * section. bind stores the listener and derives one colour from the view data's hex, or white when
 * it is absent. That colour tints the icon frame, the inner icon and the frame's colour filter.
 * The certified container is shown or hidden depending on whether its data is passed.
 */
package sectioncontainer

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import app.extensions.normalizeHexColor
import extensions.hide
import extensions.show
import res.DrawableRes as DrawableResources
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.DisclosureButtonVD
import au.com.sollatra.retailbasemodule.sectionview.cpo.CertifiedPreOwnedSectionViewComponent
import au.com.sollatra.retailbasemodule.sectionview.cpo.model.CertifiedPreOwnedSectionVD

import app.section.BaseSectionView
import bindings.DisclosureButtonBinding

class DisclosureButtonView(context: Context) : BaseSectionView(context) {

    private var binding: DisclosureButtonBinding? = null
    /**
     * Assigned on every bind; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var disclosureButtonListener: DisclosureButtonListener

    init {
        initView()
    }

    private fun initView() {
        binding = DisclosureButtonBinding.inflate(LayoutInflater.from(context), this, false)
        setContent(binding?.root)
    }

    /**
     * The frame always gets the tinted DEFAULT_ICON background. The inner icon is chosen from
     * iconName: two spellings map to the shield drawable, two to the document drawable and one to
     * the dollar drawable. Any other or empty name sets the inner icon's background to null.
     */
    private fun applyIcon(iconName: String, color: Int) {
        val defaultIcon = ContextCompat.getDrawable(context, DrawableResources.DEFAULT_ICON)?.apply {
            setTint(color)
        }
        binding?.iconFrame?.background = defaultIcon

        val iconToApply = when (iconName) {
            "checkmark.shield" -> ContextCompat.getDrawable(context, DrawableResources.SHIELD_CHECK)
            "doc.text" -> ContextCompat.getDrawable(context, DrawableResources.DOC_TEXT)
            "tickshield" -> ContextCompat.getDrawable(context, DrawableResources.SHIELD_CHECK)
            "doctext" -> ContextCompat.getDrawable(context, DrawableResources.DOC_TEXT)
            "dollarcircle" -> ContextCompat.getDrawable(context, DrawableResources.DOLLAR_CIRCLE)

            else -> null
        }?.apply { setTint(color) }

        binding?.iconView?.background = iconToApply
    }

    fun bind(
        disclosureButtonVD: DisclosureButtonVD?,
        certifiedPreOwnedSectionVD: CertifiedPreOwnedSectionVD?,
        disclosureButtonListener: DisclosureButtonListener,
        certifiedPreOwnedListener: CertifiedPreOwnedSectionViewComponent.Listener?,
    ) {
        this.disclosureButtonListener = disclosureButtonListener
        binding?.run {
            title.text = disclosureButtonVD?.title

            // The hex passes through normalizeHexColor before parsing, and parseColor throws
            // IllegalArgumentException for a string it cannot read. For example, a null colorHex
            // parses "#FFFFFF", which makes the icon and frame white.
            val color = Color.parseColor(disclosureButtonVD?.colorHex?.normalizeHexColor() ?: "#FFFFFF")
            applyIcon(disclosureButtonVD?.iconName ?: "", color)

            iconFrame.setColorFilter(color)
            // The certified container is shown with its data and hidden without it, so a
            // recycled row does not keep another item's section.
            if (certifiedPreOwnedSectionVD != null) {
                linearContainerCertified.show()
                certifiedSection.bindSection(certifiedPreOwnedSectionVD, certifiedPreOwnedListener)
            } else {
                linearContainerCertified.hide()
            }
            // Each bind replaces the previous click listener, so a reused row fires only the
            // latest view data's action.
            button.setOnClickListener {
                disclosureButtonListener.onActionClicked(disclosureButtonVD?.actionViewData)
            }
        }
    }

    /**
     * Button callback; it receives the bound view data's ActionViewData, or null when the view
     * data or its action is null.
     */
    interface DisclosureButtonListener {

        fun onActionClicked(actionViewData: ActionViewData?)
    }

    companion object
}
