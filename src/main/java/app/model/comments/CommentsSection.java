package app.model.comments;

import app.model.common.FormSection;

/**
 * The legacy page's "sectionType" "comments" section, as GsonProvider registers it; no code reads more than the FormSection fields.
 */
public class CommentsSection extends FormSection {
}
