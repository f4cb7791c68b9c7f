package sectionviews

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.util.Base64
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import au.com.sollatra.basemodule.util.loadUrl
import au.com.sollatra.myaccountmodule.ui.myaccount.MyAccountFragment
import au.com.sollatra.myaccountmodule.ui.myaccount.model.profile.ProfileSectionViewData

/**
 * The my-account page's profile section: the member's photo and name and the link under them; a
 * tap on the link runs its action through the page's click handler.
 */
class ProfileSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val imageView = ImageView(context)
    private val imageLoading = ProgressBar(context)
    private val titleView = TextView(context)
    private val linkView = TextView(context)
    private var data: ProfileSectionViewData? = null
    private var clickHandler: MyAccountFragment.AccountItemsClickHandler? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val padding = dp(16)
        setPadding(padding, padding, padding, padding)
        addView(FrameLayout(context).apply {
            addView(imageView, FrameLayout.LayoutParams(dp(72), dp(72)))
            addView(imageLoading, FrameLayout.LayoutParams(dp(72), dp(72)).apply { gravity = Gravity.CENTER })
        })
        imageLoading.visibility = GONE
        titleView.setTypeface(titleView.typeface, Typeface.BOLD)
        addView(titleView)
        addView(linkView)
        linkView.setOnClickListener { clickHandler?.onActionClick(data?.linkText?.getActionViewData()) }
    }

    fun setData(data: ProfileSectionViewData) {
        this.data = data
        titleView.text = data.title
        linkView.text = data.linkText?.title
        imageLoading.visibility = GONE
        data.imageUrl?.takeIf { it.isNotEmpty() }?.let { imageView.loadUrl(it) }
    }

    fun setActionClick(handler: MyAccountFragment.AccountItemsClickHandler) {
        clickHandler = handler
    }

    /** Shows the spinner over the photo while a new photo uploads; setData hides it. */
    fun showImageLoading() {
        imageLoading.visibility = VISIBLE
    }

    /**
     * Shows the photo the member just uploaded, given as Base64 image bytes (a data-URL prefix is
     * skipped), and hides the spinner; data that doesn't decode leaves the old photo.
     */
    fun setImageBase64(base64: String?) {
        imageLoading.visibility = GONE
        val bytes = runCatching { Base64.decode(base64.orEmpty().substringAfter("base64,"), Base64.DEFAULT) }.getOrNull() ?: return
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { imageView.setImageBitmap(it) }
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()
}
