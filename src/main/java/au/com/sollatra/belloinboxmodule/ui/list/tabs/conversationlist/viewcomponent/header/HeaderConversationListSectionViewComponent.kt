/*
 * Provides a RelativeLayout header row for a conversation list section, which inflates its layout
 * in every constructor and reports taps to a listener. setData is called for each binding. It
 * applies theme colors, stores the section in the view model, wires the tap handler, records the
 * position and listener, and snaps the arrow to 180 degrees when expanded or 0 when collapsed. A
 * tap animates the arrow on the main thread, waits 200 ms, then hands the toggled state, position
 * and section to the listener.
 */
package au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewcomponent.header

import theme.ColorRes as ThemeColorAttrs
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import au.com.sollatra.belloinboxmodule.databinding.ViewComponentBelloConversationListSectionItemBinding
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemHeaderSectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.adapter.OnClickHeaderLister
import au.com.sollatra.bellobasemodule.util.loadImageWithoutPlaceholder as setImageUrl
import com.sollatra.torq_android_shared.utils.resolveThemeColor
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Instrumented
class HeaderConversationListSectionViewComponent : RelativeLayout,
    OnClickHeaderListener {

    constructor(context: Context) : super(context) {
        setBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setBinding()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        setBinding()
    }
    internal var conversationHeaderItemViewModel: ConversationHeaderItemViewModel? =
        ConversationHeaderItemViewModel()

    // Rotates the arrow by half a turn from its current orientation
    private fun animationArrowExpandable(isNowExpandable: Boolean) {
        // Start and end angles are fixed rather than read from the view. Expanding animates 0 to
        // 180, and collapsing animates 180 to 360, which looks like 0.
        ObjectAnimator.ofFloat(
            binding?.conversationListHeaderArrow,
            "rotation",
            if (!isNowExpandable) 180F else 0F,
            if (!isNowExpandable) 180F + 180F else 180F
        ).apply {
            // Matches the delay(200) in onClickHeader, so the listener runs once the rotation has
            // finished.
            duration = 200
            start()
        }
    }

    private var binding: ViewComponentBelloConversationListSectionItemBinding? = null

    /**
     * Set on each setData call. While null, a tap still animates the arrow but notifies nobody.
     */
    internal var clickHeaderLister: OnClickHeaderLister? = null
    internal var position = 0

    private fun setBinding() {
        binding = ViewComponentBelloConversationListSectionItemBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
    }

    /**
     * isOldExpandable is the state before the tap. Both the animation and the listener receive its
     * negation, the state being switched to.
     */
    override fun onClickHeader(isOldExpandable: Boolean) {
        GlobalScope.launch {
            withContext(Dispatchers.Main) { // UI Thread
                animationArrowExpandable(!isOldExpandable)
            }
            delay(200)
            withContext(Dispatchers.Main) { // UI Thread
                // Position and section are read after the delay, so they reflect the latest
                // setData call made before this point.
                clickHeaderLister?.onClickCollapse(!isOldExpandable,position,conversationHeaderItemViewModel?.conversationListItemHeaderSectionDataView!!)
            }
        }

    }

    /**
     * Colors are resolved from theme attributes on every setData, so a rebound row picks up the
     * current theme.
     */
    private fun setUIColor() {
        binding?.apply {
            root.context.apply {
                headerTitleTextView.setTextColor(resolveThemeColor(ThemeColorAttrs.primaryText))
                headerSubtitleTextView.setTextColor(resolveThemeColor(ThemeColorAttrs.secondaryText))
                conversationListHeaderArrow.imageTintList =
                    ColorStateList.valueOf(resolveThemeColor(ThemeColorAttrs.secondaryText))
            }
        }

    }

    fun setData(
        conversationListItemHeaderSectionDataView: ConversationListItemHeaderSectionDataView,
        position: Int,
        clickHeaderLister: OnClickHeaderLister? = null
    ) {
        setUIColor()
        conversationHeaderItemViewModel?.conversationListItemHeaderSectionDataView = conversationListItemHeaderSectionDataView
        binding?.apply {
            conversationHeaderItemViewModel?.let { viewModel ->
                containerHeaderConversationView.setOnClickListener { onClickHeader(viewModel.expandableHeader)  }
                // A missing title shows as an empty string, and a missing image URL is passed as
                // an empty string.
                headerTitleTextView.text = viewModel.conversationListItemHeaderSectionDataView?.title?:""
                headerSubtitleTextView.text = viewModel.totalConversationMessage
                avatarConversationImageView.setImageUrl(viewModel.conversationListItemHeaderSectionDataView?.imageUrl.orEmpty())
            }

            this@HeaderConversationListSectionViewComponent.clickHeaderLister = clickHeaderLister
            this@HeaderConversationListSectionViewComponent.position = position
            // Snapping here keeps rebound rows in step with the data. It also brings a 360 degree
            // angle left by a collapse animation back to 0, because 360 is not equal to 0.
            if (!conversationListItemHeaderSectionDataView.isExpanded) {
                if (conversationListHeaderArrow.rotation != 0F) {
                    conversationListHeaderArrow.rotation = 0F
                }
            }else{
                if (conversationListHeaderArrow.rotation != 180F) {
                    conversationListHeaderArrow.rotation = 180F
                }
            }
        }
    }

}
