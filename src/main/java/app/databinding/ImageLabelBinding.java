/*
 * Declares the abstract data binding of the bullet item layout, which holds its icon and text
 * views. inflate goes through DataBindingUtil, which returns the binding registered for this
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.R;

/** Data binding of res/layout/view_component_bullet_item.xml: a bullet's icon and text. */
public abstract class ImageLabelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView label;

    /**
     * localFieldCount goes to ViewDataBinding. The views are stored as given, without checks.
     */
    protected ImageLabelBinding(Object bindingComponent, View root, int localFieldCount, ImageView thumbnail, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnail = thumbnail;
        this.label = label;
    }

    @NonNull
    public static ImageLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is inferred as ImageLabelBinding, so the binding registered for this layout
        // must be a subtype or a ClassCastException follows.
        return DataBindingUtil.inflate(inflater, R.layout.view_component_bullet_item, root, attachToRoot);
    }
}
