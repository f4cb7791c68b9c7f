/*
 * Drives a header layout from a HeaderSectionViewModel through the data-binding library. The
 * constructor maps tagged and id'd views into an array and passes them to the superclass.
 * setViewModel and invalidateAll set dirty bits under the binding's lock and request a rebind.
 * executeBindings then copies six header texts into their views, hiding empty ones.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.BR;
import app.header.model.HeaderSectionViewModel;
import app.main.feature.details.domain.model.section.header.HeaderData;
import au.com.sollatra.R;

/**
 * Data binding of res/layout/view_component_section_header.xml (and of its badge variant, which holds none of the
 * header views): the texts tagged binding_1 to binding_7 and the containers found by id; the view model's header
 * data fills the texts.
 */
public class SectionHeaderBindingImpl extends SectionHeaderBinding {

    /**
     * Gives each id'd view its slot in the bindings array, 8 to 11, so the superclass call can
     * take it by index.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.constraintLayout2, 8);
        sViewsWithIds.put(R.id.sectionHeaderBadges, 9);
        sViewsWithIds.put(R.id.sectionHeaderView, 10);
        sViewsWithIds.put(R.id.sectionHeaderCertifications, 11);
    }

    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation; 0 means nothing is pending. The
     * starting -1 is replaced by 2 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SectionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private SectionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[8], (LinearLayout) bindings[9],
                (LinearLayout) bindings[11], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[4],
                (TextView) bindings[3], (TextView) bindings[6], (AppCompatTextView) bindings[1],
                (TextView) bindings[7], (View) bindings[10]);
        for (Object view : bindings) {
            if (view instanceof TextView) ((TextView) view).setTag(null);
        }
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable HeaderSectionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The OR keeps an earlier invalidation: flags at 2 become 3, and hasPendingBindings
            // stays true until executeBindings resets them.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.headerViewModel);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the headerViewModel id is accepted. Other ids return false, and a value of another
        // type fails the cast.
        if (BR.headerViewModel == variableId) {
            setViewModel((HeaderSectionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed fields, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are reset without being read, so every pass rewrites all six views.
            mDirtyFlags = 0;
        }
        HeaderData data = viewModel != null ? viewModel.getData() : null;
        if (data == null) {
            show(titleView, null);
            show(subtitleView, null);
            show(priceView, null);
            show(detailView, null);
            show(infoView, null);
            show(captionView, null);
            return;
        }
        show(titleView, data.getTitle());
        show(subtitleView, data.getSubtitle());
        show(priceView, data.getPrice());
        show(detailView, data.getDetail());
        show(infoView, data.getInfo());
        show(captionView, data.getCaption());
    }

    /**
     * A view is null when the inflated variant lacks it, as the badge layout does, so it is
     * skipped.
     */
    private static void show(@Nullable TextView view, @Nullable String text) {
        if (view == null) return;
        view.setText(text);
        // Empty counts as absent: "" hides the view just as null does, while any other text, even
        // a single space, shows it.
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
