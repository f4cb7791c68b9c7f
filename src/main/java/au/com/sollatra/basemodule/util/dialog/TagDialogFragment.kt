package au.com.sollatra.basemodule.util.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import au.com.sollatra.R

/**
 * The media source choice of the legacy create-ad media section: take with the camera or pick from the gallery,
 * each given as (shown, media type: 1 photo, 2 video), and a third option shown only when asked for. The choice goes
 * to the target fragment, a [SelectionListener]: the camera to onOptionSelected, the gallery to
 * onGalleryOptionSelected, the third to onOptionChanged; closing the dialog without a choice to onOptionDismissed.
 */
class TagDialogFragment : DialogFragment() {

    /** The tag the dialog is shown under (the create-ad media section's deferred shows). */
    val dialogTag: String get() = TagDialogFragment::class.java.simpleName

    private val options = ArrayList<Pair<String, Int>>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        options.clear()
        if (args.getBoolean(CAMERA_SHOWN)) options.add(CAMERA to args.getInt(CAMERA_TYPE))
        if (args.getBoolean(GALLERY_SHOWN)) options.add(GALLERY to args.getInt(GALLERY_TYPE))
        if (args.getBoolean(OTHER_SHOWN)) options.add(OTHER to args.getInt(OTHER_TYPE))
        val labels = options.map { (option, type) ->
            getString(
                when (option) {
                    CAMERA -> if (type == 2) R.string.tag_dialog_record_video else R.string.tag_dialog_take_photo
                    GALLERY -> if (type == 2) R.string.tag_dialog_pick_video else R.string.tag_dialog_pick_photo
                    else -> R.string.tag_dialog_other
                }
            )
        }.toTypedArray()
        return AlertDialog.Builder(requireContext())
            .setItems(labels) { _, which ->
                val (option, type) = options[which]
                listener()?.let {
                    when (option) {
                        CAMERA -> it.onOptionSelected(type)
                        GALLERY -> it.onGalleryOptionSelected(type)
                        else -> it.onOptionChanged(type)
                    }
                }
            }
            .create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener()?.onOptionDismissed(options.firstOrNull()?.second ?: 0)
    }

    @Suppress("DEPRECATION")
    private fun listener(): SelectionListener? = targetFragment as? SelectionListener

    companion object {
        private const val CAMERA = "camera"
        private const val GALLERY = "gallery"
        private const val OTHER = "other"
        private const val CAMERA_SHOWN = "cameraShown"
        private const val CAMERA_TYPE = "cameraType"
        private const val GALLERY_SHOWN = "galleryShown"
        private const val GALLERY_TYPE = "galleryType"
        private const val OTHER_SHOWN = "otherShown"
        private const val OTHER_TYPE = "otherType"

        fun newInstance(camera: Pair<Boolean, Int>, gallery: Pair<Boolean, Int>, other: Pair<Boolean, Int>): TagDialogFragment =
            TagDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(CAMERA_SHOWN, camera.first)
                    putInt(CAMERA_TYPE, camera.second)
                    putBoolean(GALLERY_SHOWN, gallery.first)
                    putInt(GALLERY_TYPE, gallery.second)
                    putBoolean(OTHER_SHOWN, other.first)
                    putInt(OTHER_TYPE, other.second)
                }
            }
    }
}
