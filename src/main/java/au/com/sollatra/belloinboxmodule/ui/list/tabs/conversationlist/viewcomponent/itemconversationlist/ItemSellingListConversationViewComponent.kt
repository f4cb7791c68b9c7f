/*
 * Shows one selling conversation as a list row and sends its taps and swipe-menu actions to a
 * listener. Its constructors inflate the layout into the view itself. setData stores the item,
 * position and tab key in an ItemListConversationViewModel, then fills the texts, the unread dot,
 * the background and the report and delete buttons from that model. The swipe layout's listener
 * writes the expanded state into the same model. onDeleteAction and onReportAction read that state
 * to choose between an action press and a plain item tap, so taps only reach the listener after
 * setData has run.
 */
package au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewcomponent.itemconversationlist

import theme.ColorRes
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.bellobasemodule.widget.swipemenulayout.OnSwipeListener
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.databinding.ViewComponentBelloConversationSellingItemBinding
import au.com.sollatra.belloinboxmodule.ui.list.model.action.DeleteActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.action.ReportActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemSectionDataView
import au.com.sollatra.belloinboxmodule.util.updateVisibility
import com.sollatra.torq_android_shared.utils.resolveThemeColor
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ItemSellingListConversationViewComponent : RelativeLayout, OnClickOptionsListener {

    /**
     * Each constructor sets this through setBinding, so it is non-null once the view is built.
     */
    private var binding: ViewComponentBelloConversationSellingItemBinding? = null
    /**
     * There is one model per view, reused across binds. setData replaces its item, position and
     * tab key each time, while isExpanded changes only in the swipe listener.
     */
    private var itemListConversationViewModel: ItemListConversationViewModel? = ItemListConversationViewModel()
    private var itemListConversationActionListener: OnItemListConversationActionListener? = null

    constructor(context: Context) : super(context) {
        setBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        setBinding()
    }

    private fun setBinding() {
        // Passing this with attachToParent true makes the inflated layout a child of this
        // RelativeLayout.
        binding = ViewComponentBelloConversationSellingItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Colors are resolved from the current theme on every bind, so a theme change shows on the
     * next setData.
     */
    private fun setUIColor() {
        binding?.let {
            val context = it.root.context
            it.conversationListItemTitle.setTextColor(context.resolveThemeColor(ColorRes.primaryText))
            it.conversationListItemSubtitle.setTextColor(context.resolveThemeColor(ColorRes.secondaryText))
            it.conversationListItemDate.setTextColor(context.resolveThemeColor(ColorRes.secondaryText))
            it.icBaselineArrowForward24.setImageResource(R.drawable.ic_baseline_arrow_forward_24)
        }
    }

    override fun onClickItemAction(itemSectionDataView: ConversationListItemSectionDataView?) {
        // The item is passed on as given, even when it is null.
        itemListConversationActionListener?.onClickItem(itemSectionDataView)
    }

    // While the swipe menu is closed, a tap on the action acts as a tap on the item.
    override fun onDeleteAction(deleteAction: DeleteActionDataView) {
        // orFalse treats a null model or a null flag as collapsed. In that case the tap goes to
        // onClickItem.
        if (itemListConversationViewModel?.isExpanded.orFalse()) {
            // The ?: 0 fallback sends position 0 when the model or its position is null.
            itemListConversationActionListener?.onDeletePress(deleteAction, itemListConversationViewModel?.position ?: 0)
        } else {
            itemListConversationActionListener?.onClickItem(itemListConversationViewModel?.conversationListItemSectionDataView)
        }
    }

    override fun onReportAction(reportAction: ReportActionDataView) {
        if (itemListConversationViewModel?.isExpanded.orFalse()) {
            itemListConversationActionListener?.onReportPress(reportAction,itemListConversationViewModel?.position ?: 0)
        } else {
            itemListConversationActionListener?.onClickItem(itemListConversationViewModel?.conversationListItemSectionDataView)
        }
    }

    fun setData(
        itemSectionDataView: ConversationListItemSectionDataView?,
        position : Int ,
        itemListConversationActionListener: OnItemListConversationActionListener?,
        tabKey: String,
        isSelected :Boolean,
    ) {

        setUIColor()

        itemListConversationViewModel?.apply {
            conversationListItemSectionDataView = itemSectionDataView
            this.position = position
            this.tabKey = tabKey
        }

        binding?.apply {
            itemListConversationViewModel?.let { viewModel ->
                val colorRes = viewModel.getSelectedColor(isSelected)
                conversationListItemSubContainer.setBackgroundColor(context.resolveThemeColor(colorRes))

                // The handler reads the model when it is clicked, not when it is set. If the item
                // has no reportAction, the tap does nothing.
                conversationListItemReport.setOnClickListener {
                    viewModel.conversationListItemSectionDataView?.apply {
                        reportAction?.let {  reportAction ->
                            onReportAction(reportAction)
                        }
                    }
                }
                // Whether the button shows comes from the model, not from whether reportAction is
                // null. A visible button can therefore ignore taps.
                conversationListItemReport.updateVisibility(viewModel.visibleReportAction)

                conversationListItemDelete.setOnClickListener {
                    viewModel.conversationListItemSectionDataView?.apply {
                        deleteAction?.let {  deleteAction ->
                            onDeleteAction(deleteAction)
                        }
                    }
                }
                // The delete button follows the same rule as report: it is shown by model flag,
                // and a tap needs a non-null deleteAction.
                conversationListItemDelete.updateVisibility(viewModel.visibleDeleteAction)

                conversationListItemTitle.text = viewModel.conversationListItemSectionDataView?.title.orEmpty()
                conversationListItemSubtitle.text = viewModel.conversationListItemSectionDataView?.subTitle.orEmpty()
                conversationListItemDate.text = viewModel.conversationListItemSectionDataView?.lastUpdated.orEmpty()

                // A null hasUnreadMessages is treated as false, which hides the unread dot.
                conversationUnreadIndicator.updateVisibility(viewModel.conversationListItemSectionDataView?.hasUnreadMessages.orFalse())
            }
        }

        // Handlers set up above and below read this field when they fire, so assigning it here
        // still covers them.
        this.itemListConversationActionListener = itemListConversationActionListener

        binding?.conversationListItemSwipe?.apply {
            // Each bind replaces the swipe listener, so openSwipe and closeSwipe get the position
            // from the latest setData.
            setOnSwipeListener(object : OnSwipeListener {
                override fun onSwipe(isExpanded: Boolean) {
                    this@ItemSellingListConversationViewComponent.itemListConversationViewModel?.isExpanded = isExpanded
                    if(isExpanded){
                        this@ItemSellingListConversationViewComponent.itemListConversationActionListener?.openSwipe(position)
                    }else{
                        this@ItemSellingListConversationViewComponent.itemListConversationActionListener?.closeSwipe(position)
                    }
                }
            })

            // The item's saved swipe state is passed to the swipe layout, with null counting as
            // collapsed. isExpanded in the model is not set here; it changes only when the
            // listener fires.
            apply(itemSectionDataView?.isSwipeExpanded.isTrue())

            setOnClickListener {
                // This uses the item captured in this setData call, which the model also holds, so
                // both give the same item until the next bind.
                onClickItemAction(itemSectionDataView)
            }
        }

    }
}
