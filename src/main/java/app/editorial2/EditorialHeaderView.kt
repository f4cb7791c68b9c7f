/*
 * Renders an editorial header section whose binding is inflated and attached at construction. Each
 * bind first resets theme colors and the badge drawable. It then gives the data to an internal
 * view model and the binding, fills the subtitle, tints the badge and loads the avatar image.
 * Subtitle clicks go through a companion helper that passes the first complex-text value's action
 * to the caller's listener, or null when there is none.
 */
package app.editorial2

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.extensions.normalizeHexColor
import extensions.setOnClick
import app.resourceids.ColorResources
import app.resourceids.DrawableResources
import app.ui.colors.getThemeColor
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.retailbasemodule.sectionview.editorialHeader.model.EditorialHeaderDataView
import au.com.sollatra.basemodule.util.loadUrl
import bindings.EditorialHeaderBinding
import editorialheader.EditorialHeaderViewModel

class EditorialHeaderView(context: Context) : RelativeLayout(context) {

    private var binding: EditorialHeaderBinding? = null
    private var viewModel: EditorialHeaderViewModel? = EditorialHeaderViewModel()

    init {
        initBinding()
    }

    fun interface EditorialHeaderListener {
        fun onAction(actionViewData: ActionViewData?)
    }

    /**
     * With complex text present, the subtitle is kept only when the first complex value is
     * non-empty. For example, a first value of "" or null, or no values at all, yields "".
     */
    private fun resolveSubtitle(view: EditorialHeaderDataView?): String? {
        val original = view?.subtitle
        // Without complex text the subtitle is shown as is.
        val complexText = view?.complexText ?: return original
        val normalizedLink = complexText.values?.firstOrNull()?.value
        return if (!normalizedLink.isNullOrEmpty()) {
            original
        } else {
            complexText.values?.firstOrNull()?.value ?: ""
        }
    }

    private fun initBinding() {
        binding = EditorialHeaderBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    /**
     * Runs on every bind and assigns a fresh badge drawable, so a tint from an earlier bind does
     * not carry over when the new data has no badge color.
     */
    private fun applyColors() {
        binding?.let { b ->
            val ctx = b.root.context
            b.backgroundView.setBackgroundColor(ctx.getThemeColor(ColorResources.backgroundColor))
            b.colorBadge.background = androidx.appcompat.content.res.AppCompatResources.getDrawable(ctx, DrawableResources.badgeBackground)
            b.headerText.setTextColor(ctx.getThemeColor(ColorResources.primaryTextColor))
        }
    }

    fun bind(
        editorialHeaderDataView: EditorialHeaderDataView?,
        editorialHeaderListener: EditorialHeaderListener
    ) {
        applyColors()
        viewModel?.editorialHeaderDataView = editorialHeaderDataView
        binding?.setViewModel(viewModel)
        binding?.setView(this)

        // The link color is applied only when complex text exists. The click listener is set in
        // every case.
        binding?.subtitleText?.apply {
            editorialHeaderDataView?.complexText?.let {
                setTextColor(context.getThemeColor(ColorResources.linkTextColor))
            }
            text = resolveSubtitle(editorialHeaderDataView)
            setOnClick { onActionClick(editorialHeaderListener, editorialHeaderDataView, it) }
        }

        editorialHeaderDataView?.badgeColor?.let { hexColor ->
            try {
                // mutate() keeps the tint from spreading to other drawables that share this
                // drawable's constant state.
                binding?.colorBadge?.background?.mutate()?.setTint(Color.parseColor(hexColor.normalizeHexColor()))
            } catch (e: Exception) {
                // an unparsable color keeps the default tint
            }
        }

        // prefer imageUrl, else fallbackImageUrl
        if (editorialHeaderDataView?.imageUrl != null) {
            // imageUrl wins whenever it is non-null, even if empty. fallbackImageUrl is used only
            // when imageUrl is null.
            editorialHeaderDataView.imageUrl?.let {
                binding?.avatarImage?.loadUrl(it)
            }
        } else editorialHeaderDataView?.fallbackImageUrl?.let {
            binding?.avatarImage?.loadUrl(it)
        }
    }

    companion object {
        /**
         * Sends the first complex-text value's actionViewData. The listener gets null when complex
         * text or its values are missing.
         */
        private fun onActionClick(
            editorialHeaderListener: EditorialHeaderListener,
            editorialHeaderDataView: EditorialHeaderDataView?,
            v: View
        ) {
            val actionViewData = editorialHeaderDataView?.complexText?.values?.firstOrNull()?.actionViewData
            editorialHeaderListener.onAction(actionViewData)
        }
    }
}
