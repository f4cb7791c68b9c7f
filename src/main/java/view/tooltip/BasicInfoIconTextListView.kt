/*
 * Shows a basic info icon and text list section and, as its TooltipHost, shows a tooltip anchored
 * to a given view. The binding is inflated at construction. setViewModel binds the model, hands
 * this view to the binding as its host, and starts listening to TooltipEvents, the activity's view
 * state and global layout. Every listener leads to hideTooltip: any tooltip event, the view state
 * returning to DefaultState, or a width change. Observers are removed on detach and added again on
 * re-attach, but only once setViewModel has run.
 */
package view.tooltip

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import app.resourceids.ColorResources
import app.ui.colors.getThemeColor
import au.com.sollatra.basemodule.BaseActivity
import au.com.sollatra.basemodule.ViewState
import au.com.sollatra.basemodule.util.dpToPxInt
import au.com.sollatra.basemodule.util.getScreenHeightPx
import au.com.sollatra.basemodule.util.getScreenWidthPx
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.retailbasemodule.common.viewdata.tabbedlist.sections.baseinfoicotextlist.BasicInfoIconTextListSectionVD
import au.com.sollatra.retailbasemodule.sectionview.tabbedlist.sections.basicinfotextlist.viewmodel.BasicInfoTextListSectionViewModel
import databinding.BasicInfoTextListSectionBinding
import events.TooltipEvents
import k01.g_2
import locator.ServiceLocator
import app.section.BaseSectionView
/**
 * A standard [View] which displays a basic info text list section and its tooltips
 * The section data can be supplied using the [setData] method
 */
class BasicInfoIconTextListView(
    context: Context
) : BaseSectionView(context), TooltipHost {

    private var binding: BasicInfoTextListSectionBinding? = null
    private var viewModel: BasicInfoTextListSectionViewModel? = null
    private var tooltip: g_2? = null
    /**
     * Width seen at the last layout pass. Because it starts at 0, the first layout with a nonzero
     * width also calls hideTooltip.
     */
    private var lastWidth = 0
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private val visibilityObserver = Observer<Boolean?> { onTooltipVisibilityChanged(it) }
    private val dismissObserver = Observer<Boolean?> { onTooltipDismissChanged(it) }
    /**
     * Set by setViewModel. It gates re-subscription in onAttachedToWindow, so a view never given a
     * model does not subscribe.
     */
    private var tooltipEventsObserved = false
    /**
     * Only DefaultState hides the tooltip; every other state is ignored.
     */
    private val viewStateObserver = Observer<ViewState> { state ->
        when (state) {
            ViewState.DefaultState -> hideTooltip()
        }
    }

    init {
        initBinding()
    }

    private fun observeDismiss() {
        // Only a BaseActivity context gets the subscription, bound to that activity's lifecycle;
        // any other context skips it.
        val activity = binding?.root?.context as? BaseActivity
        activity?.getViewState()?.observe(activity, viewStateObserver)
    }

    private fun hideTooltip() {
        // Does nothing while no tooltip has been created.
        if (tooltip?.O().isNotNullOrFalse()) {
            tooltip?.M()
        }
    }

    private fun initBinding() {
        binding = BasicInfoTextListSectionBinding.inflate(LayoutInflater.from(context), this, false)
        initRoot(binding?.root)
    }

    /**
     * Any emitted value, including false or null, hides the tooltip.
     */
    private fun onTooltipVisibilityChanged(visible: Boolean?) {
        hideTooltip()
    }

    private fun onTooltipDismissChanged(dismiss: Boolean?) {
        hideTooltip()
    }

    private fun displayTooltip(anchorView: View, message: String?) {
        // An anchor that is not VISIBLE gets no tooltip, and any earlier tooltip reference is
        // kept.
        if (anchorView.visibility == View.VISIBLE) {
            val position = Rect()

            anchorView.getGlobalVisibleRect(position)
            // Half the screen height. If the anchor's visible bottom is at or above this line, the
            // tooltip goes below the anchor; otherwise it goes above. Example: on a 2000 px screen
            // the line is 1000, so a bottom of 800 gives Gravity.BOTTOM and a bottom of 1200 gives
            // Gravity.TOP.
            val screenHeight = getScreenHeightPx() / 2
            val vGravity = if (position.bottom <= screenHeight) Gravity.BOTTOM else Gravity.TOP
            // 1 when the tooltip is shown below the anchor, 3 when shown above it
            val type = if (vGravity == Gravity.BOTTOM) 1 else 3
            // Screen width minus 10 dp. For example, 1080 px minus 30 px at density 3 gives 1050f.
            val maxWidth = (getScreenWidthPx() - (dpToPxInt(10))).toFloat()

            // Replaces the tooltip field, so any later hideTooltip call acts on this newest
            // tooltip.
            tooltip = g_2.j_2(anchorView.context)
                .F(anchorView)
                .P(message)
                .M(maxWidth)
                .I(dpToPxInt(10))
                .H(type)
                .G(getThemeColor(context, ColorResources.colorTooltipBackground))
                .J(getThemeColor(context, ColorResources.colorTooltipBackground))
                .Q(getThemeColor(context, ColorResources.colorTooltipText))
                .L(vGravity)
                .K()

            tooltip?.P()
        }
    }

    override fun showTooltip(view: View, tooltipMessage: String?) {
        displayTooltip(view, tooltipMessage)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Subscribes again to the events removed in onDetachedFromWindow, but only after
        // setViewModel has run.
        if (tooltipEventsObserved) {
            observeDismiss()
            ServiceLocator.get(TooltipEvents::class.java).getVisibilityChanged().observeForever(visibilityObserver)
            ServiceLocator.get(TooltipEvents::class.java).getDismissRequested().observeForever(dismissObserver)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregisters every listener added in setViewModel and observeDismiss. Without this, the
        // forever observers would keep receiving events after the view leaves the window.
        viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        (binding?.root?.context as? BaseActivity)?.getViewState()?.removeObserver(viewStateObserver)
        ServiceLocator.get(TooltipEvents::class.java).getVisibilityChanged().removeObserver(visibilityObserver)
        ServiceLocator.get(TooltipEvents::class.java).getDismissRequested().removeObserver(dismissObserver)
    }

    /**
     * Sets a basic info section ViewData model to display as an attribute list
     */
    fun setData(data: BasicInfoIconTextListSectionVD?) {
        setViewModel(BasicInfoTextListSectionViewModel(data))
    }

    fun setViewModel(sectionViewModel: BasicInfoTextListSectionViewModel?) {
        super.setViewModel(sectionViewModel)
        this.viewModel = sectionViewModel
        observeDismiss()

        // Removes the previous listener first, so repeated setViewModel calls keep a single layout
        // listener rather than a growing stack.
        viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        layoutListener =
                ViewTreeObserver.OnGlobalLayoutListener {
                    // Example: a rotation that changes the width from 1080 to 2340 hides the
                    // tooltip, whose position was computed for the old layout.
                    if (lastWidth != width) {
                        lastWidth = width
                        hideTooltip()
                    }
                }

        viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)

        binding?.let {
            it.setViewModel(viewModel)
            // Hands this view to the binding as its TooltipHost.
            it.setTooltipHost(this)
        }
        // Records that events are observed, so a later re-attach subscribes again.
        tooltipEventsObserved = true
        ServiceLocator.get(TooltipEvents::class.java).getVisibilityChanged().observeForever(visibilityObserver)
        ServiceLocator.get(TooltipEvents::class.java).getDismissRequested().observeForever(dismissObserver)
    }
}
