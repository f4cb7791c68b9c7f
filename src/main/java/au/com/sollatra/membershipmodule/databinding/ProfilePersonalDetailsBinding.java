/*
 * Shows the member's email from a MyProfileViewModel in emailText and keeps it current.
 * setViewModel and invalidateAll mark a bind as due and request a rebind. The base class later
 * runs executeBindings, which registers the view model's email LiveData in observer slot 0 and
 * copies its current value. A later change to that LiveData comes back through onFieldChange and
 * marks another bind as due. The two other text views are looked up but never written here.
 */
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
 * Data binding of res/layout/membership_profile_personal_details.xml, the legacy profile's sign-in details (its include
 * layoutEmail): the member's email, shown as it changes, and the change-password and change-email links.
 */
public class ProfilePersonalDetailsBinding extends ViewDataBinding {

    public final TextView emailText;
    public final TextView emailVerifiedText;
    public final TextView emailRefreshText;
    @Nullable
    private MyProfileViewModel viewModel;
    /** Whether a bind is due (the view model or an observed value changed since the last one). */
    private boolean pending = true;

    public ProfilePersonalDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field slot, which executeBindings fills with the email LiveData.
        super(bindingComponent, root, 1);
        // findViewById gives null for an id the inflated layout lacks, so executeBindings checks
        // emailText before writing to it.
        emailText = root.findViewById(R.id.emailText);
        emailVerifiedText = root.findViewById(R.id.emailVerifiedText);
        emailRefreshText = root.findViewById(R.id.emailRefreshText);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable MyProfileViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The view model is set only through setViewModel, so any variable id is refused here.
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
        // Any change to the observed email marks a bind as due, and returning true tells the base
        // class to schedule it.
        pending = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        pending = false;
        // With no view model, registering null in slot 0 drops any earlier observation, and the
        // text is cleared to null.
        LiveData<String> email = viewModel == null ? null : viewModel.getEmail();
        updateLiveDataRegistration(0, email);
        if (emailText != null) emailText.setText(email == null ? null : email.getValue());
    }
}
