/*
 * Wraps the views of the disclosure button section layout so callers reach them as typed fields
 * instead of by id. A caller either inflates the layout through inflate or hands an
 * already-inflated root to bind. Both routes end in bind, which looks up the button row, its icon
 * views, the title and the certified pre-owned container and section under the root. getRoot
 * returns that root for the ViewBinding contract.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import au.com.sollatra.R;
import au.com.sollatra.retailbasemodule.sectionview.cpo.CertifiedPreOwnedSectionViewComponent;

/** Binding of res/layout/disclosure_button_section.xml: a disclosure row with the certified pre-owned section under it (sectioncontainer.DisclosureButtonView). */
public final class DisclosureButtonBinding implements ViewBinding {

    /**
     * The layout's top view, which getRoot returns; every other field is a view found beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout button;

    @NonNull
    public final ImageView iconFrame;

    @NonNull
    public final View iconView;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout linearContainerCertified;

    @NonNull
    public final CertifiedPreOwnedSectionViewComponent certifiedSection;

    private DisclosureButtonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout button, @NonNull ImageView iconFrame, @NonNull View iconView, @NonNull TextView title, @NonNull LinearLayout linearContainerCertified, @NonNull CertifiedPreOwnedSectionViewComponent certifiedSection) {
        this.rootView = rootView;
        this.button = button;
        this.iconFrame = iconFrame;
        this.iconView = iconView;
        this.title = title;
        this.linearContainerCertified = linearContainerCertified;
        this.certifiedSection = certifiedSection;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DisclosureButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets the parent supply layout params, but the
        // call returns the layout's own root rather than the parent. The root is then added by
        // hand only when asked, so bind always receives the LinearLayout it casts.
        View root = inflater.inflate(R.layout.disclosure_button_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisclosureButtonBinding bind(@NonNull View rootView) {
        // The cast needs the layout's top view, as inflate passes it, not one of its children.
        // Each field is then found by id beneath that root, so the ids must exist in
        // disclosure_button_section.
        return new DisclosureButtonBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.button),
                rootView.findViewById(R.id.iconFrame),
                rootView.findViewById(R.id.iconView),
                rootView.findViewById(R.id.title),
                rootView.findViewById(R.id.linearContainerCertified),
                rootView.findViewById(R.id.certifiedSection));
    }
}
