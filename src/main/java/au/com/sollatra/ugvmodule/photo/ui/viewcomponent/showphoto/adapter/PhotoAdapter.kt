package au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.ImageLoader
import au.com.sollatra.ugvmodule.R
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.ShowPhotoViewComponent
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoItem
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoItemType

/**
 * The tiles of the legacy photo grid (layout show_photo_item.xml), each itemWidth wide and square when the grid's width
 * is known: a filled photo or video shows its image (its url or path, else its picked uri), and in select mode a
 * delete button where the tile can be deleted; an add slot shows "Add photo" / "Add video". A tap on a filled tile
 * or on delete, or on an add slot (the photo slot's as onSelectionCleared), goes to the grid's listener. It shows the list it is given (the view model's, so a
 * move reorders the shown list itself).
 */
class PhotoAdapter(photos: List<PhotoItem>, private val itemWidth: Int) :
    RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {

    private var photos: MutableList<PhotoItem> = photos as? MutableList<PhotoItem> ?: photos.toMutableList()
    private var listener: ShowPhotoViewComponent.ShowPhotoListener? = null
    private var selectMode = false

    fun setListener(listener: ShowPhotoViewComponent.ShowPhotoListener?) {
        this.listener = listener
    }

    fun setSelectMode(selectMode: Boolean) {
        this.selectMode = selectMode
        notifyDataSetChanged()
    }

    fun updatePhotos(photos: List<PhotoItem>) {
        this.photos = photos as? MutableList<PhotoItem> ?: photos.toMutableList()
        notifyDataSetChanged()
    }

    fun moveItem(from: Int, to: Int) {
        if (from !in photos.indices || to !in photos.indices || from == to) return
        photos.add(to, photos.removeAt(from))
        notifyItemMoved(from, to)
    }

    override fun getItemCount(): Int = photos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.show_photo_item, parent, false)
        if (itemWidth > 0) {
            view.layoutParams = view.layoutParams.apply {
                width = itemWidth
                height = itemWidth
            }
        }
        return PhotoViewHolder(view)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val photo = photos[position]
        val filled = photo.itemType == PhotoItemType.PHOTO_NOT_EMPTY || photo.itemType == PhotoItemType.VIDEO_NOT_EMPTY
        val addSlot = photo.itemType == PhotoItemType.PHOTO_STATIC || photo.itemType == PhotoItemType.VIDEO_STATIC

        holder.image.setImageDrawable(null)
        if (filled) {
            val source: Any? = photo.imagePath?.takeIf { it.isNotEmpty() } ?: photo.imageUri
            if (source != null) ImageLoader.with(holder.image.context).load(source).into(holder.image)
        }
        holder.addLabel.visibility = if (addSlot) View.VISIBLE else View.GONE
        holder.addLabel.setText(
            if (photo.itemType == PhotoItemType.VIDEO_STATIC) R.string.show_photo_add_video else R.string.show_photo_add_photo
        )
        holder.deleteButton.visibility = if (filled && selectMode && photo.isDeletable) View.VISIBLE else View.GONE

        holder.itemView.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at == RecyclerView.NO_POSITION) return@setOnClickListener
            when {
                // The photo slot: the media section fetches the photo upload address, then offers camera or gallery
                // (onSelectionCleared); the video slot offers the video choices at once (onAddPhotoClicked).
                addSlot && photo.itemType == PhotoItemType.PHOTO_STATIC -> listener?.onSelectionCleared()
                addSlot -> listener?.onAddPhotoClicked()
                filled -> listener?.onPhotoClicked(photos[at], at)
            }
        }
        holder.deleteButton.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) listener?.onPhotoDeleted(photos[at], at)
        }
    }

    class PhotoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.showPhotoImage)
        val addLabel: TextView = view.findViewById(R.id.showPhotoAddLabel)
        val deleteButton: TextView = view.findViewById(R.id.showPhotoDeleteButton)
    }
}
