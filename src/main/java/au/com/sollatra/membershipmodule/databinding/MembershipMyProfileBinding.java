/*
 * Finds the profile screen's views by id, wraps its two included layouts in their own bindings,
 * and shows MyProfileViewModel's mobile number and address. Setting the view model, or a change of
 * either observed LiveData, marks the binding pending and schedules executeBindings.
 * executeBindings registers each LiveData again in its slot and copies its current value into the
 * matching text. The lifecycle owner is passed on to the included bindings, so their LiveData is
 * observed with the same lifecycle.
 */
package au.com.sollatra.membershipmodule.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import au.com.sollatra.R;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.membershipmodule.ui.dialog.MyProfileViewModel;

import com.facebook.login.widget.LoginButton;

/**
 * Data binding of res/layout/membership_fragment_my_profile.xml (LegacyMyProfileFragment): the views the screen reads,
 * its two included parts, and the view model's mobile number and address, shown as they change.
 */
public class MembershipMyProfileBinding extends ViewDataBinding {

    public final View dialogHeader;
    public final View closeButton;
    public final View myProfileContentRetail;
    public final ProfileActionButtonsBinding layoutProfileHeader;
    public final ProfilePersonalDetailsBinding layoutEmail;
    public final TextView mobileText;
    public final TextView addressText;
    public final View verifyLayout;
    public final View editButton;
    public final View facebookBtn;
    public final ProgressBar pbFbActionInProgress;
    public final LoginButton facebookLoginButton;
    public final View layoutErrorRetailProfile;
    public final DotLoadingIndicatorView loadingIndicator;
    @Nullable
    private MyProfileViewModel viewModel;
    /** Whether a bind is due (the view model or an observed value changed since the last one). */
    private boolean pending = true;

    public MembershipMyProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 observed slots: 0 is the mobile number and 1 is the address.
        super(bindingComponent, root, 2);
        dialogHeader = root.findViewById(R.id.dialogHeader);
        closeButton = root.findViewById(R.id.closeButton);
        myProfileContentRetail = root.findViewById(R.id.myProfileContentRetail);
        // Each included binding is built over the include's root view. It keeps its own view
        // model, because setViewModel here passes nothing to it.
        layoutProfileHeader = new ProfileActionButtonsBinding(bindingComponent, root.findViewById(R.id.layoutProfileHeader));
        layoutEmail = new ProfilePersonalDetailsBinding(bindingComponent, root.findViewById(R.id.layoutEmail));
        mobileText = root.findViewById(R.id.mobileText);
        addressText = root.findViewById(R.id.addressText);
        verifyLayout = root.findViewById(R.id.verifyLayout);
        editButton = root.findViewById(R.id.editButton);
        facebookBtn = root.findViewById(R.id.facebookBtn);
        pbFbActionInProgress = root.findViewById(R.id.pbFbActionInProgress);
        facebookLoginButton = root.findViewById(R.id.facebookLoginButton);
        layoutErrorRetailProfile = root.findViewById(R.id.layoutErrorRetailProfile);
        loadingIndicator = root.findViewById(R.id.loadingIndicator);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidating makes the next bind register the new view model's LiveData. With null, both
     * texts are cleared and both slots unregistered.
     */
    public void setViewModel(@Nullable MyProfileViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    /**
     * LiveData is observed only while a lifecycle owner is set, so the owner is forwarded to the
     * includes as well as used here.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutProfileHeader.setLifecycleOwner(lifecycleOwner);
        layoutEmail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // pending is set before the bind is requested, so hasPendingBindings reports true until
        // executeBindings runs.
        pending = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return pending;
    }

    /** A change of an observed value binds again. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in either slot rebinds both texts. Returning true lets the base class request
        // that rebind.
        pending = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        // pending is cleared first, so a LiveData change that arrives during the bind marks the
        // binding pending again.
        pending = false;
        bindText(0, mobileText, viewModel == null ? null : viewModel.getMobileNumber());
        bindText(1, addressText, viewModel == null ? null : viewModel.getAddress());
    }

    /**
     * With a null LiveData, the slot is unregistered and the text cleared. A LiveData that has no
     * value yet also shows empty text until it emits.
     */
    private void bindText(int localFieldId, TextView view, @Nullable LiveData<String> value) {
        updateLiveDataRegistration(localFieldId, value);
        view.setText(value == null ? null : value.getValue());
    }
}
