/*
 * Wraps a fragment as a function that returns that same fragment.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery

import androidx.fragment.app.Fragment

class MerlinGalleryViewModelsDefault6(private val fragment: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
