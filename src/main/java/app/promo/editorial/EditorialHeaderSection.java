package app.promo.editorial;

import app.model.common.FormSection;

/**
 * The legacy page's "sectionType" "editorialHeader" section, as GsonProvider registers it; no code reads more than the FormSection fields.
 */
public class EditorialHeaderSection extends FormSection {
}
