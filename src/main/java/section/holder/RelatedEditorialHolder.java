/*
 * Recycler row holder for the related editorial view. The static helper lets callers leave out
 * isInitialAdGenerated by setting a bit in a mask, and both paths end in one call to the view's
 * bind.
 */
package section.holder;

import related.editorial.model.RelatedEditorialData;
import related.editorial.view.RelatedEditorialView;

public final class RelatedEditorialHolder extends ItemViewHolder {


    private final RelatedEditorialView component;

    public RelatedEditorialHolder(RelatedEditorialView itemViewComponent) {
        super(itemViewComponent);
        this.component = itemViewComponent;
    }

    // Bit 2 of the mask selects the default (false) for isInitialAdGenerated.
    public static void bindRelatedEditorial$default(RelatedEditorialHolder holder,
                                                    RelatedEditorialData data,
                                                    boolean isInitialAdGenerated,
                                                    RelatedEditorialView.ItemActionListener relatedEditorialItemListener,
                                                    boolean isAllowedToScrollHorizontally,
                                                    int mask,
                                                    Object marker) {
        // For example, mask 2 or 3 gives false whatever was passed, while mask 0 or 1 keeps the
        // passed value; the listener and the scroll flag always pass through unchanged.
        holder.bindRelatedEditorial(data, (mask & 2) != 0 ? false : isInitialAdGenerated,
                relatedEditorialItemListener, isAllowedToScrollHorizontally);
    }

    public final void bindRelatedEditorial(RelatedEditorialData data,
                                           boolean isInitialAdGenerated,
                                           RelatedEditorialView.ItemActionListener relatedEditorialItemListener,
                                           boolean isAllowedToScrollHorizontally) {
        // The second bind argument is fixed at false here, so no caller of this holder can change
        // it.
        component.bind(data, false, isInitialAdGenerated, relatedEditorialItemListener, isAllowedToScrollHorizontally);
    }

}
