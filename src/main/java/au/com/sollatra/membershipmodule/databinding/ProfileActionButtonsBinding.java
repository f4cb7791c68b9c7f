package au.com.sollatra.membershipmodule.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import au.com.sollatra.R;
import au.com.sollatra.membershipmodule.ui.dialog.MyProfileViewModel;

/**
 * Data binding of res/layout/membership_profile_action_buttons.xml, the legacy profile's header (its include
 * layoutProfileHeader): the member's full name, shown as it changes, the back and the edit-profile buttons.
 */
public class ProfileActionButtonsBinding extends ViewDataBinding {

    public final TextView nameText;
    public final TextView backText;
    public final View editProfileButton;
    @Nullable
    private MyProfileViewModel viewModel;
    /** Whether a bind is due (the view model or an observed value changed since the last one). */
    private boolean pending = true;

    public ProfileActionButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        nameText = root.findViewById(R.id.nameText);
        backText = root.findViewById(R.id.backText);
        editProfileButton = root.findViewById(R.id.editProfileButton);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable MyProfileViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        pending = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return pending;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        pending = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        pending = false;
        LiveData<String> name = viewModel == null ? null : viewModel.getFullName();
        updateLiveDataRegistration(0, name);
        if (nameText != null) nameText.setText(name == null ? null : name.getValue());
    }
}
