package au.com.sollatra.basemodule.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The row the section adapters show for a section type they don't know: the given (empty) view. */
class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
