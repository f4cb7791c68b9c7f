/*
 * Shows a list of photo albums and navigates into one of them. When the view is created, a list
 * saved under "ALBUM" is shown directly; otherwise AlbumLoader is started with this fragment.
 * showAlbums is the only place the list and its adapter are set. Tapping an album stores the
 * album's bundle through ArgsHelper and then pushes a PickerImagesFragment for that album and
 * position. The OK button in the toolbar finishes the hosting activity.
 */
package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.galleryImage.album

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.di.ColorRes
import app.di.LayoutRes
import app.di.MenuIds
import app.di.StringIds
import app.di.ViewIds
import app.core.sell.module.getAppComponentForContext
import app.core.sell.module.navigation.args.ArgsHelper
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.ui.MenuItemHelper
import au.com.sollatra.basemodule.extensions.ToolbarHelper
import au.com.sollatra.basemodule.util.toBundle
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.galleryImage.album.model.Album
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.galleryImage.pickerImage.PickerImagesFragment

class AlbumFragment : BaseFragment(), AlbumAdapter.AlbumClickListener, View.OnClickListener {

    override fun getFragmentTag(): String
        = "AlbumFragment"
    override fun getLayoutId(): Int
        = LayoutRes.fragment_album
    override fun hasHomeButton(): Boolean
        = false
    /**
     * Stays null until showAlbums runs, and is saved in onSaveInstanceState so a recreated view
     * can skip reloading.
     */
    private var albums: ArrayList<Album>? = null

    override fun onAlbumClick(selectedAlbum: Album, position: Int) {
        val arguments = selectedAlbum.toBundle()

        ArgsHelper.save(arguments)
        val fragment = PickerImagesFragment.newInstance(selectedAlbum, position)

        // With no navigator available, the tap does nothing.
        getFragmentNavigator()?.pushFragment(fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppComponentForContext(this).inject(this)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu goes on this fragment's own toolbar rather than the passed menu; it is cleared
        // first so repeated calls do not duplicate items.
        requireView().toolbarAlbumImage.menu?.clear()
        requireView().toolbarAlbumImage.inflateMenu(MenuIds.menu_album_photo)
        requireView().toolbarAlbumImage.setTitleTextColor(resources.getColor(ColorRes.primaryColor))
        val buttonItem = requireView().toolbarAlbumImage.menu.findItem(ViewIds.action_ok)
        // The OK item's action view is a Button; its clicks come back to this fragment's onClick.
        val button = buttonItem?.actionView as Button

        MenuItemHelper.bindButton(button, activity!!, buttonItem)
        button.setOnClickListener(this)
        // The toolbar's own title is blanked because the visible title is the titleAlbumToolbar
        // text set in onViewCreated.
        requireView().toolbarAlbumImage.title = ""

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This is null if the list was never shown, and the null check in onViewCreated then falls
        // back to loading.
        outState.putParcelableArrayList("ALBUM", albums)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().titleAlbumToolbar.text = getString(StringIds.see_all_photos)
        ToolbarHelper.setupToolbar(requireView().toolbarAlbumImage, activity!!)

        if (savedInstanceState?.getParcelableArrayList<Album>("ALBUM") != null) {
            showAlbums(savedInstanceState?.getParcelableArrayList("ALBUM"))
        } else {
            AlbumLoader(this).load("", false)
        }
    }

    override fun onClick(v: View) {
        when(v.id) {
            ViewIds.action_ok -> {
                // Finishes the whole hosting activity, not just this fragment.
                activity?.finish()
            }
        }
    }

    /**
     * Builds a new adapter on every call; the list must be non-null because of albums!!.
     */
    fun showAlbums(_albums: ArrayList<Album>?) {
        this.albums = _albums
        val adapter = AlbumAdapter()
        adapter.setAlbums(albums!!)
        adapter.setClickListener(this)
        requireView().albumListRecycler.adapter = adapter
        adapter.notifyDataSetChanged()
    }
}

// The page's views (fragment_album.xml), as the layout's synthetic accessors gave them.
private val View.toolbarAlbumImage: Toolbar get() = findViewById(ViewIds.toolbarAlbumImage)
/**
 * Each access runs findViewById again, so every requireView().toolbarAlbumImage call repeats the
 * lookup.
 */
private val View.titleAlbumToolbar: TextView get() = findViewById(ViewIds.titleAlbumToolbar)
private val View.albumListRecycler: RecyclerView get() = findViewById(ViewIds.albumListRecycler)
