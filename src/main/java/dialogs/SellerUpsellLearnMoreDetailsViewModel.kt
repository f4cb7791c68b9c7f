/*
 * Holds the upsell learn-more dialog's navigation arguments: fromBundle pulls the section view
 * data out of a Bundle, and the dialog reads it back through the getter, which may return null.
 */
package dialogs

import android.os.Bundle
import androidx.navigation.NavArgs
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerUpsellLearnMoreDetailsSectionViewData

/**
 * The upsell details dialog's arguments (SellerUpsellLearnMoreDetailsDialogFragment): the upsell's learn-more details,
 * which the upsell section hands on under "fittedOptionData".
 */
class SellerUpsellLearnMoreDetailsViewModel(
    private val sellerUpsellLearnMoreDetailsSectionViewData: SellerUpsellLearnMoreDetailsSectionViewData?
) : NavArgs {

    fun getSellerUpsellLearnMoreDetailsSectionViewData(): SellerUpsellLearnMoreDetailsSectionViewData? = sellerUpsellLearnMoreDetailsSectionViewData

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): SellerUpsellLearnMoreDetailsViewModel {
            // The Bundle is given this class's loader before reading, so it can load the
            // Serializable view data class when it unparcels.
            bundle.classLoader = SellerUpsellLearnMoreDetailsViewModel::class.java.classLoader
            // Reads the key fittedOptionData; a missing entry or one of another type becomes null
            // through as? instead of throwing.
            return SellerUpsellLearnMoreDetailsViewModel(bundle.getSerializable("fittedOptionData") as? SellerUpsellLearnMoreDetailsSectionViewData)
        }
    }
}
