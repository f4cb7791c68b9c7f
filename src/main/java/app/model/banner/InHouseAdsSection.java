package app.model.banner;

import app.model.common.FormSection;

/**
 * The legacy page's "sectionType" "inHouseAds" section, as GsonProvider registers it; no code reads more than the FormSection fields.
 */
public class InHouseAdsSection extends FormSection {
}
