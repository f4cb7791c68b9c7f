/*
 * Backs a view pager with fragments, one per media item. The adapter keeps the item list and
 * builds each page fragment with its item in the arguments bundle. The fragment reads the item
 * back to show its picture by URI.
 */
package previewpager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import au.com.sollatra.ugvmodule.mediaselector.data.model.MediaItem

/** The media selector preview's pages: one page a media item, showing its picture. */
class PreviewPagerAdapter(manager: FragmentManager) :
    FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val items = ArrayList<MediaItem>()

    fun addAll(items: List<MediaItem>) {
        // The pager sees the new items only after notifyDataSetChanged is called.
        this.items.addAll(items)
    }

    /**
     * Null for a position outside the list, unlike getItem, which indexes directly.
     */
    fun getMediaItem(position: Int): MediaItem? = items.getOrNull(position)

    override fun getCount(): Int = items.size

    /**
     * The item travels in the arguments so a page rebuilt from saved state still finds it.
     */
    override fun getItem(position: Int): Fragment =
        PreviewItemFragment().apply { arguments = Bundle().apply { putParcelable(ITEM, items[position]) } }

    /** One page: the item's picture, fitted to the page. */
    class PreviewItemFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            ImageView(inflater.context).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                // A missing item leaves the image empty.
                BundleCompat.getParcelable(requireArguments(), ITEM, MediaItem::class.java)?.let { setImageURI(it.uri) }
            }
    }

    private companion object {
        const val ITEM = "args_item"
    }
}
