/*
 * Takes the SMS unlock code for a number that was sent a code earlier and checks it with the
 * membership backend, then tells the host whether the number is now blacklisted or unlocked.
 * verifyUnlockCode sends the stored phone number, the typed code, the record id and a tracking id.
 * The reply status routes to verifiedCallback for the four BlackListed statuses, to
 * unlockedListener for WhiteListed, or, on a timeout, to a dialog whose OK starts resendCode. The
 * resend path runs resendCode, then the tracking listener, then resendUnlockCode. If that reply is
 * WhiteListed, updatePhoneNumber writes the number into the stored profile and updateProfile calls
 * onUnlocked on success. The phone number and record id come from the arguments and are saved in,
 * and restored from, the instance state. Every request is tagged with LOG_TAG and cancelled in
 * onDestroyView.
 */
package au.com.sollatra.membershipmodule.ui.myProfile.smsverification;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;

import app.network.callback.ResponseCallback;
import app.util.Logger;
import app.util.StringUtils;
import app.membership.MembershipApi;
import app.marketplace.model.ContactNumbers;
import app.marketplace.model.SuccessResponse;
import app.marketplace.model.UserProfile;
import app.resources.drawable.AppInjector;
import app.core.ui.module.R;
import app.membership.service.NielsenTrackingService;

public class UnlockCodeFragment extends Fragment implements View.OnClickListener {

    /**
     * Also the request tag for every MembershipApi call here and for cancelRequest.
     */
    private static final String LOG_TAG = UnlockCodeFragment.class.getSimpleName();
    private EditText unlockText;
    private Button sendButton;

    /**
     * The number the code was sent to. It is set from the arguments or restored state, and is used
     * for both verify and resend.
     */
    private String phoneNumber;
    private String recordId;

    /**
     * Fired for BlackListed, BlackListedCodeIncorrect, BlackListedCodesRequested and
     * BlackListedCodeTimedOut verify replies.
     */
    private SMSVerificationActivity.OnBlacklistedListener verifiedCallback;
    /**
     * Fired on a WhiteListed verify reply, or after updateProfile succeeds.
     */
    private UnlockedListener unlockedListener;

    private ProgressBar loadingView;

    // newInstance constructor for creating fragment with arguments
    static UnlockCodeFragment newInstance(String recordId, String phoneNumber) {

        // The keys must match the ones read in onCreate and written in onSaveInstanceState.
        final UnlockCodeFragment f = new UnlockCodeFragment();
        final Bundle args = new Bundle();

        args.putCharSequence("RecordID", recordId);
        args.putCharSequence("PhoneNumber", phoneNumber);

        f.setArguments(args);

        return f;
    }

    /**
     * Resend the unlock code by posting the number back to the backend service.
     */
    private void resendCode(final String phoneNumber, final String recordId) {

        // Sending waits for a tracking id from the tracking service. With no context or no
        // service, no resend happens.
        final Context context = this.getContext();

        if (context != null) {

            final NielsenTrackingService nielsenService = AppInjector.getTrackingService(context);

            if (nielsenService != null) {
                nielsenService.setOnTrackingListener(trackingId -> {
                    resendUnlockCode(phoneNumber, recordId, trackingId);
                    return null;
                });
            }
        }

    }

    /**
     * update the users profile
     */
    private void updateProfile(final UserProfile userProfile, final String trackingId) {

        // Both outcomes hide the spinner that updatePhoneNumber showed. Success then hands control
        // to unlockedListener.
        MembershipApi.getInstance().updateProfile(userProfile, trackingId,
                new ResponseCallback<SuccessResponse>() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        loadingView.setVisibility(View.GONE);
                        showError(getString(R.string.membership_error_sms_verification_update_profile));

                    }

                    @Override
                    public void onResponse(SuccessResponse successResponse) {

                        loadingView.setVisibility(View.GONE);
                        unlockedListener.onUnlocked();
                    }
                },
                LOG_TAG
        );

    }

    /**
     * Update the phone number with the new unlocked phone number.
     */
    private void updatePhoneNumber(final String newUnlockedMobileNumber) {

        // Expects a stored profile to exist, because the returned object is changed directly.
        loadingView.setVisibility(View.VISIBLE);

        UserProfile profileUnlocked = MembershipApi.getInstance().getStoredProfile();
        // All three phone fields get the same number, so the profile sent to the backend is
        // consistent.
        profileUnlocked.phoneMobile = newUnlockedMobileNumber;
        profileUnlocked.phone = newUnlockedMobileNumber;
        profileUnlocked.phone1 = newUnlockedMobileNumber;

        final Context context = this.getContext();
        if (context != null) {

            final NielsenTrackingService nielsenService = AppInjector.getTrackingService(context);

            if (nielsenService != null) {
                // The profile update is sent only after the tracking id arrives.
                nielsenService.setOnTrackingListener(trackingId -> {
                    updateProfile(profileUnlocked, trackingId);
                    return null;
                });
            }
        }
    }

    private void resendUnlockCode(String phoneNumber, final String recordId, final String trackingId) {

        // Uses the recordId parameter, not the field. From the timeout dialog they hold the same
        // value.
        MembershipApi.getInstance().requestSmsVerification(phoneNumber, recordId, trackingId,
                new ResponseCallback<ContactNumbers>() {

                    @Override
                    public void onErrorResponse(VolleyError error) {

                        //if getActivity() returns null, then this Fragment must not be attached right now
                        if (getActivity() == null) {
                            return;
                        }

                        showError(getString(R.string.membership_sms_verification_msg_error_resend_unlock_code));
                    }

                    @Override
                    public void onResponse(ContactNumbers response) {

                        //if getActivity() returns null, then this Fragment must not be attached right now
                        if (getActivity() == null) {
                            return;
                        }

                        String status = response.status; //the readonly mobileStatus

                        // CodeSent and New both mean a new code is on its way. A toast confirms
                        // the resend.
                        if ("CodeSent".equalsIgnoreCase(status)
                                || "New".equalsIgnoreCase(status)) {
                            //provide the user some positive feedback for resending the code
                            Toast toast = Toast.makeText(getActivity(), getString(R.string.membership_sms_verification_msg_resend_unlock_code), Toast.LENGTH_LONG);
                            toast.show();
                        } else if ("WhiteListed".equalsIgnoreCase(status)) {

                            //the user has hit resend while the number is unlocked
                            updatePhoneNumber(UnlockCodeFragment.this.phoneNumber);
                        } else {
                            // Any other status, including null, is treated as a failed resend.
                            showError(getString(R.string.membership_sms_verification_msg_error_resend_unlock_code));
                        }

                    }
                },
                LOG_TAG
        );

    }

    private void verifyUnlockCode(String unlockCode, final String trackingId) {

        // Uses the fields phoneNumber and recordId. onClick has already replaced an empty recordId
        // with "Android-App".
        MembershipApi.getInstance().verifySmsCode(phoneNumber, unlockCode, recordId, trackingId,
                new ResponseCallback<ContactNumbers>() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        //if getActivity() returns null, then this Fragment must not be attached right now
                        if (getActivity() == null) {
                            return;
                        }

                        loadingView.setVisibility(View.GONE);

                        // InvalidMobileNumber in the x-csn-error header gets the invalid-number
                        // message. Any other header value, a missing header, or no network
                        // response gets the validate-failure message.
                        if (null != error.networkResponse) {

                            if (error.networkResponse.headers.containsKey("x-csn-error")) {

                                final String errorType = error.networkResponse.headers.get("x-csn-error");
                                if ("InvalidMobileNumber".equalsIgnoreCase(errorType)) {
                                    showError(getString(R.string.membership_error_sms_verification_msg_invalid));
                                } else {
                                    showError(getString(R.string.membership_error_sms_verification_unlock_code_validate));
                                }
                            } else {
                                showError(getString(R.string.membership_error_sms_verification_unlock_code_validate));
                            }

                        } else {
                            showError(getString(R.string.membership_error_sms_verification_unlock_code_validate));
                        }

                    }

                    @Override
                    public void onResponse(ContactNumbers response) {

                        //if getActivity() returns null, then this Fragment must not be attached right now
                        if (getActivity() == null) {
                            return;
                        }

                        loadingView.setVisibility(View.GONE);
                        String status = response.status; //the readonly mobileStatus

                        // The four blacklisted variants share one outcome. The keyboard is hidden
                        // first, then verifiedCallback is fired.
                        if ("BlackListed".equalsIgnoreCase(status)
                                || "BlackListedCodeIncorrect".equalsIgnoreCase(status)
                                || "BlackListedCodesRequested".equalsIgnoreCase(status)
                                || "BlackListedCodeTimedOut".equalsIgnoreCase(status)) {

                            ((InputMethodManager) getActivity().getSystemService(
                                    Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                                    unlockText.getWindowToken(), 0);
                            verifiedCallback.onAction();

                        } else if ("WhiteListed".equalsIgnoreCase(status)) {

                            ((InputMethodManager) getActivity().getSystemService(
                                    Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                                    unlockText.getWindowToken(), 0);

                            loadingView.setVisibility(View.GONE);

                            // Hides the keyboard and hands off to the host as unlocked.
                            unlockedListener.onUnlocked();

                        } else if ("CodeEnteredIncorrect".equalsIgnoreCase(status)) {

                            //the user has just entered the wrong code
                            showError(getString(R.string.membership_sms_verification_msg_error_unlock_code_incorrect));

                        } else if ("CodeEnteredTimeOut".equalsIgnoreCase(status)) {

                            //the code has timed out, so offer to send a new one
                            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
                            // On a timeout the user is offered a new code. Pressing OK resends to
                            // the same number and record id, and the new code must then be typed
                            // and submitted again.
                            builder.setMessage(R.string.membership_msg_sms_verification_unlock_code_timeout);

                            builder.setPositiveButton("OK", (arg0, arg1) -> {
                                resendCode(phoneNumber, recordId);
                            });

                            final AlertDialog alertDialog = builder.create();
                            alertDialog.show();

                        } else {

                            // Any unrecognised or null status is treated as a failed validation.
                            showError(getString(R.string.membership_error_sms_verification_unlock_code_validate));

                        }

                    }
                },
                LOG_TAG
        );

    }

    public void setVerifiedCallback(SMSVerificationActivity.OnBlacklistedListener listener) {
        this.verifiedCallback = listener;
    }

    public interface UnlockedListener {

        public void onUnlocked();
    }

    public void setUnlockedListener(final UnlockedListener listener) {
        this.unlockedListener = listener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
    }

    /**
     * Handle button clicks
     */
    @Override
    public void onClick(final View v) {
        if (v == sendButton) {

            final String unlockCode = unlockText.getText().toString();

            // An empty code shows a warning dialog and stops before any request or spinner.
            if (StringUtils.isEmpty(unlockCode)) {

                final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
                builder.setMessage(R.string.membership_warning_sms_verification_unlock_missing);

                builder.setPositiveButton("OK", (arg0, arg1) -> { //nothing needs to be done here
                });

                final AlertDialog alertDialog = builder.create();
                alertDialog.show();

                return;
            }

            // TextUtils.isEmpty is true for both null and "", so a missing argument or an empty
            // restored value becomes "Android-App".
            if (TextUtils.isEmpty(this.recordId)) {
                this.recordId = "Android-App";
            }

            // The spinner is shown before the tracking wait and is hidden in the verify callbacks.
            loadingView.setVisibility(View.VISIBLE);

            final Context context = this.getContext();

            if (context != null) {

                final NielsenTrackingService nielsenService = AppInjector.getTrackingService(context);

                if (nielsenService != null) {
                    // Verification is sent only once a tracking id arrives. With no context or no
                    // service, nothing is sent and the spinner stays visible.
                    nielsenService.setOnTrackingListener(trackingId -> {
                        verifyUnlockCode(unlockCode, trackingId);
                        return null;
                    });
                }
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Both values come from newInstance. onViewStateRestored may later replace them with
            // saved values.
            this.recordId = getArguments().getString("RecordID");
            this.phoneNumber = getArguments().getString("PhoneNumber");
        }

        Logger.info("Acme", "Verify Phone Number fragment onCreate");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The layout is inflated without a parent, so no parent layout params are applied to the
        // root.
        final View v = inflater.inflate(R.layout.membership_fragment_smsverifycode, null);
        sendButton = v.findViewById(R.id.sendButton);
        unlockText = v.findViewById(R.id.unlockText);

        loadingView = v.findViewById(R.id.loading_view);
        sendButton.setOnClickListener(this);
        unlockText.requestFocus();

        if (getActivity() != null) {
            // Asks for the soft keyboard to show with focus on the code field.
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancels pending requests so their callbacks do not touch the destroyed view.
        MembershipApi.getInstance().cancelRequest(LOG_TAG);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the current values, including a record id already defaulted to "Android-App",
        // under the same keys as the arguments.
        outState.putString("PhoneNumber", phoneNumber);
        outState.putString("RecordID", recordId);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        if (savedInstanceState != null) {
            // Runs after onCreate, so saved values take priority over the arguments. A missing
            // key, or one saved as null, comes back as "".
            this.phoneNumber = savedInstanceState.getString("PhoneNumber", "");
            this.recordId = savedInstanceState.getString("RecordID", "");
        }

    }

    // Error messages are not displayed to the user.
    private void showError(final String message) {
    }
}
