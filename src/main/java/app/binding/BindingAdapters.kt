/*
 * Data Binding adapters that turn bound status strings, a selection flag and a subtitle list into
 * views. Three of them set one of the StatusIcons images on an ImageView, and one rebuilds a
 * LinearLayout's children as plain TextViews.
 */
package app.binding

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import icons.StatusIcons

object BindingAdapters {
    @JvmStatic
    @BindingAdapter("addTentacleSummaryStatus")
    fun bindSummaryStatusIcon(imageView: ImageView, status: String?) {
        // A null or empty status leaves the current image untouched, so a reused view keeps
        // whatever icon it had before. Any other non-empty status that is not "complete" or
        // "error" shows pending.
        if (!TextUtils.isEmpty(status)) {
            if (status == "complete") {
                imageView.setImageResource(StatusIcons.complete)
            } else if (status == "error") {
                imageView.setImageResource(StatusIcons.error)
            } else {
                imageView.setImageResource(StatusIcons.pending)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("addCardStatus")
    fun bindCardStatusIcon(imageView: ImageView, status: String?) {
        // Same mapping as the summary adapter, bound under a separate XML attribute.
        if (!TextUtils.isEmpty(status)) {
            if (status == "complete") {
                imageView.setImageResource(StatusIcons.complete)
            } else if (status == "error") {
                imageView.setImageResource(StatusIcons.error)
            } else {
                imageView.setImageResource(StatusIcons.pending)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("setIconToSelectedItem")
    fun bindSelectedIcon(imageView: ImageView, isSelected: Boolean?) {
        // A null flag is treated as not selected and shows the pending icon.
        if (isSelected != null && isSelected) {
            imageView.setImageResource(StatusIcons.complete)
        } else {
            imageView.setImageResource(StatusIcons.pending)
        }
    }

    @JvmStatic
    @BindingAdapter("inflateSubtitles")
    fun bindSubtitles(linearLayout: LinearLayout, subtitles: List<String?>?) {
        // Clearing first keeps repeated binds from stacking duplicate rows. A null list leaves the
        // layout empty.
        linearLayout.removeAllViews()
        subtitles?.forEach { subtitle ->
            val subtitleTextView = TextView(linearLayout.context)
            subtitleTextView.text = subtitle
            linearLayout.addView(subtitleTextView)
        }
    }
}
