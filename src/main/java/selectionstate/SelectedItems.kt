package selectionstate

import android.os.Bundle
import androidx.core.os.BundleCompat
import au.com.sollatra.ugvmodule.mediaselector.data.SelectionConfig
import au.com.sollatra.ugvmodule.mediaselector.data.model.MediaItem

/**
 * The media selector's picked items, in the order picked, read from a bundle (the caller's default bundle or a saved
 * state) and handed back as one ([resultBundle]), at most the selection's limit.
 */
class SelectedItems(bundle: Bundle?) {

    private val items = LinkedHashSet<MediaItem>()

    init {
        bundle?.let { BundleCompat.getParcelableArrayList(it, STATE_SELECTION, MediaItem::class.java) }?.let { items.addAll(it) }
    }

    fun isSelected(item: MediaItem): Boolean = item in items

    fun add(item: MediaItem): Boolean = items.add(item)

    fun remove(item: MediaItem): Boolean = items.remove(item)

    fun count(): Int = items.size

    /** The selection's limit, or -1 when there is none. */
    fun maxSelectable(): Int = SelectionConfig.obtain().let { if (it.hasSelectionLimit()) it.selectionLimit else -1 }

    fun isLimitReached(): Boolean = maxSelectable() in 1..count()

    fun resultBundle(): Bundle = Bundle().apply { putParcelableArrayList(STATE_SELECTION, ArrayList(items)) }

    companion object {
        const val STATE_SELECTION = "state_selection"
    }
}
