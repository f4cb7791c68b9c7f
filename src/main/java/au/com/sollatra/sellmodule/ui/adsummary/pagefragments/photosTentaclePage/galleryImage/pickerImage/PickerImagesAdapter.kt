/*
 * Shows a grid of picked images, loading each from its uri and marking a selected one by scaling
 * its cell to 0.9, showing an indicator and halving the image alpha. A tap flips the image's
 * isSelected flag in place. animateItem then plays a 100 ms scale and, when it ends, reports the
 * change to the listener. Binding applies the same state at once, with no callback. images must be
 * set before the adapter is used, since both item count and binding dereference it with !!.
 */
package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.galleryImage.pickerImage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.ImageView

import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.basemodule.ImageLoader
import au.com.sollatra.basemodule.extensions.ViewVisibility
import au.com.sollatra.sellmodule.R
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.galleryImage.pickerImage.model.PickedImage as PickerImage

class PickerImagesAdapter : RecyclerView.Adapter<PickerImagesAdapter.PickerImageViewHolder>() {

    var images: List<PickerImage>? = null
    var listener: PickerImageListener? = null

    interface PickerImageListener {
        fun onImageSelected(image: PickerImage, position: Int)
        fun onImageDeselected(image: PickerImage, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickerImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.picker_item, parent, false)
        return PickerImageViewHolder(view, viewType)
    }

    override fun onBindViewHolder(holder: PickerImageViewHolder, position: Int) {
        // The tag holds the bound model, so the click handler always toggles whichever item this
        // recycled holder currently shows.
        holder.view.tag = images!![position]
        // Clearing the old drawable keeps a recycled cell from showing the previous image while
        // the new one loads.
        holder.pickerImageView.setImageDrawable(null)
        ImageLoader.with(holder.pickerImageView.context)
                .load(images!![position].uri)
                .into(holder.pickerImageView)

        holder.view.setOnClickListener {
            val image = holder.view.tag as PickerImage
            //toggle
            image.isSelected = !image.isSelected
            // position is the one captured at bind time, and it is handed back to the listener
            // unchanged.
            animateItem(holder, image = image, position = position)
        }

        // change is false here, so the indicator and alpha are set directly and the scale snaps
        // with duration 0; no listener call is made.
        animateItem(holder, false, holder.view.tag as PickerImage, position)
    }


    override fun getItemCount(): Int {
        return images!!.size
    }

    class PickerImageViewHolder internal constructor(val view: View, viewType: Int) : RecyclerView.ViewHolder(view) {
        val pickerImageView: ImageView
        val selectedIndicatorView: ImageView

        init {
            pickerImageView = view.findViewById(R.id.imagePicker)
            selectedIndicatorView = itemView.findViewById(R.id.imageSelected)
        }
    }

    private fun animateItem(holder: PickerImageViewHolder, change: Boolean = true, image: PickerImage, position: Int) {
        val duration = (if (change) 100 else 0).toLong()
        val scale = if (image.isSelected) 0.9f else 1.0f
        if (change) {
            val vpcompat: ViewPropertyAnimatorCompat = ViewCompat.animate(holder.view)
            vpcompat.setDuration(duration)
            // Ease-out curve f(t)=1-(1-t)^2: at t=0.5 the scale has covered 0.75 of its change, so
            // it moves fast at first and slows at the end.
            vpcompat.setInterpolator(Interpolator { input -> 1f - (1f - input) * (1f - input) })
            vpcompat.scaleX(scale)
            vpcompat.scaleY(scale)
            vpcompat.withEndAction(Runnable {
                // On deselection the indicator and alpha are not reset here; they change only when
                // the item is rebound, as the listener's notifyItemChanged in the fragment does.
                if (change && !image.isSelected) {
                    listener?.onImageDeselected(image, position)
                } else {
                    listener?.onImageSelected(image, position)
                    ViewVisibility.show(holder.selectedIndicatorView)
                    holder.pickerImageView.alpha = 0.5f
                }
            })
            vpcompat.start()

        } else {

            if (image.isSelected) {
                ViewVisibility.show(holder.selectedIndicatorView)
                holder.pickerImageView.alpha = 0.5f
            } else {
                ViewVisibility.hide(holder.selectedIndicatorView)
                holder.pickerImageView.alpha = 1f
            }

            val `as`: ViewPropertyAnimatorCompat = ViewCompat.animate(holder.view)
            `as`.setDuration(duration)
            `as`.setInterpolator(Interpolator { input -> 1f - (1f - input) * (1f - input) })
            `as`.scaleX(scale)
            `as`.scaleY(scale)
            `as`.start()
        }
    }
}
