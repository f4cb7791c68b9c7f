package app.promo.hero;

import app.model.common.FormSection;

/**
 * The legacy page's "sectionType" "hero" section, as GsonProvider registers it; no code reads more than the FormSection fields.
 */
public class HeroSection extends FormSection {
}
