package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;
import garage.FormGroupItemWrapper;

/**
 * Binding of res/layout/misc_date_picker_view.xml (form.view.DatePickerView): the date field, and
 * the wrapper of the form item it edits (the value submitted is the wrapper's text).
 */
public final class DatePickerViewBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView dateText;

    @Nullable
    private FormGroupItemWrapper wrapper;

    private DatePickerViewBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.dateText = rootView.findViewById(R.id.dateText);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @Nullable
    public FormGroupItemWrapper getWrapper() {
        return wrapper;
    }

    /** Shows the item's date (its display value) in the field. */
    public void setWrapper(@Nullable FormGroupItemWrapper wrapper) {
        this.wrapper = wrapper;
        dateText.setText(wrapper != null && wrapper.getItem() != null ? wrapper.getItem().getDisplayValue() : null);
    }

    @NonNull
    public static DatePickerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.misc_date_picker_view, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new DatePickerViewBinding((FrameLayout) root);
    }
}
