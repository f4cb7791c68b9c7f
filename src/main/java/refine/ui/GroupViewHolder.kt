/*
 * Renders one refinement group: a themed header with a title and arrow, a container of refinement
 * rows, and an optional two-button switch. bind applies the theme, fills the rows, wires the arrow
 * toggle and sets the expanded or collapsed state from the data. After that, the toggle flips the
 * state through toggleChildren without reading the data again. boundItems and boundPosition
 * remember the last bind, so rebinding the same list at the same position keeps the existing rows
 * and only re-themes them. Switch clicks go through companion helpers that pass option 0 or option
 * 1 to onTabSelected.
 */
package refine.ui

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import au.com.sollatra.basemodule.SessionAuth
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.buyingmodule.ui.stock.refine.model.TabsSaleAndReviewsViewData
import au.com.sollatra.buyingmodule.ui.stock.selectStock.mapper.group.GroupViewData
import base.BaseViewHolder
import com.newrelic.agent.android.instrumentation.Instrumented
import databinding.GroupItemBinding
import databinding.RefinementItemBinding
import designsystem.ArrowColorRes
import designsystem.ColorRes
import drawables.SwitchDrawables
import extensions.hide
import app.extensions.isNotNullOrEmpty
import extensions.show
import colors.getThemeColor
@Instrumented
internal class GroupViewHolder(
    private val binding: GroupItemBinding,
    private val context: Context,
) :
    BaseViewHolder(binding.root) {

    override val childContainer: ViewGroup
        get() = binding.childContainer

    /**
     * Holds the items list from the last bind, compared by identity with !==. Only a different
     * list instance causes a rebuild; changed contents in the same instance do not.
     */
    private var boundItems: Any? = null
    /**
     * -1 means nothing is bound yet. The first bind always rebuilds, because any adapter position
     * differs from -1.
     */
    private var boundPosition: Int = -1

    fun bind(groupItem: GroupViewData, parentPosition: Int, listener: RefinementListener) {
        with(binding) {
            setGroupItem(groupItem)

            val context = root.context
            headerContainer.backgroundTintList = ColorStateList.valueOf(
                getThemeColor(
                    context,
                    ColorRes.headerBackground
                )
            )
            groupTitle.setTextColor(getThemeColor(context, ColorRes.primaryText))
            itemArrow.imageTintList = ColorStateList.valueOf(context.getColor(ArrowColorRes.arrowTint))

            // Rows are filled before the collapsed state below is applied. bindChildren itself
            // never changes the container's visibility.
            bindChildren(groupItem, parentPosition, listener)

            // Only collapsible == true shows the arrow and installs a toggle handler. Null or
            // false clears the handler, so a reused holder keeps no toggle from an earlier group.
            if (groupItem.collapsible == true) {
                itemArrow.show()
                setToggleListener(ToggleClickListener())
            } else {
                itemArrow.hide()
                setToggleListener(null)
            }

            // An expanded group turns the arrow to an absolute 90 degrees, and toggleChildren
            // reverses it with -90 on collapse. Any other value resets to the collapsed state.
            if (groupItem.collapsed == false) {
                childContainer.show()
                divider.hide()
                itemArrow.animate()
                    .rotation(90f)
                    .setDuration(100)
                    .setInterpolator(LinearInterpolator())
                    .start()
            } else {
                // Cancelling first stops a rotation started by an earlier bind or toggle from
                // finishing after the reset to 0.
                itemArrow.animate().cancel()
                itemArrow.rotation = 0f
                childContainer.hide()
                divider.show()
            }

            // The switch shows only when the session flag allows it and the device is not a
            // tablet. bindSwitchOptions can still hide it if the list does not hold exactly two
            // options.
            if (SessionAuth.isSwitchEnabled() && !isTablet(context)) {
                if (groupItem.swapData?.switchOptions.isNotNullOrEmpty()) {
                    linearSwitchRefinement.show()
                    bindSwitchOptions(groupItem.swapData?.switchOptions, listener)
                } else
                    linearSwitchRefinement.hide()
            } else {
                linearSwitchRefinement.hide()
            }
            executePendingBindings()
        }
    }

    private fun bindSwitchOptions(
        switchOptions: List<TabsSaleAndReviewsViewData>?,
        listener: RefinementListener
    ) {
        // Exactly two options map to the buttons: index 0 to buttonSale, index 1 to buttonReview.
        // A list of one or three options hides the switch and both buttons.
        if (switchOptions.isNotNullOrEmpty() && switchOptions?.size == 2) {
            // Selection is read only from option 0. True gives buttonSale the selected background;
            // false or null gives it to buttonReview.
            if (switchOptions[0].isSelected == true) {
                binding.buttonSale.background =
                    context.resources?.getDrawable(SwitchDrawables.selectedSwitchBackground)
                binding.buttonReview.background =
                    context.resources?.getDrawable(SwitchDrawables.unselectedSwitchBackground)
            } else {
                binding.buttonSale.background =
                    context.resources?.getDrawable(SwitchDrawables.unselectedSwitchBackground)
                binding.buttonReview.background =
                    context.resources?.getDrawable(SwitchDrawables.selectedSwitchBackground)
            }

            // A null or empty label leaves the button's current text in place.
            if (switchOptions[0].label.isNotNullOrEmpty())
                binding.buttonSale.text = switchOptions[0].label

            if (switchOptions[1].label.isNotNullOrEmpty())
                binding.buttonReview.text = switchOptions[1].label

            binding.buttonSale.setOnClickListener {
                onSaleClick(
                    listener,
                    switchOptions,
                    it
                )
            }
            binding.buttonReview.setOnClickListener {
                onReviewClick(
                    listener,
                    switchOptions,
                    it
                )
            }
            binding.linearSwitchRefinement.show()
            binding.buttonSale.show()
            binding.buttonReview.show()
        } else {
            binding.linearSwitchRefinement.hide()
            binding.buttonSale.hide()
            binding.buttonReview.hide()
        }
    }

    /**
     * Rows are inflated when the container is empty or the items or position differ from the last
     * bind. Otherwise later binds only re-theme the existing rows. A null items list leaves the
     * container empty.
     */
    private fun bindChildren(
        groupItem: GroupViewData,
        parentPosition: Int,
        listener: RefinementListener
    ) {
        // Example: rebinding position 3 with the same items instance keeps the rows. Moving to
        // position 4 or getting a new list clears them, which forces inflation below.
        if (groupItem.items !== boundItems || parentPosition != boundPosition) {
            childContainer.removeAllViews()
            boundItems = groupItem.items
            boundPosition = parentPosition
        }
        groupItem.items?.let {
            // An empty container means the rows were just cleared above or were never built. Each
            // new row's holder is stored in its root view's tag so the else branch can find it on
            // later binds.
            if (childContainer.childCount == 0) {
                for (item in it) {
                    val holder = RefinementItemViewHolder(
                        RefinementItemBinding.inflate(
                            LayoutInflater.from(binding.childContainer.context),
                            childContainer, false
                        )
                    )
                    holder.bind(item, parentPosition, it, listener)
                    holder.binding.root.tag = holder
                    childContainer.addView(holder.binding.root)
                }
            } else {
                // Children already exist: only re-apply the theme to each of them
                for (pos in 0 until childContainer.childCount) {
                    val holder = childContainer.getChildAt(pos).tag
                    if (holder is RefinementItemViewHolder) {
                        holder.applyTheme()
                    }
                }
            }
        }
    }

    private fun toggleChildren() {
        with(binding) {
            // Driven by the container's current visibility, not the data. Each toggle turns the
            // arrow relative to its current angle, and an INVISIBLE container makes the click do
            // nothing.
            when (childContainer.visibility) {
                View.VISIBLE -> {
                    itemArrow.animate().rotationBy(-90f).setDuration(300)
                        .setInterpolator(LinearInterpolator()).start()
                    childContainer.hide()
                    divider.show()
                }
                View.GONE -> {
                    itemArrow.animate().rotationBy(90f).setDuration(300)
                        .setInterpolator(LinearInterpolator()).start()
                    childContainer.show()
                    divider.hide()
                }
                else -> return
            }
        }
    }

    /**
     * An object with onClick, handed to the layout through setToggleListener. Being inner, it
     * reaches this holder's toggleChildren.
     */
    inner class ToggleClickListener {
        fun onClick() = toggleChildren()
    }

    companion object {
        private fun onSaleClick(
            listener: RefinementListener,
            switchOptions: List<TabsSaleAndReviewsViewData>,
            it: View?
        ) {
            listener.onTabSelected(switchOptions[0])
        }

        private fun onReviewClick(
            listener: RefinementListener,
            switchOptions: List<TabsSaleAndReviewsViewData>,
            it: View?
        ) {
            listener.onTabSelected(switchOptions[1])
        }
    }
}
