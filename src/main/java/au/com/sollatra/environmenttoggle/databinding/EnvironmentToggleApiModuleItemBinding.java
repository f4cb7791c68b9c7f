/*
 * Binds one row of the environment toggle list, which holds a module name label and a radio group
 * under a LinearLayout root. Both inflate methods load the row layout and pass its root to bind.
 * bind finds the two child views by id and fails at once, naming the missing view's resource, when
 * either is absent.
 */
package au.com.sollatra.environmenttoggle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.environmenttoggle.R;

public final class EnvironmentToggleApiModuleItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView etItemModuleName;

    public final RadioGroup etItemRadioGroup;

    private EnvironmentToggleApiModuleItemBinding(LinearLayout rootView, TextView etItemModuleName, RadioGroup etItemRadioGroup) {
        this.rootView = rootView;
        this.etItemModuleName = etItemModuleName;
        this.etItemRadioGroup = etItemRadioGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Views are looked up in a fixed order, and id is reassigned before each lookup, so it still
     * holds the failing id when the throw is reached; e.g. a row without the radio group fails
     * with et_item_radio_group in the message.
     */
    public static EnvironmentToggleApiModuleItemBinding bind(@NonNull View rootView) {
        int id = R.id.et_item_module_name;
        TextView etItemModuleName = rootView.findViewById(id);
        if (etItemModuleName != null) {
            id = R.id.et_item_radio_group;
            RadioGroup etItemRadioGroup = rootView.findViewById(id);
            if (etItemRadioGroup != null) {
                // The root itself must be a LinearLayout, or this cast throws ClassCastException.
                return new EnvironmentToggleApiModuleItemBinding((LinearLayout) rootView, etItemModuleName, etItemRadioGroup);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static EnvironmentToggleApiModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnvironmentToggleApiModuleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the returned view is the row rather than the
        // parent; it is added by hand afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.environment_toggle_api_module_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
