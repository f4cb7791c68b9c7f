package app.promo.author;

import app.model.common.FormSection;

/**
 * The legacy page's "sectionType" "author" section, as GsonProvider registers it; no code reads more than the FormSection fields.
 */
public class AuthorSection extends FormSection {
}
