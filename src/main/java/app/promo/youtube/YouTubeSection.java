package app.promo.youtube;

import app.model.common.FormSection;

/**
 * The legacy page's "sectionType" "youTube" section, as GsonProvider registers it; no code reads more than the FormSection fields.
 */
public class YouTubeSection extends FormSection {
}
