/*
 * Shows the gallery's albums from a list set through setAlbums and reports taps to one optional
 * listener. The listener can be swapped or cleared at any time, and each tap reads the current
 * one. Covers load through ImageLoader into recycled image views.
 */
package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.galleryImage.album

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.R
import au.com.sollatra.basemodule.ImageLoader
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.galleryImage.album.model.Album

/**
 * The gallery's album list: one row an album (its cover and its name with the photo count); a tap hands the album
 * and its position to the click listener.
 */
class AlbumAdapter : RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder>() {

    interface AlbumClickListener {
        fun onAlbumClick(selectedAlbum: Album, position: Int)
    }

    /**
     * Starts empty, so the adapter shows no rows until setAlbums is called.
     */
    private var albums: List<Album> = emptyList()
    private var listener: AlbumClickListener? = null

    fun setAlbums(albums: List<Album>) {
        // Only swaps the list that binding reads; it posts no change notice itself.
        this.albums = albums
    }

    fun setClickListener(listener: AlbumClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder =
        AlbumViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.album_item_sellsum, parent, false))

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        val album = albums[position]
        // Shows the name and the count; for example, an album named Camera with 12 photos reads
        // "Camera (12)".
        holder.name.text = "${album.name} (${album.count})"
        // Clears the recycled holder's previous cover first, so an album without a coverUri does
        // not show another album's image.
        holder.cover.setImageDrawable(null)
        album.coverUri?.let { ImageLoader.with(holder.cover.context).load(it).into(holder.cover) }
        // The listener and bindingAdapterPosition are both read at tap time, so the reported
        // position follows moves made since binding. It is NO_POSITION (-1) once the holder is no
        // longer bound.
        holder.itemView.setOnClickListener { listener?.onAlbumClick(album, holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = albums.size

    class AlbumViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cover: ImageView = view.findViewById(R.id.albumCover)
        val name: TextView = view.findViewById(R.id.albumName)
    }
}
