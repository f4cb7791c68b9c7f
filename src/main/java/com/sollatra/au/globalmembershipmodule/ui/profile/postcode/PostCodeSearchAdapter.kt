/*
 * Binds the searched locations to rows whose root view is a TextView showing each location's
 * label, and a tap on a row passes that row's location to the listener.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.postcode

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.R
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PostCodeSearchedVD

/** The locations the postcode search found, one row each; a tap hands the row's location to the listener. */
class PostCodeSearchAdapter(
    private val postCodeSearchedVDList: List<PostCodeSearchedVD>?,
    private val postCodeListener: PostCodeListener
) : RecyclerView.Adapter<PostCodeSearchAdapter.ViewHolder>() {

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /**
     * The cast fails at runtime unless the root view of membership_post_code_item is a TextView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.membership_post_code_item, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * getOrNull yields null for a position outside the list, so such a row shows no text and a
         * tap on it passes null to the listener.
         */
        val item = postCodeSearchedVDList?.getOrNull(position)
        holder.textView.text = item?.label
        holder.textView.setOnClickListener { postCodeListener.onPostCodeSelected(item) }
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount() = postCodeSearchedVDList?.size ?: 0
}
