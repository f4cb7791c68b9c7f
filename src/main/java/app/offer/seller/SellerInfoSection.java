package app.offer.seller;

import app.model.common.FormSection;

/**
 * The legacy page's "sectionType" "sellerInfo" section, as GsonProvider registers it; no code reads more than the FormSection fields.
 */
public class SellerInfoSection extends FormSection {
}
