/*
 * Keeps its own copy of the method list and, for each row, builds a fresh outlined button inside
 * an empty frame. A tap passes that row's action to the listener.
 */
package com.sollatra.au.globalmembershipmodule.ui.enter

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.sollatra.button.ButtonFactory
import au.com.sollatra.basemodule.widget.button.SollatraButtonType
import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionGlobalMembershipVD
import com.sollatra.au.globalmembershipmodule.ui.enter.model.SignInMethodViewData

/** The sign-in methods of the entry screen, one button each; a tap hands its action to the listener. */
class EnterAdapter(private val listener: Listener) : RecyclerView.Adapter<EnterAdapter.MethodHolder>() {

    interface Listener {
        fun onActionSelected(actionItemSelected: ActionGlobalMembershipVD)
    }

    private val items = mutableListOf<SignInMethodViewData>()

    /**
     * Copies the given elements, so later changes to the caller's list show only after another
     * setItems call; every row is then redrawn.
     */
    fun setItems(methods: List<SignInMethodViewData>) {
        items.clear()
        items.addAll(methods)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MethodHolder(
        FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    )

    override fun onBindViewHolder(holder: MethodHolder, position: Int) {
        val item = items[position]
        val container = holder.itemView as FrameLayout
        // Holders are reused, so the previous row's button must be removed before this one is
        // added, or buttons would stack.
        container.removeAllViews()
        container.addView(
            ButtonFactory.createButton(container.context, SollatraButtonType.PRIMARY_OUTLINED, item.title.orEmpty()) {
                // A method with no action gets a button that does nothing on tap; a null title
                // gives an empty label.
                item.actionViewData?.let { listener.onActionSelected(it) }
            }
        )
    }

    class MethodHolder(view: FrameLayout) : RecyclerView.ViewHolder(view)
}
