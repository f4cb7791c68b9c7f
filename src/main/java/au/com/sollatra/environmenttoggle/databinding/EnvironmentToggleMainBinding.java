/*
 * Binds the environment toggle screen's main layout: a list, an environment spinner and a toolbar
 * under a LinearLayout root. The two inflate methods load the layout and hand its root to bind.
 * bind resolves the three views by id and refuses to build a binding when any of them is missing.
 */
package au.com.sollatra.environmenttoggle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.environmenttoggle.R;

public final class EnvironmentToggleMainBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ListView listView;

    public final Spinner spinnerEnvironment;

    public final Toolbar toolbar;

    private EnvironmentToggleMainBinding(LinearLayout rootView, ListView listView, Spinner spinnerEnvironment, Toolbar toolbar) {
        this.rootView = rootView;
        this.listView = listView;
        this.spinnerEnvironment = spinnerEnvironment;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run list, spinner, toolbar and stop at the first miss. Because id is updated before
     * each lookup, the exception names that view; e.g. a layout lacking the spinner reports
     * spinner_environment, and the toolbar is never looked up.
     */
    public static EnvironmentToggleMainBinding bind(@NonNull View rootView) {
        int id = R.id.list_view;
        ListView listView = rootView.findViewById(id);
        if (listView != null) {
            id = R.id.spinner_environment;
            Spinner spinnerEnvironment = rootView.findViewById(id);
            if (spinnerEnvironment != null) {
                id = R.id.toolbar;
                // The view under this id must be the framework android.widget.Toolbar imported
                // above, or the assignment throws ClassCastException.
                Toolbar toolbar = rootView.findViewById(id);
                if (toolbar != null) {
                    return new EnvironmentToggleMainBinding((LinearLayout) rootView, listView, spinnerEnvironment, toolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static EnvironmentToggleMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnvironmentToggleMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.environment_toggle_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
