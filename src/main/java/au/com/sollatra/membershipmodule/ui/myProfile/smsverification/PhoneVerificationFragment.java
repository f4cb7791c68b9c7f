/*
 * Collects a mobile number and asks the membership backend to send an SMS verification code to it,
 * then passes the reply to whichever listener the host set for that outcome. A click on the send
 * button rejects blank input, shows the progress bar, fills in a default record id, and then waits
 * for the tracking service to supply a tracking id before sendVerificationCode makes the request.
 * The reply status picks the path: a sent code goes to codeSentListener with the number, while
 * opted-out, whitelisted and blacklisted numbers fire their own callbacks, and any other status or
 * error shows a dialog. The four listener setters must be called before a reply can arrive,
 * because the callbacks call them directly. Requests carry LOG_TAG so that onDestroyView can
 * cancel them.
 */
package au.com.sollatra.membershipmodule.ui.myProfile.smsverification;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;

import app.network.callback.ResponseCallback;
import app.util.Logger;
import app.util.StringUtils;
import app.membership.MembershipApi;
import app.marketplace.model.ContactNumbers;
import app.marketplace.model.UserProfile;
import app.resources.drawable.AppInjector;
import app.core.ui.module.R;
import app.membership.service.NielsenTrackingService;

public class PhoneVerificationFragment extends Fragment implements View.OnClickListener {

    /**
     * Also used as the request tag for requestSmsVerification and cancelRequest, so onDestroyView
     * cancels the requests made under this tag.
     */
    private static final String LOG_TAG = PhoneVerificationFragment.class.getSimpleName();
    private EditText phoneText;
    private Button sendButton;

    private UserProfile profile;
    /**
     * Read from the "RecordID" argument in onCreate, replaced by "Android-App" on click when
     * empty, and sent with every verification request.
     */
    private String recordId;

    /**
     * Fired when the reply status is WhiteListed.
     */
    private SMSVerificationActivity.OnVerifiedListener whiteListedCallback;

    /**
     * Fired when the reply status is BlackListed.
     */
    private SMSVerificationActivity.OnBlacklistedListener blackListedCallback;

    /**
     * Fired when the reply status is OptedOut.
     */
    private SMSVerificationActivity.OnOptedOutListener optedOutCallback;

    /**
     * Receives the typed phone number when the status is CodeSent or New.
     */
    private CodeSentListener codeSentListener;

    private ProgressBar loadingView;

    // newInstance constructor for creating fragment with arguments
    static PhoneVerificationFragment newInstance(String recordId) {

        // The "RecordID" key must match the key onCreate reads back.
        final PhoneVerificationFragment f = new PhoneVerificationFragment();
        final Bundle args = new Bundle();

        args.putCharSequence("RecordID", recordId);

        f.setArguments(args);

        return f;
    }

    /**
     * Just a generic dialog about the error that has occured
     *
     * @param message The custom error message to be displayed
     */
    private void showErrorDialog(final String message) {

        // Needs an attached fragment for getContext(). The reply callbacks only reach this after
        // their isAdded() check.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
        builder.setMessage(message);
        builder.setPositiveButton("OK", (dialog, which) -> {
        });
        builder.create().show();
    }

    /**
     * Request for an sms verification code
     *
     * @param phoneNumber the mobile phone number provided by the user
     * @param trackingId  the nielsen tracking when available
     */
    private void sendVerificationCode(String phoneNumber, final String trackingId) {


        // The response callback captures phoneNumber, so the same number that was sent is passed
        // on to codeSentListener.
        MembershipApi.getInstance().requestSmsVerification(phoneNumber, this.recordId, trackingId,
                new ResponseCallback<ContactNumbers>() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // The reply can arrive after the fragment has been detached. getString and
                        // the dialog need it attached, so a late reply is dropped.
                        if (!isAdded()) {
                            return;
                        }

                        // Hides the spinner that onClick showed before the request.
                        loadingView.setVisibility(View.GONE);

                        if (null != error) {

                            // An auth failure logs the user out and shows a toast instead of a
                            // dialog.
                            if (error instanceof AuthFailureError) { // On an auth failure, just expire the session
                                MembershipApi.getInstance().logout();
                                Toast.makeText(getActivity(), getString(R.string.membership_error_session_expired), Toast.LENGTH_LONG).show();

                            } else {

                                if (null != error.networkResponse) {

                                    // The x-csn-error header chooses the message.
                                    // InvalidMobileNumber gets the invalid-number text.
                                    // InvalidInput is also logged. Every other value, and a
                                    // missing header, falls back to the generic text.
                                    if (error.networkResponse.headers.containsKey("x-csn-error")) {

                                        String errorType = error.networkResponse.headers.get("x-csn-error");

                                        if ("InvalidMobileNumber".equalsIgnoreCase(errorType)) {
                                            showErrorDialog(getString(R.string.membership_error_sms_verification_msg_invalid));
                                        } else if ("InvalidInput".equalsIgnoreCase(errorType)) {
                                            Logger.error(LOG_TAG, "no request body was sent");
                                            // but here's a generic error message for display
                                            showErrorDialog(getString(R.string.membership_error_sms_verification_msg));
                                        } else {
                                            showErrorDialog(getString(R.string.membership_error_sms_verification_msg));
                                        }
                                    } else {
                                        showErrorDialog(getString(R.string.membership_error_sms_verification_msg));
                                    }

                                } else { // generic error
                                    showErrorDialog(getString(R.string.membership_error_sms_verification_msg));
                                }

                            }

                        }

                    }

                    @Override
                    public void onResponse(ContactNumbers response) {

                        if (!isAdded()) {
                            return;
                        }

                        loadingView.setVisibility(View.GONE);

                        // Each status comparison ignores case. A null status matches none of them,
                        // because equalsIgnoreCase(null) is false, so it ends in the generic
                        // dialog.
                        String status = response.status; //the readonly mobileStatus

                        // CodeSent and New are both treated as a successful send.
                        if ("CodeSent".equalsIgnoreCase(status) || "New".equalsIgnoreCase(status)) {
                            // phone number verification code has been sent
                            codeSentListener.onCodeSent(phoneNumber);


                        } else if ("OptedOut".equalsIgnoreCase(status)) {

                            optedOutCallback.onAction();

                        } else if ("WhiteListed".equalsIgnoreCase(status)) {

                            whiteListedCallback.onAction();

                        } else if ("BlackListed".equalsIgnoreCase(status)) {

                            blackListedCallback.onAction();


                        } else if ("Invalid".equalsIgnoreCase(status)) {

                            showErrorDialog(getString(R.string.membership_error_sms_verification_msg_invalid));

                        } else if ("NeedPhoneNumber".equalsIgnoreCase(status)) {

                            showErrorDialog(getString(R.string.membership_error_sms_verification_msg_need_phone_number));

                        } else { // generic error
                            showErrorDialog(getString(R.string.membership_error_sms_verification_msg));
                        }

                    }
                },
                LOG_TAG
        );

    }

    public void setBlackListedCallback(SMSVerificationActivity.OnBlacklistedListener listener) {
        this.blackListedCallback = listener;
    }

    public void setOptedOutCallback(SMSVerificationActivity.OnOptedOutListener listener) {
        this.optedOutCallback = listener;
    }

    public void setCodeSentListener(final CodeSentListener listener) {
        this.codeSentListener = listener;
    }

    public void setWhiteListedCallback(SMSVerificationActivity.OnVerifiedListener listener) {
        this.whiteListedCallback = listener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(final View v) {
        // Only sendButton registers this listener, and other views are ignored.
        if (v == sendButton) {

            final String phoneNumber = phoneText.getText().toString();

            // Trimming first means input such as "   " also shows the warning, and nothing is
            // sent.
            if (phoneNumber.trim().equals("")) {
                if (getActivity() != null) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
                    builder.setMessage(R.string.membership_sms_verification_msg_warning);
                    builder.setPositiveButton("OK", (arg0, arg1) -> {
                    });
                    final AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
                return;
            }

            // The spinner appears before the tracking wait and is hidden again in the request
            // callbacks.
            loadingView.setVisibility(View.VISIBLE);

            // An empty record id is replaced by the fixed "Android-App" and kept in the field for
            // later clicks.
            if (StringUtils.isEmpty(this.recordId)) {
                this.recordId = "Android-App";
            }

            final Context context = this.getContext();
            if (context != null) {

                // The request is sent only from inside the tracking listener, once a tracking id
                // arrives. With no context or no tracking service, nothing is sent.
                final NielsenTrackingService nielsenService = AppInjector.getTrackingService(context);

                if (nielsenService != null) {
                    nielsenService.setOnTrackingListener(trackingId -> {
                        sendVerificationCode(phoneNumber, trackingId);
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
            // The fragment was created through newInstance, which supplies this argument.
            this.recordId = getArguments().getString("RecordID");
        }

        Logger.info("Acme", "Verify Phone Number fragment onCreate");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The layout is inflated without a parent, so no parent layout params are applied to the
        // root.
        final View v = inflater.inflate(R.layout.membership_fragment_smsverify, null);

        sendButton = v.findViewById(R.id.sendButton);
        phoneText = v.findViewById(R.id.phoneText);
        loadingView = v.findViewById(R.id.loading_view);


        sendButton.setOnClickListener(this);

        //prepare the view for the user to see
        phoneText.requestFocus();

        if (getActivity() != null) {
            // Asks for the soft keyboard to show, together with the focus request on phoneText.
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancels this fragment's outstanding request so its callbacks do not run against a
        // destroyed view.
        MembershipApi.getInstance().cancelRequest(LOG_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();

        //populate the view with the known profile data
        profile = MembershipApi.getInstance().getStoredProfile();

        if (null != profile) {
            if (StringUtils.isNotEmpty(profile.phoneMobile)) {
                phoneText.setText(profile.phoneMobile);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Implemented by the host to move on once a code has been sent.
     */
    public interface CodeSentListener {
        /**
         * The phone number verification code has been sent
         *
         * @param phoneNumber the phone number that the verification code has been sent to
         */
        void onCodeSent(final String phoneNumber);
    }

}
