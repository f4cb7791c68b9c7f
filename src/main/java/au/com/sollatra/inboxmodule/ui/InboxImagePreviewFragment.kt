/*
 * Shows one image loaded from a URL, with loading and error states and a share button. newInstance
 * stores the URL in the arguments, onCreate reads it back, and onViewCreated starts loadImage,
 * which shows the loader and asks DisplayUtils.loadBitmap to fetch the bitmap. BitmapLoadCallback
 * handles the result. When the bitmap is ready it is put into the image view on the UI thread and
 * also handed to FileUtils.saveBitmapToFile. Once the file is saved, imageFile is set and the
 * share icon appears, so sharing is offered only after a file exists. When loading fails,
 * showError replaces the loader with the error view.
 */
package au.com.sollatra.inboxmodule.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import au.com.sollatra.basemodule.extensions.ActivityHelper
import au.com.sollatra.basemodule.extensions.ToolbarHelper
import au.com.sollatra.basemodule.extensions.ViewVisibility
import au.com.sollatra.basemodule.util.BitmapCallback
import au.com.sollatra.basemodule.util.DisplayUtils
import au.com.sollatra.bellobasemodule.widget.error.ErrorView
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView
import au.com.sollatra.belloinboxmodule.R.layout as InboxLayouts
import au.com.sollatra.belloinboxmodule.R.id as InboxResourceIds
import au.com.sollatra.belloinboxmodule.R.string as InboxStrings
import au.com.sollatra.belloinboxmodule.util.file.FileUtils
import au.com.sollatra.belloinboxmodule.util.launchShareChooser
import au.com.sollatra.retailbasemodule.common.fragment.BaseRetailFragment
import java.io.File

class InboxImagePreviewFragment : BaseRetailFragment() {
    companion object {
        /**
         * Bundle key under which newInstance stores the URL and onCreate reads it.
         */
        private const val IMAGEUrl = "IMAGEUrl"

        /**
         * Callers must use this factory, because loadImage dereferences imageUrl with !!, and a
         * fragment without this argument would throw there.
         */
        fun newInstance(url: String): InboxImagePreviewFragment {
            val fragment = InboxImagePreviewFragment()
            val arguments = Bundle()
            arguments.putString(IMAGEUrl, url)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return InboxLayouts.fragment_bello_inbox_preview_image
    }

    private var imageUrl: String? = null

    /**
     * Stays null until PreviewFileRunnable assigns the saved file. The share click passes its
     * current value straight to launchShareChooser.
     */
    var imageFile: File? = null

    fun usesBackNavigation(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        arguments?.run {
            imageUrl = getString(IMAGEUrl)
        }
        // Reads the system's default "short" animation time; the value is not used.
        resources.getInteger(android.R.integer.config_shortAnimTime)
    }

    /**
     * loadImage runs before the toolbar is set up. Its showLoading call hides the share icon
     * before any click listener is attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityHelper.setupActivity(activity!!)
        loadImage()
        val title = getString(InboxStrings.title_preview)
        setupToolbar(title)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

     override fun getScreenName(): String {
        return InboxImagePreviewFragment::class.java.simpleName
    }

    private fun setupToolbar(title: String) {
        val toolbar = view!!.findViewById<Toolbar>(InboxResourceIds.toolbarPreviewImage)
        toolbar?.apply {
            setTitle(title)
            ToolbarHelper.setup(this, activity!!)
            ToolbarHelper.setBackNavigation(this, activity!!)
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
        // This icon is hidden by showLoading and showError. Only PreviewFileRunnable shows it
        // again, after imageFile is set.
        val shareView = view!!.findViewById<ImageView>(InboxResourceIds.sharePreviewImage)
        shareView.setOnClickListener {
            activity?.apply {
                launchShareChooser(imageFile)
            }
        }
    }

    /**
     * If context is null, no request is made and the loader stays visible.
     */
    private fun loadImage() {
        showLoading()
        context?.apply {
            DisplayUtils.loadBitmap(this, imageUrl!!, callback = BitmapLoadCallback(this@InboxImagePreviewFragment))
        }
    }

    /**
     * Holds the fragment so that results can update its views and imageFile. onBitmapReady moves
     * view work onto the UI thread with runOnUiThread. onBitmapError calls showError directly.
     */
    class BitmapLoadCallback(private val fragment: InboxImagePreviewFragment) : BitmapCallback {
        override fun onBitmapError(bitmap: Bitmap?) {
            // showError sets its text from a string resource, so this empty message does not show.
            fragment.showError("")
        }

        /**
         * Saves the loaded bitmap to a file so that it can be shared. Only a successful save posts
         * PreviewFileRunnable.
         */
        class FileSaveCallback(private val callback: BitmapLoadCallback, private val bitmap: Bitmap) : FileUtils.DownloadFileListener {
            override fun onSuccessDownloadFile(file: File) {
                callback.fragment.activity?.run {
                    runOnUiThread(PreviewFileRunnable(this, this@FileSaveCallback, file))
                }
            }

            /**
             * After a failed save, imageFile stays null and the share icon stays hidden.
             */
            override fun onFailedDownloadFile() {}

            /**
             * Runs on the UI thread. It stores the file on the fragment and shows the share icon,
             * which it finds through the activity rather than the fragment's view.
             */
            class PreviewFileRunnable(private val activity: FragmentActivity, private val saveCallback: FileSaveCallback, private val file: File) : Runnable {
                override fun run() {
                    saveCallback.callback.fragment.imageFile = file
                    activity.findViewById<ImageView>(InboxResourceIds.sharePreviewImage)?.apply {
                        ViewVisibility.show(this)
                    }
                }
            }
        }

        /**
         * Despite its name, this displays the loaded bitmap and hides the loader.
         */
        class ShowErrorRunnable(private val activity: FragmentActivity, private val bitmap: Bitmap) : Runnable {
            override fun run() {
                activity.findViewById<ImageView>(InboxResourceIds.imageChat)?.setImageBitmap(bitmap)
                activity.findViewById<DotLoadingIndicatorView>(InboxResourceIds.imageLoader)?.apply {
                    ViewVisibility.hide(this)
                }
            }
        }

        /**
         * Displaying and saving start together. The share icon appears later, only when the save
         * reports success.
         */
        override fun onBitmapReady(bitmap: Bitmap) {
            fragment.activity?.run {
                runOnUiThread(ShowErrorRunnable(this, bitmap))
            }
            fragment.context?.apply {
                FileUtils.saveBitmapToFile(this, bitmap, FileSaveCallback(this@BitmapLoadCallback, bitmap))
            }
        }
    }

    /**
     * Puts the screen into its loading state. The error view and share icon are hidden until a
     * result arrives.
     */
    fun showLoading() {
        view?.findViewById<DotLoadingIndicatorView>(InboxResourceIds.imageLoader)?.apply {
            ViewVisibility.show(this)
        }
        view?.findViewById<ErrorView>(InboxResourceIds.errorPreviewImage)?.apply {
            ViewVisibility.hide(this)
        }
        view?.findViewById<ImageView>(InboxResourceIds.sharePreviewImage)?.apply {
            ViewVisibility.hide(this)
        }
    }

    /**
     * Hides the image as well as the loader and share icon, so only the error view stays visible.
     */
    fun showError(message: String?) {
        view?.findViewById<ImageView>(InboxResourceIds.sharePreviewImage)?.apply {
            ViewVisibility.hide(this)
        }
        view?.findViewById<DotLoadingIndicatorView>(InboxResourceIds.imageLoader)?.apply {
            ViewVisibility.hide(this)
        }
        view?.findViewById<ImageView>(InboxResourceIds.imageChat)?.apply {
            ViewVisibility.hide(this)
        }

        view?.findViewById<ErrorView>(InboxResourceIds.errorPreviewImage)?.apply {
            ViewVisibility.show(this)
        }
        // Both error buttons are hidden, so the error view shows only its message.
        view?.findViewById<ErrorView>(InboxResourceIds.errorPreviewImage)?.findViewById<Button>(InboxResourceIds.errorViewSettingsButton)?.apply {
            ViewVisibility.hide(this)
        }
        view?.findViewById<ErrorView>(InboxResourceIds.errorPreviewImage)?.findViewById<Button>(InboxResourceIds.errorViewTryAgainButton)?.apply {
            ViewVisibility.hide(this)
        }
        view?.findViewById<ErrorView>(InboxResourceIds.errorPreviewImage)?.findViewById<TextView>(InboxResourceIds.errorViewMessageTextView)?.apply {
            text = getString(InboxStrings.titile_error_image)
        }
    }
}
