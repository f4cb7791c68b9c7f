/*
 * Wraps one inflated empty-state layout with a typed handle to its container. Both inflate
 * overloads inflate the layout and pass the result to bind, which looks the container up once and
 * either returns a binding or throws a NullPointerException with the missing view's resource name;
 * the fields never change afterwards.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import au.com.sollatra.R;

/**
 * View binding of res/layout/bello_inbox_preview_empty.xml (the PDF preview's empty state, included as emptyLayout).
 */
public final class BelloInboxPreviewEmptyBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout emptyContainer;

    private BelloInboxPreviewEmptyBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout emptyContainer) {
        this.rootView = rootView;
        this.emptyContainer = emptyContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BelloInboxPreviewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BelloInboxPreviewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent with attach off gives the new view the parent's layout
        // params while returning the inflated root itself, which bind needs; the view is added to
        // the parent only afterwards.
        View root = inflater.inflate(R.layout.bello_inbox_preview_empty, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BelloInboxPreviewEmptyBinding bind(@NonNull View rootView) {
        // The missing view's id is reported, as the generated code does.
        int id;
        missingId: {
            id = R.id.emptyContainer;
            LinearLayout emptyContainer = rootView.findViewById(id);
            if (emptyContainer == null) {
                break missingId;
            }
            // The root must be a FrameLayout; any other type throws ClassCastException here.
            return new BelloInboxPreviewEmptyBinding((FrameLayout) rootView, emptyContainer);
        }
        // getResourceName yields the full package:type/name form of the id.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
