/*
 * Inflates or wraps the image checkbox layout and exposes its checkbox, title and error text. It
 * also stores one section view data object that callers set and read back; this binding does not
 * apply that object to the views. inflate attaches optionally and then calls bind, which checks
 * all three views before constructing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import au.com.sollatra.R;
import au.com.sollatra.globalsellmodule.domain.entity.section.UiImgCheckboxSectionViewData;

/**
 * Binding of res/layout/img_checkbox.xml (globalsellmodule's ImgCheckboxView: checkbox, title and error
 * text). viewData is the checkbox section the view binds; its validators are read back from here.
 */
public final class ImgCheckboxBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView errorText;

    /**
     * Null until setViewData is called, so getViewData returns null before then.
     */
    @Nullable
    private UiImgCheckboxSectionViewData viewData;

    private ImgCheckboxBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox, @NonNull TextView title,
            @NonNull TextView errorText) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.title = title;
        this.errorText = errorText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @Nullable
    public UiImgCheckboxSectionViewData getViewData() {
        return viewData;
    }

    public void setViewData(@Nullable UiImgCheckboxSectionViewData viewData) {
        this.viewData = viewData;
    }

    @NonNull
    public static ImgCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false, then an explicit addView only when a parent is given and attaching
        // is requested.
        View root = inflater.inflate(R.layout.img_checkbox, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImgCheckboxBinding bind(@NonNull View rootView) {
        CheckBox checkbox = rootView.findViewById(R.id.checkbox);
        TextView title = rootView.findViewById(R.id.title);
        TextView errorText = rootView.findViewById(R.id.errorText);
        // Picks the first missing id in the order checkbox, title, errorText, or 0 when all are
        // found. For example, a found checkbox with a missing title yields R.id.title.
        int missingId = checkbox == null ? R.id.checkbox : title == null ? R.id.title
                : errorText == null ? R.id.errorText : 0;
        // 0 serves as "nothing missing" because Android resource ids are never 0.
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(missingId));
        }
        return new ImgCheckboxBinding((LinearLayout) rootView, checkbox, title, errorText);
    }
}
