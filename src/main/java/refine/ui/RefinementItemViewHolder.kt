/*
 * Binds one refinement row: a card with a title, an optional icon, and either an inline option
 * list, a nested list of sub-items, or an empty state. The branch is chosen first by
 * categoryItemData (null gives the empty state), then by categoryData.isExpandable (true, false or
 * null). The branches set the action buttons and lists visible or gone for the chosen case.
 * Container, remove and add-more clicks go through companion helpers that apply preventDoubleClick
 * and then call the listener with the item and the group position.
 */
package refine.ui

import adapters.NestedRefinementAdapter
import adapters.RefinementCategoryAdapter
import adapters.RefinementItemAdapter
import android.content.res.ColorStateList
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.buyingmodule.ui.stock.refine.model.RefinementResultItemDataView
import com.google.android.flexbox.FlexboxLayoutManager
import com.newrelic.agent.android.instrumentation.Instrumented
import databinding.RefinementItemBinding
import designsystem.ColorRes
import app.resources.drawable.DrawableResources
import extensions.preventDoubleClick
import extensions.show
import colors.getThemeColor
import viewutils.bindCardWithChildItems
import viewutils.bindCardWithItems
import au.com.sollatra.buyingmodule.util.loadImage
import viewutils.resetCard

/**
 * binding is public because GroupViewHolder reads binding.root to add the row and to store this
 * holder in its tag.
 */
@Instrumented
class RefinementItemViewHolder(val binding: RefinementItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * items is the whole sibling list and parentPosition is the group's position. Both go to the
     * card-shape helpers and to NestedRefinementAdapter, and the listener receives parentPosition,
     * not the row's own index.
     */
    fun bind(
        item: RefinementResultItemDataView,
        parentPosition: Int,
        items: List<RefinementResultItemDataView>,
        listener: RefinementListener
    ) {
        with(binding) {
            setItem(item)

            // Applied before the branches so a new row carries the current theme. GroupViewHolder
            // calls applyTheme on its own when it keeps existing rows.
            applyTheme()

            topDivider.visibility = View.VISIBLE

            refinementTitle.contentDescription = item.categoryItemData?.title

            // With no icon URL, neither the image nor the icon's visibility is touched here.
            item.categoryData?.iconUrl?.let {
                iconRefinement.loadImage(it)
                iconRefinement.show()
            }

            // A present categoryItemData gives a filled card; null falls through to the
            // empty-state branch at the end.
            if (item.categoryItemData != null) {
                // All three action views are shown first, and each branch below then hides the
                // ones it does not use.
                setButtonsVisibility(View.VISIBLE)
                itemAddMoreRefinementButton.visibility = View.GONE
                emptyStateView.visibility = View.GONE

                // Three cases: true shows add-more and an inline option list, false shows remove
                // only, and null shows remove plus an optional nested list of sub-items.
                if (item.categoryData?.isExpandable != null) {
                    if (item.categoryData?.isExpandable == true) {
                        buySearchBaseContainer.bindCardWithItems(
                            GlobalHolder.requireInstance(),
                            parentPosition,
                            items
                        )

                        itemAddMoreRefinementButton.visibility = View.VISIBLE
                        removeLabel.visibility = View.GONE
                        itemRemoveRefinementItem.visibility = View.GONE

                        childRecyclerView.visibility = View.VISIBLE

                        // A new FlexboxLayoutManager is made on each bind and used by whichever
                        // adapter is chosen below.
                        val flexLayoutManager = FlexboxLayoutManager(buySearchItemContainer.context)

                        // Flexbox layout settings for the inline option list
                        flexLayoutManager.apply {
                            flexDirection = 0
                            flexWrap = 1
                            justifyContent = 1
                            alignItems = 1
                        }
                        // nestedItems only decides which adapter type is used; both adapters are
                        // given categoryItemData.items.
                        if (item.categoryData?.nestedItems != null) {
                            val refinementCategoryAdapter = RefinementCategoryAdapter(
                                item.categoryItemData?.items
                            )
                            refinementCategoryAdapter.setListener(listener)
                            childRecyclerView.apply {
                                // Turning off nested scrolling makes this list lay out inside the
                                // row while the outer list does the scrolling.
                                isNestedScrollingEnabled = false
                                layoutManager = flexLayoutManager
                                adapter = refinementCategoryAdapter
                                adapter?.notifyDataSetChanged()
                            }
                        } else {
                            val refinementItemAdapter = RefinementItemAdapter(
                                item.categoryItemData?.items
                            )
                            refinementItemAdapter.setListener(listener)
                            childRecyclerView.apply {
                                isNestedScrollingEnabled = false
                                layoutManager = flexLayoutManager
                                adapter = refinementItemAdapter
                                adapter?.notifyDataSetChanged()
                            }
                        }
                    } else {
                        buySearchBaseContainer.bindCardWithItems(
                            GlobalHolder.requireInstance(),
                            parentPosition, items
                        )

                        itemRemoveRefinementItem.visibility = View.VISIBLE
                        removeLabel.visibility = View.VISIBLE
                        itemAddMoreRefinementButton.visibility = View.GONE

                        childRecyclerView.visibility = View.GONE
                    }
                } else {
                    itemAddMoreRefinementButton.visibility = View.GONE
                    removeLabel.visibility = View.VISIBLE
                    itemRemoveRefinementItem.visibility = View.VISIBLE

                    childRecyclerView.visibility = View.GONE

                    // With items present, the card gets the child-items shape; otherwise this
                    // branch does not re-shape the card.
                    if (item.categoryItemData?.items != null) {
                        buySearchBaseContainer.bindCardWithChildItems(
                            GlobalHolder.requireInstance(),
                            parentPosition,
                            items
                        )
                        // Example: two sub-items build a NestedRefinementAdapter given the group
                        // position, the sibling count items.size and the item's selectedPosition.
                        // An empty list hides subRecyclerView instead.
                        if (item.categoryItemData?.items?.isNotEmpty()
                                .isNotNullOrFalse()
                        ) {
                            val adapter =
                                NestedRefinementAdapter(
                                    nestedItems = item.categoryItemData?.items,
                                    parentPos = parentPosition,
                                    listSize = items.size.orDefault(0),
                                    selectedPos = item.selectedPosition
                                )
                            adapter.setListener(listener)

                            // A new layout manager and adapter are set on every bind, replacing
                            // any left from a previous item.
                            subRecyclerView.layoutManager =
                                WrapContentLinearLayoutManager(root.context)
                            subRecyclerView.isNestedScrollingEnabled = false
                            subRecyclerView.adapter = adapter
                            subRecyclerView.visibility = View.VISIBLE
                        } else {
                            subRecyclerView.visibility = View.GONE
                        }
                    } else {
                        subRecyclerView.visibility = View.GONE
                    }
                }
            } else {
                // The card is reset with 0f instead of being shaped from its siblings. The icon is
                // shown even when no URL was loaded above.
                buySearchBaseContainer.resetCard(root.context, 0f)

                subRecyclerView.visibility = View.GONE

                removeLabel.visibility = View.GONE
                itemRemoveRefinementItem.visibility = View.GONE
                itemAddMoreRefinementButton.visibility = View.GONE
                childRecyclerView.visibility = View.GONE
                setButtonsVisibility(View.GONE)
                emptyStateView.visibility = View.VISIBLE
                iconRefinement.show()
            }

            // Handlers are set on every bind so each one captures this item and parentPosition.
            buySearchItemContainer.setOnClickListener(View.OnClickListener { view: View ->
                onContainerClick(
                    this@RefinementItemViewHolder,
                    listener,
                    item,
                    parentPosition,
                    view
                )
            })
            itemRemoveRefinementItem.setOnClickListener(View.OnClickListener { view: View ->
                onRemoveClick(
                    this@RefinementItemViewHolder,
                    listener,
                    item,
                    parentPosition,
                    view
                )
            })
            itemAddMoreRefinementButton.setOnClickListener(View.OnClickListener { view: View ->
                onAddMoreClick(
                    this@RefinementItemViewHolder,
                    listener,
                    item,
                    parentPosition,
                    view
                )
            })
            binding.executePendingBindings()
        }
    }

    /**
     * Sets the three action views together; callers then change single views for their branch.
     */
    private fun setButtonsVisibility(visibility: Int) {
        with(binding) {
            itemAddMoreRefinementButton.visibility = visibility
            removeLabel.visibility = visibility
            itemRemoveRefinementItem.visibility = visibility
        }
    }

    /**
     * Re-reads every theme color and the close icon on each call. Calling it again after a theme
     * change refreshes the row without rebuilding it, which is what GroupViewHolder does for
     * existing rows.
     */
    fun applyTheme() {
        val context = binding.root.context
        with(binding) {
            // The card gets both a tint and a background color from the same card color.
            buySearchBaseContainer.backgroundTintList = ColorStateList.valueOf(
                getThemeColor(context, ColorRes.cardBackground)
            )
            buySearchBaseContainer.setBackgroundColor(
                getThemeColor(context, ColorRes.cardBackground)
            )

            refinementTitle.setTextColor(
                getThemeColor(context, ColorRes.primaryText)
            )

            removeLabel.setTextColor(
                getThemeColor(context, ColorRes.secondaryText)
            )

            emptyStateView.backgroundTintList =
                ColorStateList.valueOf(
                    getThemeColor(context, ColorRes.cardBackground)
                )

            topDivider.setBackgroundColor(
                getThemeColor(context, ColorRes.dividerColor)
            )

            bottomDivider.setBackgroundColor(
                getThemeColor(context, ColorRes.dividerColor)
            )

            itemRemoveRefinementItem.setImageResource(DrawableResources.ic_close)

            // Redraws the nested sub-rows by re-binding them; does nothing when no nested adapter
            // has been set.
            binding.subRecyclerView.adapter?.notifyDataSetChanged()
        }
    }

    companion object {
        private fun onContainerClick(
            refinementItemViewHolder: RefinementItemViewHolder,
            listener: RefinementListener,
            refinementItem: RefinementResultItemDataView,
            itemPos: Int, view: View
        ) {
            refinementItemViewHolder.binding.buySearchItemContainer.preventDoubleClick()
            listener.onRefinementClicked(refinementItem, itemPos)
        }

        /**
         * Same pattern as onContainerClick, but guards the remove button and reports
         * onRefinementRemoved.
         */
        private fun onRemoveClick(
            refinementItemViewHolder: RefinementItemViewHolder,
            listener: RefinementListener, refinementItem: RefinementResultItemDataView,
            itemPos: Int, view: View
        ) {
            refinementItemViewHolder.binding.itemRemoveRefinementItem.preventDoubleClick()
            listener.onRefinementRemoved(refinementItem, itemPos)
        }

        /**
         * Reports through onRefinementClicked, the same call as a container tap, so the listener
         * cannot tell these two taps apart.
         */
        private fun onAddMoreClick(
            refinementItemViewHolder: RefinementItemViewHolder,
            listener: RefinementListener, refinementItem: RefinementResultItemDataView,
            itemPos: Int, view: View
        ) {
            refinementItemViewHolder.binding.itemAddMoreRefinementButton.preventDoubleClick()
            listener.onRefinementClicked(
                refinementItem,
                itemPos
            )
        }
    }
}
