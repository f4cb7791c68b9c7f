/*
 * Hosts the photo gallery flow: after injection, a fresh start places an AlbumFragment in the
 * gallery container, while a recreated activity does not add another one. The screen slides up
 * from the bottom when it opens and slides back down when back is pressed. The toolbar's home
 * button takes the same back path. The companion object exposes the key names for the album name
 * and the position.
 */
package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.galleryImage

import android.os.Bundle
import android.view.MenuItem
import android.widget.FrameLayout
import app.di.LayoutRes
import app.di.ViewIds
import app.core.sell.module.getAppComponentForApplication
import au.com.sollatra.basemodule.ui.BaseActivity
import au.com.sollatra.basemodule.ui.setupActivity
import au.com.sollatra.basemodule.util.DeviceUtils
import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.galleryImage.album.AlbumFragment

class GalleryActivity : BaseActivity() {

    private lateinit var albumFragment: AlbumFragment

    lateinit var injector: ViewModelFactory

    override val layoutId: Int
        get() = LayoutRes.activity_album

    override fun getFragmentContainer(): FrameLayout {
        return findViewById(ViewIds.fragmentGalleryContainer) as FrameLayout
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        getAppComponentForApplication(this).inject(this)

        // The fragment is created only when there is no saved state, so recreation after a
        // configuration change does not stack a second album list; albumFragment is assigned only
        // on this path.
        savedInstanceState ?: let {
            albumFragment = AlbumFragment()
            showFragment(albumFragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter animation slides in from the bottom; 0 means the outgoing activity gets no
        // animation.
        overridePendingTransition(app.di.AnimRes.slide_in_bottom, 0)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Set after super.onBackPressed so it applies to this close: no enter animation for the
        // revealed screen, and a slide-out to the bottom for this one.
        overridePendingTransition(0, app.di.AnimRes.slide_out_bottom)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Routing the up arrow through onBackPressed gives it the same slide-out animation.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun saveState(outState: Bundle) {
        // Nothing is saved here
    }

    override fun onStart() {
        super.onStart()
        // The device type is re-applied on every start, not just at creation.
        applyDeviceType(DeviceUtils.getDeviceType(this))
    }

    override fun onResume() {
        super.onResume()
        setupActivity(null)
    }

    companion object {
        private const val ALBUM_NAME_KEY = "albumName"
        private const val POSITION_KEY = "position"

        /**
         * Read-only getters expose the private key constants to other classes.
         */
        val ALBUM_NAME: String
            get() {
                return ALBUM_NAME_KEY
            }

        val POSITION: String
            get() {
                return POSITION_KEY
            }
    }
}
