/*
 * Lets the user pick images from one album and returns their uris to the calling activity. On a
 * fresh start, the album comes from BundleUtils and an ImageSelection controller is asked to load
 * its images. loadImages is the entry that wraps a uri list as unselected items and shows them.
 * Adapter callbacks write the item back, update the controller's selection, rebind the row and
 * show OK only while the controller holds an image. Pressing OK sets RESULT_OK with the
 * controller's imageUris under "INTENT_ADD_PATH" and finishes the activity.
 */
package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.galleryImage.pickerImage

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.ui.MenuItemHelper
import au.com.sollatra.basemodule.extensions.ToolbarHelper
import au.com.sollatra.basemodule.util.BundleUtils
import au.com.sollatra.basemodule.util.VarColumnGridLayoutManager
import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory
import au.com.sollatra.sellmodule.R
import au.com.sollatra.sellmodule.common.args.ARGS_NAME_ALBUM
import au.com.sollatra.sellmodule.getComponent
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.galleryImage.GalleryActivity
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.galleryImage.GalleryViewModel
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.galleryImage.album.model.Album
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.galleryImage.pickerImage.model.PickedImage as PickerImage

import javax.inject.Inject

class PickerImagesFragment : BaseFragment(), PickerImagesAdapter.PickerImageListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Backing list for the adapter, which is given this same list object. It is saved under
     * "PICKER_IMAGEN" and restored across state saves.
     */
    private var images: ArrayList<PickerImage>? = null
    /**
     * lateinit: set by initController in onViewCreated, and every path that reads it runs after
     * that call.
     */
    private lateinit var pickerImagesController: ImageSelection
    private var adapter: PickerImagesAdapter? = null
    private var album: Album? = null
    private var okMenuItem: MenuItem? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_picker_images
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getComponent(this).inject(this)
        setHasOptionsMenu(true)

        // Scoped to the activity, so all fragments of the gallery screen get the same instance.
        val viewModel: GalleryViewModel = ViewModelProvider(activity!!,
                viewModelFactory).get(GalleryViewModel::class.java)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is built on the fragment's own toolbar rather than the passed menu, so this
        // needs the view to exist already.
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbarPickerImage)
        toolbar.menu?.clear()
        toolbar.inflateMenu(R.menu.menu_picker_image)
        toolbar.title = ""

        okMenuItem = toolbar.menu.findItem(R.id.picker_image_ok)
        if (okMenuItem != null) {
            MenuItemHelper.setIconTint(okMenuItem!!, resources.getColor(R.color.primaryColor))
        }

        // OK starts hidden; updateOkMenuVisibility and showImages make it visible once a selection
        // exists.
        okMenuItem?.isVisible = false

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList("PICKER_IMAGEN", images)
        outState.putParcelable("ALBUM_SELECTED", album)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbarPickerImage)
        ToolbarHelper.setupToolbar(toolbar, activity!!)
        initRecycler()
        // The controller is created here, before either branch below, because both branches call
        // it.
        initController()

        if (savedInstanceState == null) {
            arguments
            // The album is read through BundleUtils under ARGS_NAME_ALBUM, not from this
            // fragment's arguments.
            album = BundleUtils.getBundleLocal(ARGS_NAME_ALBUM, Album.CREATOR.javaClass) as Album
            val text = requireView().findViewById<TextView>(R.id.titlePickerToolbar)
            text.setText(album?.name)
            pickerImagesController.loadImages(album?.id, false)

        } else {
            // On restore a saved list is shown directly instead of loading the album again, and
            // the controller is re-seeded with that list; without a saved list the album is loaded.
            album = savedInstanceState.getParcelable("ALBUM_SELECTED")
            images = savedInstanceState.getParcelableArrayList("PICKER_IMAGEN")
            val text = requireView().findViewById<TextView>(R.id.titlePickerToolbar)
            text.setText(album?.name)
            if (images == null) {
                pickerImagesController.loadImages(album?.id, false)
            } else {
                pickerImagesController.addSelectedImages(images)
                showImages(images)
            }
        }
    }

    override fun hasHomeButton(): Boolean {
        return false
    }

    private fun updateOkMenuVisibility() {
        // Visibility follows the controller's count, e.g. 0 images hides OK and 1 shows it.
        okMenuItem?.isVisible = pickerImagesController.images.size > 0
    }

    private fun returnSelectedImages() {
        val intent = Intent()
        // The result holds only the uris the controller has collected, not the PickerImage items.
        intent.putParcelableArrayListExtra("INTENT_ADD_PATH", pickerImagesController.imageUris)
        activity!!.setResult(Activity.RESULT_OK, intent)
        activity!!.finish()
    }

    private fun initController() {
        pickerImagesController = ImageSelection(this)
    }

    private fun initRecycler() {
        // The grid starts with one column; the CellSizer built from the context is given the
        // sizing.
        val layoutManager = VarColumnGridLayoutManager(context!!, 1, false)
        layoutManager.setCellSizer(VarColumnGridLayoutManager.CellSizer(context!!))

        val recycler = requireView().findViewById<RecyclerView>(R.id.photosRecycler)
        recycler.layoutManager = layoutManager
        recycler.itemAnimator = DefaultItemAnimator()
    }

    private fun createPickerImages(uris: ArrayList<Uri>?): ArrayList<PickerImage> {
        val list = ArrayList<PickerImage>()
        // A null uri list yields an empty list rather than null, so later !! reads on images
        // succeed.
        if (uris != null) {
            for (uri in uris) {
                //Add not selected by default
                list.add(PickerImage(uri, false))
            }
        }
        return list
    }

    private fun showImages(images: ArrayList<PickerImage>?) {
        // shows the confirm action once the list already holds a selected image
        Handler().postDelayed({
            val selectedImages = this.images!!.filter { image -> image.isSelected }
            if (selectedImages.isNotEmpty()) {
                okMenuItem?.isVisible = true
            }
        }, 400)

        // Each call builds a new adapter over the same list and attaches it, replacing any earlier
        // adapter.
        adapter = PickerImagesAdapter()
        adapter?.images = (this.images)
        adapter?.listener = (this)

        val recycler = view?.findViewById<RecyclerView>(R.id.photosRecycler)
        recycler?.adapter = (adapter)

        adapter?.notifyDataSetChanged()
    }

    fun loadImages(urisList: ArrayList<Uri>?) {
        // An existing list is kept, so its selections survive and new uris are ignored. For
        // example, after a first call with 2 uris, a second call with 5 still shows 2 items.
        if (this.images == null) {
            this.images = createPickerImages(urisList)
        }
        showImages(this.images)
    }


    override fun onImageSelected(image: PickerImage, position: Int) {
        // The adapter's own object is stored back at its position. notifyItemChanged then rebinds
        // the row, which applies the selection state without animation.
        images!![position] = image
        pickerImagesController.addImage(image)
        adapter?.notifyItemChanged(position)
        updateOkMenuVisibility()
    }

    override fun onImageDeselected(image: PickerImage, position: Int) {

        images!![position] = image
        // The controller mirrors the adapter's toggles, and its image count drives the OK item
        // below.
        pickerImagesController.removeImage(image)
        adapter?.notifyItemChanged(position)
        updateOkMenuVisibility()
    }

    override fun getFragmentTag(): String{
        return "PickerImagesFragment"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val id = item.itemId
        when (id) {
            // OK returns the result and finishes the activity; the call still falls through to the
            // superclass handler.
            R.id.picker_image_ok -> returnSelectedImages()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



    companion object {

        /**
         * Stores the album and position under GalleryActivity keys; onViewCreated itself reads the
         * album through BundleUtils.
         */
        fun newInstance(album: Parcelable, position: Int): PickerImagesFragment {
            val fragment = PickerImagesFragment()
            val bundle = Bundle()
            bundle.putParcelable(GalleryActivity.ALBUM_NAME, album)
            bundle.putInt(GalleryActivity.POSITION, position)
            fragment.arguments = bundle

            return fragment
        }
    }
}
