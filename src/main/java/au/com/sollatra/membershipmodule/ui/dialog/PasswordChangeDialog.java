/*
 * Shows a dialog that takes a new password twice, plus the old password when the "canChange"
 * argument is true, and sends it through MembershipApi. The Update button's click listener is
 * attached when the dialog is shown, so a failed check leaves the dialog open. validateAndSubmit
 * checks the fields, shows the spinner, then waits for the tracking service to hand over telemetry
 * parameters before submitPassword sends the request. The request is tagged with getLogTag so
 * onDestroyView can cancel it. On success the target fragment gets RESULT_OK and the dialog
 * closes; on error a toast is shown and the dialog stays open for another try.
 */
package au.com.sollatra.membershipmodule.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import au.com.sollatra.basemodule.BaseDialogFragment;

import app.marketplace.model.UserProfile;
import app.membership.MembershipApi;
import app.membership.service.NielsenTrackingService;
import app.network.callback.ResponseCallback;
import app.resources.drawable.AppInjector;
import app.resources.drawable.LayoutIds;
import app.resources.drawable.ResourceIds;
import app.resources.drawable.StringRes;
import app.common.ui.res.StyleRes;
import app.util.Logger;

import com.android.volley.VolleyError;

public class PasswordChangeDialog extends BaseDialogFragment {

    /**
     * Wraps the old password field; onResume hides it when canChangePassword is false.
     */
    private LinearLayout oldPasswordContainer;
    private LinearLayout contentContainer;
    /**
     * Filled from the stored profile in onResume when still null.
     */
    private UserProfile profile;
    private EditText oldPasswordInput;
    private EditText newPasswordInput;
    private EditText repeatPasswordInput;

    /**
     * Copied from the "canChange" argument in onViewCreated. When true the old password is shown,
     * required and sent; when false an empty old password is sent and the third changePassword
     * argument is true.
     */
    private boolean canChangePassword = false;
    private ProgressBar progressBar;

    private void submitPassword(String telemetryParams) {
        if (MembershipApi.getInstance() == null)
            return;

        // With canChangePassword false the old field is ignored, so the call becomes ("",
        // newPassword, true, telemetry, ...). The log tag passed last is what onDestroyView uses
        // to cancel this request.
        MembershipApi.getInstance().changePassword(canChangePassword ? oldPasswordInput.getText().toString() : "", newPasswordInput.getText().toString(), !canChangePassword, telemetryParams, new ResponseCallback<String>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The callback can arrive after the fragment has been removed, when its views and
                // host activity are no longer usable, so the UI is only touched while still added.
                if (PasswordChangeDialog.this.isAdded()) {
                    showProgress(false);
                    showPasswordError(error);
                }
            }

            @Override
            public void onResponse(String response) {
                if (PasswordChangeDialog.this.isAdded()) {
                    showProgress(false);
                    Toast.makeText(PasswordChangeDialog.this.getHostActivity(), "Password updated successfully", Toast.LENGTH_SHORT).show();
                    // The caller sets the target with setTargetFragment; ProfileEditDialog uses
                    // request code 210 and refetches its profile when it receives RESULT_OK.
                    if (getTargetFragment() != null) {
                        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
                    }
                    // The state-loss variant lets the dismissal go through even if the host has
                    // already saved its state by the time the response arrives.
                    PasswordChangeDialog.this.dismissAllowingStateLoss();
                }
                // On success the dialog is dismissed while it is still added. Errors keep it
                // open so the user can retry.
            }
        }, getLogTag());

    }



    //make sure that an edit text is not blank else set error
    private boolean requireField(EditText input, String fringeCase) {
        // Only an empty string fails, so a value made only of spaces passes. The error is set on
        // the field itself and the caller stops at the first false.
        if (input.getText().toString().isEmpty()) {
            input.setError(fringeCase);
            return false;
        }
        return true;
    }

    private void showPasswordError(VolleyError error) {
        String errorMessage = "Unable to change password";
        // The x-csn-error response header names the errors which need specialised handling.
        try {
            // If networkResponse or the header is missing, the resulting exception is caught and
            // logged below and the generic message is kept.
            String responseHeader = error.networkResponse.headers.get("x-csn-error");
            // Header values are matched case-insensitively; any other value leaves the generic
            // message.
            if (responseHeader.equalsIgnoreCase("PasswordBlacklisted")) {
                errorMessage = "The new password is blacklisted and cannot be used as a password";
            } else if (responseHeader.equalsIgnoreCase("OldPasswordNotAuthenticated")) {
                errorMessage = "The old password is invalid and could not be authenticated";
            }
        } catch (Exception e) {
            Logger.error(getLogTag(), "Cannot change password.", e);
        }
        Toast.makeText(getHostActivity(), errorMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * The flag goes into the arguments bundle under "canChange", so it is still there when the
     * fragment is recreated.
     */
    public static PasswordChangeDialog newInstance(boolean canChangePassword) {
        PasswordChangeDialog fragment = new PasswordChangeDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("canChange", canChangePassword);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Both views are null until onCreateDialog has inflated the layout, so each is checked before
     * use.
     */
    private void showProgress(boolean show) {
        if (progressBar != null) {
            progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (contentContainer != null) {
            contentContainer.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }


    /**
     * Checks run in order: new password filled, repeat filled, the two equal, then the old
     * password when it is required. Each check returns early, so only the first failing field
     * shows an error and nothing is sent.
     */
    private void validateAndSubmit() {
        //Check if the new password field is empty, and if so, set the error. Any logic relating to blank-ness can go here.
        if (requireField(newPasswordInput, "Field cannot be empty") && requireField(repeatPasswordInput, "Field cannot be empty")) {
            //check if repeat password field matches password field if they aren't empty
            if (!newPasswordInput.getText().toString().equals(repeatPasswordInput.getText().toString())) {
                // The comparison is exact and case-sensitive: "abc" against "abC" fails here.
                repeatPasswordInput.setError("Passwords do not match");
                return;
            }
        } else {
            return;
        }

        //the old password is only required when canChangePassword is set
        if (canChangePassword) {
            if (!requireField(oldPasswordInput, "Field cannot be empty")) {
                return;
            }
        }

        // Hides the form behind the spinner until one of the submitPassword callbacks turns it off
        // again.
        showProgress(true);

        if (getContext() != null) {
            NielsenTrackingService trackingService = AppInjector.getTrackingService(getContext());
            if (trackingService != null) {
                // The request goes out from this listener, with the telemetry parameters the
                // tracking service supplies passed on to submitPassword.
                trackingService.setOnTrackingListener((telemetryParams) -> {
                    submitPassword(telemetryParams);
                    return null;
                });
            }
        }
    }


    @Override
    public int getLayoutId() {
        return LayoutIds.membership_profile_password_edit_fragment;
    }

    @Override
    public String getLogTag() {
        return PasswordChangeDialog.class.getSimpleName();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same theme as the AlertDialog.Builder below.
        setStyle(DialogFragment.STYLE_NORMAL, StyleRes.AlertDialogTheme);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Without a host activity there is nothing to build the custom dialog with, so the base
        // class dialog is returned.
        if (getHostActivity() == null)
            return super.onCreateDialog(savedInstanceState);

        AlertDialog.Builder builder = new AlertDialog.Builder(getHostActivity(), StyleRes.AlertDialogTheme);
        View view = LayoutInflater.from(getHostActivity()).inflate(LayoutIds.membership_profile_password_edit_fragment, null, false);

        oldPasswordContainer = view.findViewById(ResourceIds.profile_edit_old_password_container);
        contentContainer = view.findViewById(ResourceIds.profile_edit_content);
        oldPasswordInput = view.findViewById(ResourceIds.profile_edit_old_password);
        newPasswordInput = view.findViewById(ResourceIds.profile_edit_new_password);
        repeatPasswordInput = view.findViewById(ResourceIds.profile_edit_repeat_password);
        progressBar = view.findViewById(ResourceIds.profile_edit_progress);


        builder.setTitle(StringRes.membership_password_update_password);
        builder.setView(view);
        builder.setNegativeButton(StringRes.cancel, (dialogInterface, i) -> {
            dismiss();
        });
        // A null listener here, replaced in the show listener, means a click does not close the
        // dialog automatically and validation failures keep it open.
        builder.setPositiveButton(StringRes.membership_password_button_label_update, null);
        Dialog dialog = builder.create();
        // AlertDialog buttons exist only after the dialog is shown, so the click listener is
        // attached here.
        dialog.setOnShowListener(dialogInterface -> {
            Button button = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE);
            button.setOnClickListener(view1 -> validateAndSubmit());
        });
        return dialog;
    }


    @Override
    public void onDestroyView() {
        // Cancels any in-flight change request tagged with this log tag before the views go away.
        MembershipApi.getInstance().cancelRequest(getLogTag());
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (profile == null) {
            profile = MembershipApi.getInstance().getStoredProfile();
        }
        // oldPasswordContainer is assigned in onCreateDialog, which runs before onResume.
        oldPasswordContainer.setVisibility(canChangePassword ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps the field's default false when the argument is missing.
        if (getArguments() != null && getArguments().containsKey("canChange")) {
            canChangePassword = getArguments().getBoolean("canChange", false);
        }
    }

}
