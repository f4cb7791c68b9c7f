package app.promo.banner;

import app.model.common.FormSection;

/**
 * The legacy page's "sectionType" "alsoConsider" section, as GsonProvider registers it; no code reads more than the FormSection fields.
 */
public class AlsoConsiderSection extends FormSection {
}
