/*
 * Binds one LabelValueItemVD row into a LabelValueBinding: a label that can open a tooltip, then
 * either a plain value that is clickable when the item has an action, or a badge container, and
 * finally an ad component that replaces both when the item's sections include an
 * AdSectionViewData. Both tooltip methods store their popup in one shared tooltip field. It is
 * dismissed by a delayed hideTask, by DefaultState from the hosting ApiModuleV or BaseActivity, or
 * by any emission from the shared TooltipStates. Clicks on values and badges send the item's
 * action to the LabelValueListListener given to bind.
 */
package app.talrovik

import app.globalsell.callback.ActionHandler
import android.graphics.Rect
import android.os.Handler
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.ApiModuleV
import au.com.sollatra.basemodule.BaseActivity
import au.com.sollatra.basemodule.ViewState
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.basemodule.util.getScreenHeightPx
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.viewdata.projectretail.section.doubleclickad.AdSectionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.tabbedlist.sections.labelvaluelist.LabelValueItemVD
import badges.BadgeListeners
import badges.BadgeViewFactory
import colors.getThemeColor
import com.newrelic.agent.android.instrumentation.Instrumented
import databinding.LabelValueBinding
import extensions.hide
import extensions.show
import labelvaluelist.LabelValueListAdapter.LabelValueListListener
import app.resourceids.ColorResources
import servicelocator.ServiceLocator
import tooltip.ToolTipPopup
import tooltipstate.TooltipStates

@Instrumented
class LabelValueViewHolder(private val binding: LabelValueBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Set on each bind; the click lambdas read this field at click time, so they use the listener
     * from the latest bind.
     */
    private var listener: LabelValueListListener? = null
    private var tooltip: ToolTipPopup? = null
    private var actionHandler: ActionHandler? = null
    private val handler: Handler = Handler()
    /**
     * Replaced on every bind; it is posted when a tooltip shows and removed when the tooltip is
     * dismissed.
     */
    private var hideTask: Runnable? = null
    /**
     * Any emission, whatever its value, closes the open tooltip.
     */
    private val tooltipStateObserver = Observer<Any?> {
        dismissTooltipIfShowing()
    }
    /**
     * Only DefaultState closes the tooltip; other states are ignored.
     */
    private val viewStateObserver = Observer<ViewState> { state ->
        when (state) {
            ViewState.DefaultState -> {
                dismissTooltipIfShowing()
            }
        }
    }

    private fun applyForeground(textView: TextView, enabled: Boolean) {
        val foreground = if (enabled) {
            val typedValue = TypedValue()
            // If the theme cannot resolve selectableItemBackground, the foreground stays null, the
            // same as for a view that is not clickable.
            if (textView.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)) {
                h.a_2.b(textView.context, typedValue.resourceId)
            } else {
                null
            }
        } else {
            null
        }
        // Cleared as well as set, because a recycled holder may still carry the foreground from
        // its previous item.
        textView.setForeground(foreground)
    }

    @Instrumented
    class LabelValueBadgeListener(private val listener: LabelValueListListener?) :
        BadgeListeners.BadgeClickListener {
        override fun onBadgeClick(badgeItem: BadgesVD) {
            listener?.onItemClick(badgeItem.action)
        }
    }

    /**
     * Chooses an observer by the type of the root view's context; ApiModuleV is checked first, and
     * any other context type registers nothing.
     */
    private fun observeContext(item: LabelValueItemVD?) {
        val context = binding.root.context

        when (context) {
            is ApiModuleV -> {
                observeFragmentState(item)
            }

            is BaseActivity -> {
                observeActivityState(item)
            }
        }
    }

    private fun bindClickableValue(textView: TextView, item: LabelValueItemVD?) {
        // The value is clickable only when the item has a non-null action.
        var clickable = false
        item?.action?.let {
            clickable = true
        }
        textView.isClickable = clickable

        val isReportLink = item?.valueText == "Ver Reporte"

        applyForeground(textView, clickable)

        // Link colour and a click listener for actionable values; otherwise primary text colour
        // and the listener is cleared, so a reused holder loses the previous item's click.
        if (clickable) {
            textView.setTextColor(getThemeColor(textView.context, ColorResources.LINK))
            textView.setOnClickListener {
                listener?.onItemClick(item?.action)
            }
        } else {
            textView.setTextColor(getThemeColor(textView.context, ColorResources.PRIMARY_TEXT))
            textView.setOnClickListener(null)
        }
    }

    private fun observeFragmentState(item: LabelValueItemVD?) {
        val fragment = binding.root.context as? ApiModuleV
        // The context serves as the lifecycle owner, so viewStateObserver follows the host's
        // lifecycle.
        fragment?.viewState?.observe(fragment, viewStateObserver)
    }

    private fun observeActivityState(item: LabelValueItemVD?) {
        val fragment = binding.root.context as? BaseActivity
        fragment?.viewState?.observe(fragment, viewStateObserver)
    }

    fun dismissTooltipIfShowing() {
        if (isNotNullOrFalse(tooltip?.isShowing)) {
            tooltip?.dismiss()
        }
    }

    fun setActionHandler(actionHandler: ActionHandler?) {
        this.actionHandler = actionHandler
    }

    private fun showTooltip(anchor: View, item: LabelValueItemVD?) {
        // getGlobalVisibleRect fills the rect with the anchor's visible bounds in screen
        // coordinates, which are compared with half the screen height.
        val viewRect = Rect().also { anchor.getGlobalVisibleRect(it) }
        val screenMiddleY = getScreenHeightPx() / 2
        // Anchors in the upper half of the screen get the tooltip below them
        val gravity = if (viewRect.bottom <= screenMiddleY) Gravity.BOTTOM else Gravity.TOP

        tooltip = ToolTipPopup.Builder(anchor.context)
            .anchor(anchor)
            .text(item?.tooltipText)
            .type(0)
            .gravity(gravity)
            .dismissOnTouch(true)
            .onShow {
                // Auto-hide after 10 seconds
                hideTask?.let { handler.postDelayed(it, 10000) }
            }
            .onDismiss {
                hideTask?.let { handler.removeCallbacks(it) }
            }
            .build()
        // Replaces any earlier popup reference, so dismissTooltipIfShowing only reaches the most
        // recent tooltip.
        tooltip?.show()
    }

    private fun showTooltipText(anchor: View, item: String?) {
        val viewRect = Rect().also { anchor.getGlobalVisibleRect(it) }
        val screenMiddleY = getScreenHeightPx() / 2
        // With a 2000 px screen the middle is 1000; an anchor whose bottom is at 800 gets BOTTOM,
        // and one at 1200 gets TOP.
        val gravity = if (viewRect.bottom <= screenMiddleY) Gravity.BOTTOM else Gravity.TOP

        tooltip = ToolTipPopup.Builder(anchor.context)
            .anchor(anchor)
            .text(item)
            .type(2)
            .gravity(gravity)
            .dismissOnTouch(true)
            .onShow {
                hideTask?.let { handler.postDelayed(it, 10000) }
            }
            .onDismiss {
                hideTask?.let { handler.removeCallbacks(it) }
            }
            .build()
        tooltip?.show()
    }

    fun bind(
        item: LabelValueItemVD?,
        labelValueListListener: LabelValueListListener?,
        viewLifecycleOwner: LifecycleOwner?
    ) {
        listener = labelValueListListener

        binding.labelLabelValueListItem.apply {
            text = item?.label
            // The label uses link colour whenever tooltipText is non-null, but the click at 338
            // also requires it to be non-empty, so an empty string is coloured as a link yet opens
            // nothing.
            setTextColor(
                when (item?.tooltipText) {
                    null -> getThemeColor(context, ColorResources.SECONDARY_TEXT)
                    else -> getThemeColor(context, ColorResources.LINK)
                }
            )

            applyForeground(this, item?.tooltipText != null)

            // Created before observers and click listeners are set up, so a tooltip opened from
            // this bind auto-hides through this runnable.
            hideTask = Runnable {
                dismissTooltipIfShowing()
            }

            observeContext(item)

            setOnClickListener {
                if (!item?.tooltipText.isNullOrEmpty()) {
                    showTooltip(this, item)
                }
            }
        }

        // Without badgeContent the plain value is shown and the badge container is hidden; with it
        // the reverse, so a recycled holder never shows both.
        if (item?.badgeContent == null) {
            hide(binding.talroVikBadgeContainer)
            show(binding.valueLabelValueListItem)

            binding.valueLabelValueListItem.apply {
                text = item?.valueText
            }
            bindClickableValue(binding.valueLabelValueListItem, item)
        } else {
            show(binding.talroVikBadgeContainer)
            hide(binding.valueLabelValueListItem)
            val badgeContent = item?.badgeContent

            // Falls back to an empty string when keyValue or its label is missing.
            binding.talroVikLabel.text = badgeContent?.keyValue?.label.orEmpty()

            // Cleared before badges are added, so a rebound holder does not keep the previous
            // item's badges.
            binding.talroVikBadgeList.removeAllViews()
            badgeContent?.badge?.let {
                binding.talroVikBadgeList.addView(
                    BadgeViewFactory.createBadgeView(
                        it,
                        binding.talroVikBadgeList.context,
                        LabelValueBadgeListener(labelValueListListener)
                    )
                )
            }

            // The text badge is added after the main badge, and only when that badge exists with
            // secondaryText.
            if (item?.badgeContent?.badge?.secondaryText != null) {
                binding.talroVikBadgeList.addView(
                    BadgeViewFactory.createTextBadgeView(
                        binding.talroVikBadgeList.context,
                        item?.badgeContent?.badge?.secondaryText
                    )
                )
            }

            binding.tooltipContainer.setOnClickListener {
                // The tooltip text is read from the item at click time and may be null.
                val tooltipText = item?.badgeContent?.keyValue?.value
                showTooltipText(binding.tooltipContainer, tooltipText)
            }
        }

        // Hidden by default on every bind; it is shown again only when a section is an
        // AdSectionViewData, and that case also hides the value and badge views set above.
        hide(binding.adSectionViewComponent)
        item?.sections?.forEach { section ->
            if (section is AdSectionViewData) {
                binding.apply {
                    hide(binding.talroVikBadgeContainer)
                    hide(binding.valueLabelValueListItem)
                    show(binding.adSectionViewComponent)
                    binding.adSectionViewComponent.bindAdSection(
                        section,
                        viewLifecycleOwner,
                        showHeader = false
                    )
                }
            }
        }

        // Both TooltipStates streams are observed with observeForever on every bind, and any
        // emission from either dismisses this holder's tooltip.
        ServiceLocator.apply {
            get(TooltipStates::class.java).badgeState.observeForever(tooltipStateObserver)
            get(TooltipStates::class.java).tooltipState.observeForever(tooltipStateObserver)
        }
    }
}
