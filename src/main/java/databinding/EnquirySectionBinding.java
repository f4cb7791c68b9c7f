/*
 * Binds the contact-details section layout. bind casts the root to LinearLayout and finds the
 * card, the list and the button by id. The root is kept in the public sectionLayout field, which
 * getRoot also returns, so there is no separate private root. inflate builds the section detached
 * and, if asked, adds it to a parent before binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import au.com.sollatra.R;

/**
 * View binding of res/layout/enquiry_section.xml: the enquiry form's contact-details section, a
 * card listing the member's details (recyclerView) and the button under it. The section layout is
 * the root.
 */
public final class EnquirySectionBinding implements ViewBinding {

    /**
     * Root of the section; getRoot returns this same view.
     */
    @NonNull
    public final LinearLayout sectionLayout;

    @NonNull
    public final MaterialCardView containerMaterialCardView;

    /**
     * bind sets no adapter, so the list shows no rows until one is attached to it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button sectionButton;

    private EnquirySectionBinding(@NonNull LinearLayout sectionLayout, @NonNull MaterialCardView containerMaterialCardView,
                                  @NonNull RecyclerView recyclerView, @NonNull Button sectionButton) {
        this.sectionLayout = sectionLayout;
        this.containerMaterialCardView = containerMaterialCardView;
        this.recyclerView = recyclerView;
        this.sectionButton = sectionButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return sectionLayout;
    }

    @NonNull
    public static EnquirySectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnquirySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.enquiry_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnquirySectionBinding bind(@NonNull View rootView) {
        // Lookup results go straight to the constructor; the cast needs a LinearLayout root.
        return new EnquirySectionBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.containerMaterialCardView),
                rootView.findViewById(R.id.recyclerView),
                rootView.findViewById(R.id.sectionButton));
    }
}
