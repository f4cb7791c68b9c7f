package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.galleryImage.album

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import au.com.sollatra.R
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.galleryImage.album.model.Album
import sell.feature.shared.core.util.DuplicateFilter

/**
 * Reads the device's photo albums (MediaStore buckets, newest photo first) off the main thread and hands them to
 * the album page: first every photo (bucket 0, which the picker reads as all images), then one album a bucket.
 * A non-empty name keeps only the album of that name; filterDuplicates leaves out photos whose file was seen
 * already.
 */
class AlbumLoader(private val fragment: AlbumFragment) {

    fun load(name: String, filterDuplicates: Boolean) {
        val context = fragment.requireContext().applicationContext
        val allPhotos = fragment.getString(R.string.see_all_photos)
        Thread {
            val buckets = LinkedHashMap<Long, Triple<String, Uri, Int>>()
            var total = 0
            var newest: Uri? = null
            val filter = DuplicateFilter()
            val columns = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA)
            try {
                context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                    MediaStore.Images.Media._ID + " DESC")?.use { c ->
                    while (c.moveToNext()) {
                        if (filterDuplicates && filter.isDuplicate(c.getString(3) ?: "")) continue
                        val uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0).toString())
                        val bucket = c.getLong(1)
                        val entry = buckets[bucket]
                        buckets[bucket] = if (entry == null) Triple(c.getString(2) ?: "", uri, 1) else entry.copy(third = entry.third + 1)
                        if (newest == null) newest = uri
                        total++
                    }
                }
            } catch (e: SecurityException) {
                // no permission to read the photos: no albums
            }
            val albums = ArrayList<Album>()
            albums.add(Album(0, allPhotos, newest, total))
            buckets.forEach { (id, entry) -> albums.add(Album(id, entry.first, entry.second, entry.third)) }
            val shown = if (name.isEmpty()) albums else ArrayList(albums.filter { it.name == name })
            Handler(Looper.getMainLooper()).post {
                if (fragment.view != null) fragment.showAlbums(shown)
            }
        }.start()
    }
}
