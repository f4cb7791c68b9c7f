package au.com.sollatra.ugvmodule.mediaselector

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import au.com.sollatra.ugvmodule.mediaselector.data.SelectionConfig

/**
 * The media picker that SelectionBuilder.launch starts: it lets the user pick from the device's
 * media (the system picker) with the selection's MIME types, many at once unless in single mode,
 * and hands back the picked uris under "extra_result_selection" (MediaSelector's
 * getSelectionResult), at most the selection limit, maxImages images and maxVideos videos where set.
 */
class MediaSelectionActivity : ComponentActivity() {

    private val picker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode != Activity.RESULT_OK || data == null) {
            setResult(Activity.RESULT_CANCELED)
        } else {
            setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("extra_result_selection", limit(picked(data))))
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val config = SelectionConfig.obtain()
        val intent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !config.isSingleMode)
        config.mimeTypes?.let { intent.putExtra(Intent.EXTRA_MIME_TYPES, it.toTypedArray()) }
        picker.launch(intent)
    }

    private fun picked(data: Intent): List<Uri> {
        val clip = data.clipData ?: return listOfNotNull(data.data)
        return (0 until clip.itemCount).map { clip.getItemAt(it).uri }
    }

    private fun limit(uris: List<Uri>): ArrayList<Uri> {
        val config = SelectionConfig.obtain()
        var images = 0
        var videos = 0
        val kept = uris.filter {
            val type = contentResolver.getType(it).orEmpty()
            when {
                type.startsWith("image/") -> config.maxImages <= 0 || ++images <= config.maxImages
                type.startsWith("video/") -> config.maxVideos <= 0 || ++videos <= config.maxVideos
                else -> true
            }
        }
        return ArrayList(if (config.hasSelectionLimit()) kept.take(config.selectionLimit) else kept)
    }
}
