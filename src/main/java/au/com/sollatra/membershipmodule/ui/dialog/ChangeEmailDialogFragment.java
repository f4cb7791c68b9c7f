/*
 * Walks a member through changing their account email in three steps inside one dialog: check that
 * the new address is not already registered, confirm the current password by logging in again,
 * then enter an SMS code sent to the stored mobile number. The integer step field decides which
 * container showStep reveals, and it is saved and restored along with the availability flag when
 * the fragment is recreated. Every MembershipApi call is tagged with TAG, so onDestroyView can
 * cancel whatever is still pending. The SMS request and the final save both wait for a token from
 * the tracking service listener before calling the API, and a successful save reports RESULT_OK to
 * the target fragment and dismisses the dialog.
 */
package au.com.sollatra.membershipmodule.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.membership.MembershipApi;
import app.marketplace.model.ContactNumbers;
import app.marketplace.model.ExistsResponse;
import app.marketplace.model.MemberSession;
import app.marketplace.model.UserProfile;
import app.network.callback.ResponseCallback;
import app.model.content.ErrorResponse;
import app.util.Logger;
import app.util.StringUtils;
import app.resources.drawable.AppInjector;
import app.resources.drawable.LayoutIds;
import app.resources.drawable.ResourceIds;
import app.resources.drawable.StringRes;
import app.core.resources.drawable.StyleRes;
import app.membership.service.NielsenTrackingService;

import au.com.sollatra.basemodule.BaseDialogFragment;
import au.com.sollatra.basemodule.util.DeviceUtils;

import com.android.volley.VolleyError;

public class ChangeEmailDialogFragment extends BaseDialogFragment {

    /**
     * Serves as the request tag for every MembershipApi call here and as the log tag;
     * onDestroyView cancels outstanding requests by this tag.
     */
    private static final String TAG = ChangeEmailDialogFragment.class.getSimpleName();
    private static final String KEY_AVAILABLE = "available";
    private static final String KEY_STEP = "step";

    private View dialogView;
    private EditText emailField;
    private EditText passwordField;
    private EditText codeField;
    private TextView smsSentMessage;
    private ProgressBar loadingView;
    private View emailContainer;
    private TextView emailChangeMessage;
    private View passwordContainer;
    private View codeContainer;
    private boolean emailAvailable = false;
    private UserProfile profile;
    private TextView errorBlock;
    /**
     * Read by showStep and validateInput; it moves to 2 only after the server says the email is
     * free, and to 3 only after the SMS code request succeeds.
     */
    private int step = 1;//1- email availability, 2 - password, 3 - code
    /**
     * Set once an SMS request succeeds; onResume uses it to show the sent message again with the
     * stored mobile number.
     */
    private boolean smsCodeSent = false;

    public static ChangeEmailDialogFragment newInstance() {
        ChangeEmailDialogFragment newFragment = new ChangeEmailDialogFragment();
        return newFragment;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retaining the instance keeps fields such as profile, step and smsCodeSent across a
        // configuration change.
        setRetainInstance(true);
    }

    private void clearError() {
        errorBlock.setText("");
        setViewVisible(errorBlock, false);
    }

    /**
     * Shows one of the three containers and hides the other two. For step 3 it also fills the
     * confirmation text with the email typed in step 1. A value outside 1 to 3 leaves the
     * visibility unchanged.
     */
    public void showStep(int step) {
        switch (step) {
            case 1:
                setViewVisible(emailContainer, true);
                setViewVisible(passwordContainer, false);
                setViewVisible(codeContainer, false);
                break;
            case 2:
                setViewVisible(emailContainer, false);
                setViewVisible(passwordContainer, true);
                setViewVisible(codeContainer, false);
                break;
            case 3:
                setViewVisible(emailContainer, false);
                setViewVisible(passwordContainer, false);
                setViewVisible(codeContainer, true);
                emailChangeMessage.setText(getString(StringRes.membership_change_email_confirm_text, emailField.getText().toString()));
                break;
        }
    }

    private void resendCode() {
        // Passing null means no step change follows a resend; only the sent message and the error
        // block are updated.
        requestVerificationCode(null);
    }

    /**
     * Posts the change to the UI thread so it can be called from network callbacks. Nothing
     * happens while detached from an activity, and a null view is skipped.
     */
    private void setViewVisible(final View view, final boolean visible) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (view != null) {
                        view.setVisibility(visible ? View.VISIBLE : View.GONE);
                    }
                }
            });
        }

    }

    private void hideKeyboard(EditText editText) {
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }

    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.membership_profile_change_email;
    }

    public void onDestroy() {
        super.onDestroy();
    }

    public void onDestroyView() {
        super.onDestroyView();
        MembershipApi.getInstance().cancelRequest(TAG);
    }

    public void onResume() {
        super.onResume();
        if (this.smsCodeSent && this.profile != null) {
            smsSentMessage.setText(getString(StringRes.membership_sms_code_sent_message, profile.phoneMobile));
            smsSentMessage.setVisibility(View.VISIBLE);

        }
    }

    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean(KEY_AVAILABLE, emailAvailable);
        bundle.putInt(KEY_STEP, step);
    }

    public void onStart() {
        super.onStart();
        if (getContext() != null && DeviceUtils.isTablet(getContext())) {
            float f = DeviceUtils.isLandscape(getContext()) ? 0.8f : 0.6f;
            // On tablets the dialog takes 80% of the screen width in landscape and 60% in
            // portrait, so a 1600 px wide landscape screen gives 1280 px; the height wraps the
            // content.
            getDialog().getWindow().setLayout((int) (((float) DeviceUtils.getScreenWidth()) * f), ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().setCanceledOnTouchOutside(false);
        }
        // Runs on every start, so the profile is reloaded and the listeners reattached; the email
        // field is prefilled only while it is empty, which keeps whatever the user typed.
        setupListeners();
    }

    public void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
        // Restores only when saved state exists; otherwise step keeps its current value, starting
        // at 1, and showStep brings the containers in line with it.
        if (bundle != null) {
            emailAvailable = bundle.getBoolean(KEY_AVAILABLE, false);
            step = bundle.getInt(KEY_STEP, 1);
        }
        showStep(step);
    }

    @Override
    public String getScreenName() {
        return ChangeEmailDialogFragment.class.getSimpleName();
    }

    public Dialog onCreateDialog(Bundle bundle) {
        if (getActivity() == null) {
            return super.onCreateDialog(bundle);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), StyleRes.AlertDialogTheme);
        builder.setTitle(StringRes.membership_change_email_dialog_title_change_email);

        dialogView = LayoutInflater.from(getActivity()).inflate(LayoutIds.membership_profile_change_email, null, false);

        emailField = (EditText) dialogView.findViewById(ResourceIds.email);
        passwordField = (EditText) dialogView.findViewById(ResourceIds.password);
        codeField = (EditText) dialogView.findViewById(ResourceIds.code);
        codeContainer = dialogView.findViewById(ResourceIds.code_container);
        smsSentMessage = (TextView) dialogView.findViewById(ResourceIds.sms_sent_message);
        loadingView = (ProgressBar) dialogView.findViewById(ResourceIds.loading_view);
        emailContainer = dialogView.findViewById(ResourceIds.email_container);
        emailChangeMessage = (TextView) dialogView.findViewById(ResourceIds.email_change_msg);
        passwordContainer = dialogView.findViewById(ResourceIds.password_container);
        errorBlock = (TextView) dialogView.findViewById(ResourceIds.error_block);


        // The button clicks and the keyboard actions set in setupListeners lead to the same step
        // handlers.
        dialogView.findViewById(ResourceIds.check_password).setOnClickListener(v -> {
            checkPassword();
        });
        dialogView.findViewById(ResourceIds.change_email).setOnClickListener(v -> {
            submitCode();
        });
        dialogView.findViewById(ResourceIds.check_availability_button).setOnClickListener(v -> {
            checkEmailAvailability();
        });
        dialogView.findViewById(ResourceIds.resend_code).setOnClickListener(v -> {
            resendCode();
        });

        builder.setView(dialogView);
        return builder.create();
    }

    private void setupListeners() {
        // The profile read here supplies the current email for the field and, later, the mobile
        // number used in the SMS step.
        profile = MembershipApi.getInstance().getStoredProfile();
        if (profile != null) {
            if (StringUtils.isEmpty(emailField.getText().toString())) {
                emailField.setText(profile.email);
            }
        }

        emailField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                checkEmailAvailability();
                hideKeyboard(emailField);
                // Returning true consumes the editor action for every action id, so any keyboard
                // action triggers the check.
                return true;
            }
        });
        passwordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                checkPassword();
                hideKeyboard(passwordField);
                return true;
            }
        });
        codeField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                submitCode();
                hideKeyboard(codeField);
                return true;
            }
        });
    }

    /**
     * Clears old field errors, then checks only the field that belongs to the current step, so
     * fields of the other steps may be empty. Returns false with an error shown on that field.
     */
    private boolean validateInput() {
        emailField.setError(null);
        passwordField.setError(null);
        codeField.setError(null);
        if (step == 1 && StringUtils.isEmpty(emailField.getText().toString())) {
            emailField.setError(getString(StringRes.membership_warning_valid_email));
            return false;
        }
        if (step == 2 && StringUtils.isEmpty(passwordField.getText().toString())) {
            passwordField.setError(getString(StringRes.membership_warning_enter_password));
            return false;
        }
        if (step == 3 && StringUtils.isEmpty(codeField.getText().toString())) {
            codeField.setError(getString(StringRes.membership_warning_sms_code));
            return false;
        }
        return true;
    }

    public void submitCode() {
        if (!validateInput()) {
            return;
        }
        hideKeyboard(codeField);
        submitWithToken();
    }

    public void checkEmailAvailability() {
        if (!validateInput()) {
            return;
        }
        // Beyond being non-empty, the address must also pass the email format check before the
        // server is asked.
        if (emailField.getText() == null || !StringUtils.isValidEmail(emailField.getText().toString())) {
            emailField.setError(getString(StringRes.membership_warning_valid_email));
            return;
        }
        hideKeyboard(emailField);
        setViewVisible(loadingView, true);

        MembershipApi.getInstance().checkAccountExists(emailField.getText().toString(), new ResponseCallback<ExistsResponse>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Callbacks may arrive after the fragment is detached; returning early avoids
                // calling getString and updating views with no host activity.
                if (!isAdded()) {
                    return;
                }
                setViewVisible(loadingView, false);
                errorBlock.setText(getString(StringRes.membership_error_unknown));
                setViewVisible(errorBlock, true);
            }

            @Override
            public void onResponse(ExistsResponse response) {
                if (!isAdded()) {
                    return;
                }
                setViewVisible(loadingView, false);
                clearError();
                if (response != null) {
                    // The server reports whether an account already exists, so the new email is
                    // usable only when it does not. A null response hides the spinner and changes
                    // nothing else.
                    emailAvailable = !response.exists;
                    if (emailAvailable) {
                        step = 2;
                        showStep(step);
                    } else {
                        errorBlock.setText(getString(StringRes.membership_error_email_unavailable));
                        setViewVisible(errorBlock, true);
                    }
                }
            }
        }, TAG);
    }


    public void checkPassword() {
        if (!validateInput()) {
            return;
        }
        hideKeyboard(passwordField);
        // Reloads the stored profile so the login uses its current email together with the typed
        // password; a successful login confirms the password, and the session in the response is
        // not otherwise used.
        profile = MembershipApi.getInstance().getStoredProfile();
        setViewVisible(loadingView, true);
        ResponseCallback<MemberSession> callback = new ResponseCallback<MemberSession>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (!isAdded()) {
                    return;
                }
                errorBlock.setText(getString(StringRes.membership_error_invalid_password));
                setViewVisible(errorBlock, true);
                setViewVisible(loadingView, false);
            }

            @Override
            public void onResponse(MemberSession response) {
                if (!isAdded()) {
                    return;
                }
                clearError();
                // Moves to step 3 only after the SMS request succeeds, through the Runnable handed
                // to requestVerificationCode; the spinner stays visible until that point.
                requestVerificationCode(new Runnable() {
                    @Override
                    public void run() {
                        step = 3;
                        showStep(step);
                    }
                });
            }
        };
        MembershipApi.getInstance().loginWithCredentials(profile.email, passwordField.getText().toString(), callback, TAG);
    }


    /**
     * Does not send anything right away. It registers a listener on the tracking service, and the
     * SMS request goes out when that listener receives a token. With no context or no service, no
     * request is made.
     */
    public void requestVerificationCode(final Runnable onSent) {
        setViewVisible(loadingView, true);
        if (getContext() != null) {
            NielsenTrackingService trackingService = AppInjector.provideTrackingService(getContext());
            if (trackingService != null) {
                trackingService.setOnTrackingListener(token -> {
                    sendVerificationCode(onSent, token);
                    return null;
                });
            }
        }
    }

    private void sendVerificationCode(final Runnable onSent, String token) {
        // Sends the code to the stored profile's mobile number, with a fixed purpose string and
        // the tracking token.
        MembershipApi.getInstance().requestSmsVerification(profile.phoneMobile, "MemberChangeEmailVerification", token, new ResponseCallback<ContactNumbers>() {
            @Override
            public void onResponse(ContactNumbers response) {

                if (!isAdded()) {
                    return;
                }
                clearError();
                // Only a non-null response counts as sent: it hides the spinner, shows the number,
                // sets smsCodeSent and then runs onSent if one was given.
                if (response != null) {
                    setViewVisible(loadingView, false);
                    smsSentMessage.setText(getString(StringRes.membership_sms_code_sent_message, profile.phoneMobile));
                    smsSentMessage.setVisibility(View.VISIBLE);
                    smsCodeSent = true;
                    if (onSent != null) {
                        onSent.run();
                    }
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                if (!isAdded()) {
                    return;
                }
                setViewVisible(loadingView, false);
                errorBlock.setText(getString(StringRes.membership_error_unknown));
                setViewVisible(errorBlock, true);
            }
        }, TAG);
    }

    private void saveChanges(String nielsenId) {
        // Sends the new email, password and SMS code together with the tracking token. All three
        // fields still hold their earlier values because completed steps are only hidden.
        MembershipApi.getInstance().changeEmail(emailField.getText().toString(), passwordField.getText().toString(), codeField.getText().toString(), nielsenId, new ResponseCallback<String>() {
            @Override
            public void onResponse(String response) {
                setViewVisible(loadingView, false);
                if (getTargetFragment() != null) {
                    // Notifies the caller through the target fragment's result callback with no
                    // data, then closes the dialog.
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
                }
                dismiss();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                ErrorResponse errorResponse = parseError(error);
                // Shows the server's message when parseError returns one with text; otherwise it
                // shows the generic save failure message.
                errorBlock.setText(errorResponse == null || TextUtils.isEmpty(errorResponse.errorMessage) ? getString(StringRes.membership_error_unable_to_save) : errorResponse.errorMessage);
                setViewVisible(errorBlock, true);
                setViewVisible(loadingView, false);
            }
        }, TAG);
    }

    /**
     * As in requestVerificationCode, the save waits for the tracking listener to deliver a token
     * and then passes it to saveChanges.
     */
    private void submitWithToken() {
        setViewVisible(loadingView, true);
        clearError();
        if (getContext() != null) {
            NielsenTrackingService trackingService = AppInjector.provideTrackingService(getContext());
            if (trackingService != null) {
                trackingService.setOnTrackingListener(token -> {
                    saveChanges(token);
                    return null;
                });
            }
        }
    }

    /**
     * Parses the body only when the error response carries the X-CSN-ERROR-EXISTS header. Any
     * exception during parsing is logged and null is returned, so the caller falls back to the
     * generic message.
     */
    private ErrorResponse parseError(VolleyError error) {
        ErrorResponse response = null;
        try {
            if (error != null && error.networkResponse != null && error.networkResponse.headers != null && error.networkResponse.headers.containsKey("X-CSN-ERROR-EXISTS")) {
                String errorMessage = new String(error.networkResponse.data);
                response = ErrorResponse.parse(errorMessage);
            }
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage() + "");
        }
        return response;
    }
}
