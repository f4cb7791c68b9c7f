/*
 * Looks up each view of the section_related_editorial layout by id once, in the constructor, and
 * exposes them as public fields for callers to work with directly. None of the data-binding
 * machinery does any work here: no variable is accepted, nothing is ever pending and
 * executeBindings is empty. The views therefore change only through setViewModel or direct use of
 * the fields.
 */
package app.client.mobile.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.client.mobile.feature.ui.relatededitorial.viewmodel.RelatedEditorialViewModel;
import au.com.sollatra.R;
import au.com.sollatra.sellmodule.cscommon.view.custom.RecyclerViewPager;
import au.com.sollatra.sellmodule.cscommon.view.custom.RecyclerViewPagerIndicator;

// Used by related/editorial/view/RelatedEditorialView.
/**
 * The views of layout section_related_editorial: the section's container, its title, the pager of article
 * cards, the page indicator, the divider and the "view more" link. setViewModel shows the title and the link.
 * The data binding of that layout too: the data-binding mappers build it from the inflated layout.
 */
public final class SectionRelatedEditorialBinding extends ViewDataBinding {
    private final View root;
    public final LinearLayout containerLayout;
    public final TextView titleText;
    public final RecyclerViewPager relatedEditorialPager;
    public final RecyclerViewPagerIndicator pagerIndicator;
    public final View dividerView;
    public final TextView viewMoreText;

    /**
     * Used by inflate, with no binding component.
     */
    private SectionRelatedEditorialBinding(View root) {
        this(null, root);
    }

    public SectionRelatedEditorialBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.root = root;
        this.containerLayout = root.findViewById(R.id.relatedEditorialContainer);
        this.titleText = root.findViewById(R.id.relatedEditorialTitle);
        this.relatedEditorialPager = root.findViewById(R.id.relatedEditorialPager);
        this.pagerIndicator = root.findViewById(R.id.relatedEditorialIndicator);
        this.dividerView = root.findViewById(R.id.relatedEditorialDivider);
        this.viewMoreText = root.findViewById(R.id.relatedEditorialViewMore);
        setRootTag(root);
    }

    @NonNull
    public static SectionRelatedEditorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent still supplies the layout params, then adds the
        // root only when asked and a parent exists; with a null parent, attachToParent is ignored.
        View root = inflater.inflate(R.layout.section_related_editorial, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new SectionRelatedEditorialBinding(root);
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    public void setViewModel(@Nullable RelatedEditorialViewModel viewModel) {
        // A null view model clears the title and hides it, and leaves the link hidden too.
        titleText.setText(viewModel != null ? viewModel.getTitle() : null);
        titleText.setVisibility(viewModel != null && viewModel.isTitleVisible() ? View.VISIBLE : View.GONE);
        String more = viewModel != null ? viewModel.getViewMoreText() : null;
        viewMoreText.setText(more);
        // The link shows only for non-empty text. For example, a link with no title and a linkText
        // of "More" shows "More", while an empty linkText hides the link.
        viewMoreText.setVisibility(more != null && !more.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused, so setting a variable through the generic binding API has no
        // effect.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
