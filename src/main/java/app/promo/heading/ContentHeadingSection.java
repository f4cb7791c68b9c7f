package app.promo.heading;

import app.model.common.FormSection;

/**
 * The legacy page's "sectionType" "contentHeading" section, as GsonProvider registers it; no code reads more than the FormSection fields.
 */
public class ContentHeadingSection extends FormSection {
}
