package au.com.sollatra.ugvmodule.photo.compose.gallery

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.ugvmodule.photo.compose.gallery.component.GalleryComponentVD

// Only GlobalSellComposeComponentsManager calls it.
/** The GlobalSell pages' main photo gallery section: its view data drawn by the sell gallery (GalleryComponent); other view data draw nothing. */
object MainGalleryComponentHelper {

    @Composable
    fun MainGalleryComponent(vd: ComposeComponentVD?, onAction: ((ActionViewData?) -> Unit)?) {
        if (vd is GalleryComponentVD) GalleryComponent(vd, onAction)
    }
}
