package au.com.sollatra.buyingmodule.util.custom.zoom

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import au.com.sollatra.ugvmodule.util.image.TouchImageView
import com.bumptech.glide.Glide
import javax.inject.Inject

// Only the full-screen photo viewer uses it.
/**
 * The full-screen photo viewer's pages: one zoomable image a url (a null url leaves its page
 * empty, so pages stay in step with the hero's items). A tap on a page goes to the listener.
 */
class ZoomAdapter @Inject constructor() : PagerAdapter() {

    private var imageUrls: List<String?> = emptyList()
    private var listener: TouchImageView.TouchListener? = null

    fun setImageUrls(urls: List<String?>?) {
        imageUrls = urls.orEmpty()
        notifyDataSetChanged()
    }

    fun setListener(listener: TouchImageView.TouchListener?) {
        this.listener = listener
    }

    override fun getCount(): Int = imageUrls.size

    override fun isViewFromObject(view: View, page: Any): Boolean = view === page

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = TouchImageView(container.context)
        image.setOnClickListener { listener?.onPhotoTap() }
        imageUrls[position]?.let { Glide.with(container.context).load(it).into(image) }
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
        container.removeView(page as View)
    }
}
