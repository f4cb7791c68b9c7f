package app.promo.subheading;

import app.model.common.FormSection;

/**
 * The legacy page's "sectionType" "editorialSubHeading" section, as GsonProvider registers it; no code reads more than the FormSection fields.
 */
public class EditorialSubHeadingSection extends FormSection {
}
