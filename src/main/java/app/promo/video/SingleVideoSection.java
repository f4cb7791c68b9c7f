package app.promo.video;

import app.model.common.FormSection;

/**
 * The legacy page's "sectionType" "singleVideo" section, as GsonProvider registers it; no code reads more than the FormSection fields.
 */
public class SingleVideoSection extends FormSection {
}
