/*
 * Binds the misc section view layout: a LinearLayout root holding a field container and a button
 * container. It also carries the form section being shown. inflate is the single entry point: it
 * inflates, optionally attaches, casts the root and looks up both containers.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.FormGroupSectionViewData;

/**
 * Binding of res/layout/misc_section_view.xml (form.view.SectionView): the containers the section
 * adds its field views and its buttons to, and the form section it shows.
 */
public final class SectionViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout fieldContainer;

    @NonNull
    public final LinearLayout buttonContainer;

    /**
     * Only stored: setSection changes no view, and getSection returns the last value passed, or
     * null before any call.
     */
    @Nullable
    private FormGroupSectionViewData section;

    private SectionViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.fieldContainer = rootView.findViewById(R.id.fieldContainer);
        this.buttonContainer = rootView.findViewById(R.id.buttonContainer);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @Nullable
    public FormGroupSectionViewData getSection() {
        return section;
    }

    public void setSection(@Nullable FormGroupSectionViewData section) {
        this.section = section;
    }

    @NonNull
    public static SectionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.misc_section_view, parent, false);
        // A null parent is skipped even when attachToParent is true, leaving the view detached
        // rather than failing.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // The root must be a LinearLayout for this cast; the constructor then finds both
        // containers once.
        return new SectionViewBinding((LinearLayout) root);
    }
}
