/*
 * Shows one photo for editing, lets the user rotate it in 90-degree steps or remove it, and
 * reports the outcome through a callback. The host sets photo, position and callback before the
 * view is built. onViewCreated loads the image at its saved angle, and each rotate tap reloads it
 * through Glide with a RotateTransformation for the new angle; both buttons stay disabled until
 * that load ends. The toolbar's OK action writes the angle back, marks the photo edited, passes it
 * to updatePhoto and goes back. Removal goes through a confirmation dialog to removePhoto.
 */
package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.editPhotosTentaclePage

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.ImageLoader
import au.com.sollatra.basemodule.ui.MenuItemHelper
import au.com.sollatra.basemodule.extensions.empty
import au.com.sollatra.basemodule.extensions.ToolbarHelper
import au.com.sollatra.basemodule.extensions.hide
import au.com.sollatra.basemodule.extensions.show
import au.com.sollatra.basemodule.util.DeviceUtils
import au.com.sollatra.basemodule.util.DisplayUtils
import au.com.sollatra.basemodule.util.dialog.DialogCallbacks
import au.com.sollatra.basemodule.util.dialog.DialogHelper
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView
import au.com.sollatra.sellmodule.R
import au.com.sollatra.sellmodule.getAppComponentForContext
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoItem

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

class EditPhotoTentaclePageFragment : BaseFragment() {

    fun useEventBus(): Boolean = false

    /**
     * Index passed back unchanged to updatePhoto and removePhoto, so the host can tell which photo
     * changed.
     */
    var position: Int = 0
    var photo: PhotoItem? = null
    var callback: EditPhotoCallback? = null
    /**
     * Working angle in degrees. It is seeded from photo.rotateDegrees on first load and copied
     * back only when OK is tapped, so leaving with back keeps the photo's old angle.
     */
    var rotation: Float = 0f

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_photo_tentacle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppComponentForContext(this).inject(this)
        // Without this, neither onCreateOptionsMenu nor onOptionsItemSelected is called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    /**
     * Clears and reinflates the host activity's toolbar menu, not the menu passed in, so the
     * previous screen's items are replaced by this screen's OK action.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        (getHostActivity()!!.findViewById<View>(R.id.toolbar) as Toolbar).menu.clear()

        (getHostActivity()!!.findViewById<View>(R.id.toolbar) as Toolbar).inflateMenu(R.menu.menu_tentacle_photo)
        val doneItem = (getHostActivity()!!.findViewById<View>(R.id.toolbar) as Toolbar).menu.findItem(R.id.action_ok)
        MenuItemHelper.setIconTint(doneItem, resources.getColor(R.color.primaryColor))
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                getHostActivity()?.onBackPressed()
                return true
            }
            R.id.action_ok -> {
                // photo must be set by the time OK is tapped. After one rotate tap on an unrotated
                // photo, -90 is stored here.
                photo!!.rotateDegrees = rotation
                photo?.isEdited = true
                callback?.updatePhoto(photo,position)
                getHostActivity()?.onBackPressed()
            }
        }
        // Unlike home, the OK branch does not return true and falls through to the superclass
        // result.
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(String.empty())

        val selleAppBarTitle = getHostActivity()!!.findViewById<TextView>(R.id.selleAppBarTitle)
        selleAppBarTitle.text = ""

        // The initial load takes the angle from the photo instead of turning it.
        loadImage(true)


        // Each tap turns the image a further -90 degrees and reloads it.
        requireView().findViewById<ImageButton>(R.id.rotateImageButton)?.setOnClickListener {
            loadImage(false)
        }

        requireView().findViewById<ImageButton>(R.id.removeImageButton).setOnClickListener {
            // The photo is removed only from the dialog's show callback. dismiss does nothing, so
            // dismissing the dialog keeps the photo.
            DialogHelper.showDialog(
                    getString(R.string.title_remove_photo),
                    getString(R.string.message_remove_photo),
                    getString(R.string.title_done_dialog),
                    object : DialogCallbacks {
                        override fun dismiss() {
                        }

                        override fun show() {
                            callback?.removePhoto(photo,position)
                            getHostActivity()?.onBackPressed()
                        }

                        override fun cancel() = DialogCallbacks.Defaults.cancel(this)
                        override fun hide() = DialogCallbacks.Defaults.hide(this)
                        override fun setProgress(progress: Int?) = DialogCallbacks.Defaults.setProgress(this, progress)
                        override fun setSubtitle(text: String?) = DialogCallbacks.Defaults.setSubtitle(this, text)
                        override fun showMessage(message: String?) = DialogCallbacks.Defaults.showMessage(this, message)

                    },
                    childFragmentManager)
        }
    }

    /**
     * Sets the title, then hands the same host toolbar to ToolbarHelper for setup and back
     * navigation.
     */
    private fun setToolbarTitle(title: String) {
        (getHostActivity()!!.findViewById<View>(R.id.toolbar) as Toolbar).setTitle(title)
        ToolbarHelper.setupToolbar(
                getHostActivity()!!.findViewById<View>(R.id.toolbar) as Toolbar,
                getHostActivity()!!
        )
        ToolbarHelper.setupBackNavigation(
                getHostActivity()!!.findViewById<View>(R.id.toolbar) as Toolbar,
                getHostActivity()!!
        )
    }


    override fun getFragmentTag(): String {
        return "EditPhotoTentaclePageFragment"
    }

    /**
     * With initialLoad true, it shows the loader and resets rotation from the photo; otherwise it
     * hides the loader and subtracts 90. Both paths disable the buttons until the Glide listener
     * enables them again, so taps cannot start overlapping loads.
     */
    private fun loadImage(initialLoad : Boolean) {
        val identifier : Any?
        if(initialLoad) {
            requireView().findViewById<DotLoadingIndicatorView>(R.id.progressLoading).show()
            rotation = photo?.rotateDegrees?:0F
        } else {
            requireView().findViewById<DotLoadingIndicatorView>(R.id.progressLoading).hide()
            // Successive taps give 0, -90, -180, -270, -360, and onResourceReady turns -360 back
            // into 0.
            rotation -= 90F
        }
        val transitionFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()

        requireView().findViewById<ImageButton>(R.id.rotateImageButton)?.setEnabled(false);
        requireView().findViewById<ImageButton>(R.id.removeImageButton)?.setEnabled(false);

        // With no context, the size falls back to 0 by 0.
        val dimens = context?.let { DisplayUtils.getScreenSize(it) } ?: Pair(0,0)
        // Remote photos are requested sized to the screen; otherwise the local image is used
        identifier = photo?.imagePath?.let { imageUrl ->
            if (imageUrl.isNotEmpty()) {
                // The requested height is the screen height minus 200dp, and the action bar height
                // is passed along as well.
                DisplayUtils.buildImageUrl(photo?.imagePath,dimens.first,dimens.second-DeviceUtils.dpToPx(200),getHostActivity()?.let { DisplayUtils.getActionBarHeight(it) },"fit")
            } else {
                photo?.imageUri
            }
        } ?: photo?.imageUri

        ImageLoader.with(getHostActivity()!!)
                .load(identifier)
                .transform(RotateTransformation(rotation))
                .transition(DrawableTransitionOptions.withCrossFade(transitionFactory))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        // A full turn is the same as no rotation
                        if (rotation == -360F) {
                            rotation = 0F
                        }
                        view?.findViewById<ImageButton>(R.id.rotateImageButton)?.setEnabled(true);
                        view?.findViewById<ImageButton>(R.id.removeImageButton)?.setEnabled(true);
                        view?.findViewById<DotLoadingIndicatorView>(R.id.progressLoading)?.hide()
                        // Returning false lets Glide put the drawable into the ImageView itself.
                        return false
                    }

                    // On failure the buttons are enabled too, so the user can still rotate or
                    // remove. rotation keeps its already decremented value.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        view?.findViewById<DotLoadingIndicatorView>(R.id.progressLoading)?.hide()
                        view?.findViewById<ImageButton>(R.id.rotateImageButton)?.setEnabled(true);
                        view?.findViewById<ImageButton>(R.id.removeImageButton)?.setEnabled(true);
                        return false
                    }
                })
                .into(requireView().findViewById<ImageView>(R.id.photoEdit))
    }

}
