package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import au.com.sollatra.R

/** Binding of res/layout/item_empty.xml: the empty row a list shows for an item it cannot draw. */
class EmptyItemBinding private constructor(private val rootView: View) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): EmptyItemBinding {
            val root = inflater.inflate(R.layout.item_empty, parent, false)
            if (attachToParent) parent?.addView(root)
            return EmptyItemBinding(root)
        }
    }
}
