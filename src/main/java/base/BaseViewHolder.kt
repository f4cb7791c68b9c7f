package base

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the refine lists; a row that shows nested rows inflates them into its childContainer.
 */
abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    open val childContainer: ViewGroup?
        get() = null
}
