package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import au.com.sollatra.R

/**
 * View binding of res/layout/item_stock_result.xml (the stock card of the search results): the
 * photo strip and its counter, the texts, the seller's rating, the save button, the expand arrow with the details
 * it folds, the card's action and buyer's-guide links and the selection overlay.
 */
class ItemStockResultBinding private constructor(private val rootView: View) : ViewBinding {
    val stockCard: View = rootView.findViewById(R.id.stock_card)
    val photoList: RecyclerView = rootView.findViewById(R.id.stock_photo_list)
    val photoCounter: TextView = rootView.findViewById(R.id.stock_photo_counter)
    val title: TextView = rootView.findViewById(R.id.stock_title)
    val subtitle: TextView = rootView.findViewById(R.id.stock_subtitle)
    val price: TextView = rootView.findViewById(R.id.stock_price)
    val location: TextView = rootView.findViewById(R.id.stock_location)
    val ratingIndicator: TextView = rootView.findViewById(R.id.stock_rating_indicator)
    val expandButton: ImageView = rootView.findViewById(R.id.stock_expand)
    val saveButton: ImageView = rootView.findViewById(R.id.stock_save)
    val detailsContainer: View = rootView.findViewById(R.id.stock_details)
    val actionButton: TextView = rootView.findViewById(R.id.stock_action)
    val buyerGuide: TextView = rootView.findViewById(R.id.stock_buyer_guide)
    val selectionOverlay: View = rootView.findViewById(R.id.stock_selection_overlay)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemStockResultBinding {
            val root = inflater.inflate(R.layout.item_stock_result, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): ItemStockResultBinding = ItemStockResultBinding(root)
    }
}
