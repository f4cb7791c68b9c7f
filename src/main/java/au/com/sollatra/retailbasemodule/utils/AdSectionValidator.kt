package au.com.sollatra.retailbasemodule.utils

import au.com.sollatra.basemodule.viewdata.projectretail.section.doubleclickad.AdSectionViewData

/** Whether a section's ad is to be requested: not while the loader still holds the view it loaded for that section. */
object AdSectionValidator {
    fun isValid(loader: AdLoaderManager, adSectionViewData: AdSectionViewData): Boolean =
        loader.getAdView(adSectionViewData) == null
}
