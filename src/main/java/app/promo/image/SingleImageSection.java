package app.promo.image;

import app.model.common.FormSection;

/**
 * The legacy page's "sectionType" "singleImage" section, as GsonProvider registers it; no code reads more than the FormSection fields.
 */
public class SingleImageSection extends FormSection {
}
