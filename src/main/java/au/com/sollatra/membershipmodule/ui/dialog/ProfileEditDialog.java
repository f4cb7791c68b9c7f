/*
 * Edits the user's profile in a dialog: first and last name, phone, postcode with suburb lookup,
 * and secret question and answer, with a separate button that opens PasswordChangeDialog. onCreate
 * restores the profile and initiator from saved state or arguments; onResume fetches the profile
 * when none is held, then bindProfile fills the views, wires the postcode lookup and requests the
 * secret question list. The Update button runs validateInput and then saveProfile, which writes
 * the fields into the held profile and sends it once the tracking service supplies telemetry
 * parameters. With initiator "sell" only the missing security details are shown, and a fetched
 * profile that is already complete closes the dialog. Network requests are tagged with TAG and
 * cancelled in onDestroyView.
 */
package au.com.sollatra.membershipmodule.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import au.com.sollatra.basemodule.BaseDialogFragment;
import au.com.sollatra.basemodule.toast.ToastUtils;
import au.com.sollatra.basemodule.util.DeviceUtils;
import au.com.sollatra.membershipmodule.ui.dialog.model.Suburb;
import au.com.sollatra.membershipmodule.ui.dialog.model.SuburbSearchResponse;

import app.marketplace.model.SecretQuestionsResponse;
import app.marketplace.model.SuccessResponse;
import app.marketplace.model.UserProfile;
import app.membership.MembershipApi;
import app.membership.service.NielsenTrackingService;
import app.network.callback.ResponseCallback;
import app.resources.drawable.AppInjector;
import app.resources.drawable.ColorRes;
import app.resources.drawable.LayoutIds;
import app.resources.drawable.ResourceIds;
import app.resources.drawable.StringRes;
import app.common.ui.res.StyleRes;
import app.util.Logger;

import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ProfileEditDialog extends BaseDialogFragment  {

    /**
     * Tags every MembershipApi request made here so onDestroyView can cancel them together.
     */
    private final static String TAG = ProfileEditDialog.class.getSimpleName();

    /**
     * The one profile object the dialog edits: saveProfile and suburb selection write straight
     * into it, and null makes onResume fetch a fresh one.
     */
    private UserProfile profile;
    //the initiator tells us if we're coming from the sell flow and we need special instructions
    private String initiator;
    private View dialogView;
    private LinearLayout contentContainer;
    private ProgressBar progressBar;
    private EditText firstNameInput, lastNameInput, phoneInput,secretAnswerInput;
    private TextView suburbText;
    private TextView firstNameHeader, lastNameHeader, postcodeHeader, phoneHeader,secretQuestionHeader,secretAnswerHeader;
    private Button submitButton;
    /**
     * Phone number as it was when bound; saveProfile compares the edited phone against it to
     * decide whether verification must be reset.
     */
    private String originalPhone;
    private AutoCompleteTextView postcodeInput;
    /**
     * Starts empty and is replaced by the fetched list; spinner positions index straight into it.
     */
    private ArrayList<String> secretQuestions= new ArrayList<>();
    private Spinner secretQuestionSpinner;
    /**
     * Most recent suburb lookup; the dropdown's item click reads suburbs by position from it.
     */
    private SuburbSearchResponse suburbSearchResult;
    private ProgressBar suburbProgressBar;
    private SuburbAdapter suburbAdapter;

    /**
     * Width depends on orientation and device type, height is always 90% of the screen. Example: a
     * phone in landscape with a 2000px-wide screen gets 1200px, while portrait or any tablet gets
     * 0.95 of the width, 1900px.
     */
    private void setDialogSize() {
        if (getContext() != null) {
            float widthScale;
            boolean isLandscape = DeviceUtils.isLandscape(getContext());
            if (isLandscape && !DeviceUtils.isTablet(getContext())) {
                widthScale = 0.60f;
            } else {
                widthScale = 0.95f;
            }
            int width = (int) (DeviceUtils.getScreenWidth() * widthScale);
            int height = (int) (DeviceUtils.getScreenHeight() * 0.90d);
            if (getDialog() != null && getDialog().getWindow() != null) {
                getDialog().getWindow().setLayout(width, height);
            }
        }
    }

    /**
     * Shows the small spinner and disables Update while the lookup runs, so a profile is not saved
     * mid-search. The postcode goes to the tracking service's fetchSetting, whose callback returns
     * a JSON string or null.
     */
    private void loadSuburbs(String postcode) {
        if (getContext() == null) {
            return;
        }
        suburbProgressBar.setVisibility(View.VISIBLE);
        setSubmitEnabled(false);

        NielsenTrackingService trackingService = AppInjector.getTrackingService(getContext());
        if (trackingService != null) {
            trackingService.fetchSetting(postcode, (trackingParams) -> {
                // If the fragment was removed meanwhile, nothing is reset or shown.
                if (isAdded()) {
                    suburbProgressBar.setVisibility(View.GONE);
                    setSubmitEnabled(true);
                    if (trackingParams == null) {
                        ToastUtils.showToast(getContext(), "Can not get suburb list", Toast.LENGTH_LONG);
                    } else {
                        // The returned string is parsed as a SuburbSearchResponse; a null result
                        // and an empty suburb list each get their own toast.
                        suburbSearchResult = new Gson().fromJson(trackingParams, SuburbSearchResponse.class);
                        if (suburbSearchResult.suburbs == null || suburbSearchResult.suburbs.isEmpty()) {
                            ToastUtils.showToast(getContext(), "No suburb found", Toast.LENGTH_LONG);
                        } else {
                            showSuburbSuggestions(suburbSearchResult.suburbs);
                        }
                    }
                }
                return null;
            });
        }
    }

    /**
     * Does nothing until the AlertDialog exists; otherwise it toggles the Update button and
     * colours it primary when enabled or grey when disabled.
     */
    private void setSubmitEnabled(boolean enabled) {
        if (getDialog() != null && getDialog() instanceof AlertDialog) {
            ((AlertDialog) getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(enabled);
            int color = enabled ? ContextCompat.getColor(requireContext(), ColorRes.primaryColor) : ContextCompat.getColor(requireContext(), ColorRes.grey);
            ((AlertDialog) getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color);
        }

    }

    /**
     * Fills the spinner with the fetched questions and preselects the profile's current question,
     * matched case-insensitively. When none matches, the spinner stays on its first entry.
     */
    private void populateSecretQuestions() {
        if(getHostActivity() == null){
            return;
        }
         if(secretQuestions!=null){
             ArrayAdapter adapter = new ArrayAdapter(getHostActivity(), LayoutIds.membership_custom_spinner_item, secretQuestions);
             secretQuestionSpinner.setAdapter(adapter);
             for (int i = 0; i < secretQuestions.size(); i++) {
                 if(secretQuestions.get(i).equalsIgnoreCase(profile.secretQuestion)){
                     secretQuestionSpinner.setSelection(i);
                     break;
                 }
             }

             secretQuestionSpinner.setEnabled(true);
         }
         else{
             ArrayList<String> error = new ArrayList<String>(){{add("Unable to fetch questions");}};
             ArrayAdapter adapter = new ArrayAdapter(getHostActivity(), LayoutIds.membership_custom_spinner_item,error);
             secretQuestionSpinner.setAdapter(adapter);
             secretQuestionSpinner.setEnabled(false);
         }
    }

    /**
     * Request code 210 is what onActivityResult checks to reload the profile after the password
     * has changed; the tag "modifypassword" names the fragment in the host's fragment manager.
     */
    private void showChangePasswordDialog() {
        PasswordChangeDialog fragment = PasswordChangeDialog.newInstance(profile.canChangePassword);
        fragment.setTargetFragment(this, 210);
        if (getHostActivity() != null) {
            fragment.show(getHostActivity().getSupportFragmentManager(), "modifypassword");
        }
    }
    /**
     * INVISIBLE keeps the content's space in the layout while the spinner is shown, unlike GONE.
     */
    private void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        contentContainer.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }

    private void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Writes the inputs into the held profile before sending, so edits stay in memory even if the
     * update fails. The phone goes to both phone fields, and the question is taken from the
     * spinner only when a list has been loaded.
     */
    private void saveProfile(Runnable onAction) {
        profile.firstName = firstNameInput.getText().toString();
        profile.lastName = lastNameInput.getText().toString();
        profile.phone1 = phoneInput.getText().toString();
        profile.phone = phoneInput.getText().toString();
        profile.secretAnswer = secretAnswerInput.getText().toString();
        if(secretQuestions!=null&&secretQuestions.size()!=0){
            profile.secretQuestion = secretQuestions.get(secretQuestionSpinner.getSelectedItemPosition());
        }

        //if the user has set a new phone number, we have to get them to reverify it.
        if (!TextUtils.isEmpty(originalPhone) && profile.canVerifyPhone && profile.isPhoneVerified && (TextUtils.isEmpty(profile.phone) || !profile.phone.equalsIgnoreCase(originalPhone))) {
            // Example: original "0400", phone verification possible and verified, phone edited to
            // "0411" or cleared: the flag is reset. If no original phone was bound, the flag is
            // left alone.
            profile.isPhoneVerified = false;
        }
        showProgress(true);
        if (getContext() != null) {
            NielsenTrackingService trackingService = AppInjector.getTrackingService(getContext());
            if (trackingService != null) {
                // The update is sent from this listener with the telemetry parameters the tracking
                // service provides.
                trackingService.setOnTrackingListener((trackingParams) -> {
                    submitProfile(onAction, trackingParams);
                    return null;
                });
            }

        }
    }

    /**
     * onAction runs after both success and failure, so the password dialog still opens when the
     * save before it fails. Without onAction, only success notifies the target fragment and closes
     * the dialog.
     */
    private void submitProfile(final Runnable onAction, String telemetryParams) {
        MembershipApi.getInstance().updateProfile(profile, telemetryParams, new ResponseCallback<SuccessResponse>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (!isAdded()) return;
                showProgress(false);
                if (onAction != null) {
                    onAction.run();
                }
                showUpdateError(error);
            }

            @Override
            public void onResponse(SuccessResponse response) {
                // Callbacks after removal are dropped, since views and host may be gone.
                if (!isAdded()) return;
                showProgress(false);
                if (onAction != null) {
                    onAction.run();
                } else {
                    if (getTargetFragment() != null) {
                        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
                    }
                    dismissIfAdded(true);
                }
            }
        },TAG);
    }

    /**
     * A new adapter is built for each lookup and the dropdown is opened directly instead of
     * waiting for text filtering.
     */
    private void showSuburbSuggestions(List<Suburb> suburbs) {
        if (postcodeInput == null || suburbs.size() == 0 || getContext() == null) {
            return;
        }
        suburbAdapter = new SuburbAdapter(getContext(),0,0,suburbs);
        postcodeInput.setAdapter(suburbAdapter);
        suburbAdapter.notifyDataSetChanged();
        postcodeInput.showDropDown();
    }

    /**
     * Needs a non-null profile; onResume only calls it after the profile is held or fetched.
     * Suburb label example: city "X" with postcode "2000" shows "X 2000"; with no city it shows "
     * 2000", and with neither it is empty.
     */
    private void bindProfile() {
        firstNameInput.setText(profile.firstName);
        lastNameInput.setText(profile.lastName);
        phoneInput.setText(profile.phone);
        originalPhone = profile.phone;
        String city = !TextUtils.isEmpty(profile.city)?profile.city:"";
        String postcode = !TextUtils.isEmpty(profile.postCode)?" "+profile.postCode:"";
        String suburbLabel = city+postcode;
        suburbText.setText(suburbLabel);

        String postCode = !TextUtils.isEmpty(profile.postCode)?""+profile.postCode:"";
        postcodeInput.setText(postCode);
        postcodeInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the field runs the lookup again only when it holds exactly four
                // characters.
                if(postcodeInput.getText()!=null && !TextUtils.isEmpty(postcodeInput.getText().toString()) && postcodeInput.getText().toString().length()==4){
                    loadSuburbs(postcodeInput.getText().toString().trim());
                }
            }
        });
        postcodeInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is used as an index into the last lookup's suburb list.
                Suburb suburb = suburbSearchResult.suburbs.get(position);
                // Picking a suburb updates the held profile at once, not only when Update is
                // pressed.
                profile.postCode = suburb.postcode;
                profile.city = suburb.city;
                profile.state = suburb.state;
                suburbText.setText(String.format("%s %s",suburb.city,suburb.postcode));
            }
        });
        // Added after the initial setText above, so binding a stored postcode does not start a
        // lookup by itself.
        postcodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit that leaves exactly four characters starts a lookup; lengths three or
                // five do not.
                if (s.length() == 4) {
                    loadSuburbs(s.toString().trim());
                }
            }

        });
        // Fetched on every bind. Errors are ignored, and an empty or missing list leaves the
        // spinner as it was.
        MembershipApi.getInstance().fetchSecretQuestions(new ResponseCallback<SecretQuestionsResponse>() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }

            @Override
            public void onResponse(SecretQuestionsResponse response) {
                if (response != null && response.questions != null && !response.questions.isEmpty()) {
                    secretQuestions = response.questions;
                    if(isAdded()){
                        populateSecretQuestions();
                    }
                    else{
                        // Reached when the list arrives after the fragment has been removed.
                        Logger.debug(TAG,"null "+secretQuestionSpinner);
                    }

                }
            }
        }, TAG);
        if(profile!=null&&profile.secretAnswer!=null){
            // An answer equal to the default marker string is shown blank, so validateInput's
            // empty check makes the user enter a real one.
            secretAnswerInput.setText(!profile.secretAnswer.equalsIgnoreCase("SollatraDefaultSecretAnswer")?profile.secretAnswer:"");
        }
        // In sell mode, fields that are not needed are hidden: first name only when missing, and
        // name, phone and postcode always.
        if (!TextUtils.isEmpty(initiator) && initiator.equalsIgnoreCase("sell")) {
            //This user has come from the sell page, and we need specific instructions
            setVisible(firstNameHeader, TextUtils.isEmpty(profile.firstName));
            setVisible(firstNameInput, TextUtils.isEmpty(profile.firstName));
            setVisible(lastNameHeader, false);
            setVisible(lastNameInput, false);
            setVisible(phoneHeader, false);
            setVisible(phoneInput, false);
            setVisible(postcodeHeader, false);
            setVisible(postcodeInput, false);
            setVisible(suburbText,false);

            // The question and answer rows appear only when the answer is empty or still the
            // default marker string.
            setVisible(secretQuestionHeader, TextUtils.isEmpty(profile.secretAnswer) || (profile.secretAnswer.equalsIgnoreCase("SollatraDefaultSecretAnswer")));
            setVisible(secretQuestionSpinner, TextUtils.isEmpty(profile.secretAnswer) || (profile.secretAnswer.equalsIgnoreCase("SollatraDefaultSecretAnswer")));
            setVisible(secretAnswerHeader, TextUtils.isEmpty(profile.secretAnswer)|| (profile.secretAnswer.equalsIgnoreCase("SollatraDefaultSecretAnswer")));
            setVisible(secretAnswerInput, TextUtils.isEmpty(profile.secretAnswer)|| (profile.secretAnswer.equalsIgnoreCase("SollatraDefaultSecretAnswer")));
            // The create-password button shows only when canChangePassword is explicitly false;
            // null counts as not needing it.
            setVisible(submitButton, profile.canChangePassword != null && !profile.canChangePassword);
        }
    }


    private void dismissIfAdded(boolean animate) {
        if (isAdded()) {
            dismiss();
        }
    }

    public static ProfileEditDialog newInstance() {
        return new ProfileEditDialog();
    }

    private void showUpdateError(VolleyError error) {
        if (getHostActivity() != null) {
            Toast.makeText(getHostActivity(), "Unable to update profile. Please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Postcode rules come first. Example: a visible field with profile postcode "200" or empty
     * text fails; typed "20" fails for not being four characters; "2000" with an empty suburb
     * label fails. A secret answer is always required, and sell mode also needs a first name and
     * an existing password.
     */
    private boolean validateInput() {
        if(postcodeInput.isShown()){
            if((profile!=null && profile.postCode!=null && profile.postCode.length()!=4) || postcodeInput.getText().length()==0){
                postcodeInput.setError("Enter valid postcode and select the suburb.");
                return false;
            }
        }
        if(postcodeInput.getText().length()!=0){
            if(postcodeInput.getText().length()!=4){
                postcodeInput.setError("Enter valid postcode and select the suburb.");
                return false;
            }
        }
       if(postcodeInput.getText().length()==4) {
           if (suburbText.getText().length() == 0) {
               postcodeInput.setError("Enter valid postcode and select the suburb.");
               return false;
           }
       }
      if (!TextUtils.isEmpty(initiator) && initiator.equalsIgnoreCase("sell")) {
          if (TextUtils.isEmpty(secretAnswerInput.getText().toString())) {
              secretAnswerInput.setError("Secret Answer cannot be empty");
              return false;
          }
          if (TextUtils.isEmpty(firstNameInput.getText().toString())) {
              firstNameInput.setError("First Name cannot be empty");
              return false;
          }
          // Sell users without a password must first set one with the create-password button; the
          // error is shown on that button.
          if (profile.canChangePassword != null && !profile.canChangePassword) {
              submitButton.setError("Please set a password");
              return false;
          }

        }
      else{
          if (TextUtils.isEmpty(secretAnswerInput.getText().toString())) {
              secretAnswerInput.setError("Secret Answer cannot be empty");
              return false;
          }
      }

        return true;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.membership_fragment_dialog_profile_info_edit;
    }

    @Override
    public String getLogTag() {
        return ProfileEditDialog.class.getSimpleName();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 210 comes from showChangePasswordDialog. Clearing the profile and calling onResume
        // fetches a fresh copy and binds it again.
        if (resultCode == Activity.RESULT_OK && requestCode == 210) {
            profile = null;
            onResume();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes priority over arguments, and both use the "arg_profile" key. Only the
        // profile and the initiator are saved, so recreation from saved state keeps both.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            // Read as whatever object was stored under "arg_profile" and cast, so the caller must
            // put a UserProfile there.
            profile = (UserProfile) savedInstanceState.get("arg_profile");
            // Missing initiator becomes "", which counts as not sell mode everywhere.
            initiator = savedInstanceState.getString("initiator", "");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (getHostActivity() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getHostActivity(), StyleRes.AlertDialogTheme);
        builder.setTitle(StringRes.membership_my_profile);

        dialogView = LayoutInflater.from(getHostActivity()).inflate(LayoutIds.membership_fragment_dialog_profile_info_edit, null, false);
        contentContainer = dialogView.findViewById(ResourceIds.profile_edit_content);
        firstNameHeader = dialogView.findViewById(ResourceIds.profile_edit_first_name_header);
        firstNameInput = dialogView.findViewById(ResourceIds.profile_edit_first_name);
        lastNameHeader = dialogView.findViewById(ResourceIds.profile_edit_last_name_header);
        lastNameInput = dialogView.findViewById(ResourceIds.profile_edit_last_name);
        postcodeHeader = dialogView.findViewById(ResourceIds.profile_edit_postcode_header);
        suburbText = dialogView.findViewById(ResourceIds.profile_edit_postcode_text);
        postcodeInput = dialogView.findViewById(ResourceIds.profile_edit_postcode);
        suburbProgressBar = dialogView.findViewById(ResourceIds.profileSuburbSearchProgressBar);
        phoneHeader = dialogView.findViewById(ResourceIds.profile_edit_phone_header);
        phoneInput = dialogView.findViewById(ResourceIds.profile_edit_phone);
        secretQuestionHeader = dialogView.findViewById(ResourceIds.profile_edit_secret_question_header);
        secretQuestionSpinner = dialogView.findViewById(ResourceIds.profile_edit_secret_question);
        secretAnswerHeader = dialogView.findViewById(ResourceIds.profile_edit_secret_answer_header);
        secretAnswerInput = dialogView.findViewById(ResourceIds.profile_edit_secret_answer);
        // The create-password button inside the layout, separate from the dialog's Update button.
        submitButton = dialogView.findViewById(ResourceIds.profile_edit_create_password);
        progressBar = dialogView.findViewById(ResourceIds.profile_edit_progress);

      submitButton.setOnClickListener(v -> onChangePasswordClicked());

        builder.setView(dialogView);

        // A null listener here, replaced in the show listener, lets validation failures keep the
        // dialog open.
        builder.setPositiveButton(StringRes.membership_password_button_label_update, null);
        // An empty handler still closes the dialog, as AlertDialog does for its negative button.
        builder.setNegativeButton(StringRes.cancel, (dialogInterface, i) -> { });
        Dialog dialog = builder.create();
        dialog.setOnShowListener(dialogInterface -> {
            Button button = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE);
            button.setOnClickListener(view -> onPositiveClicked());
        });
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the profile fetch, update and question requests that are still running.
        MembershipApi.getInstance().cancelRequest(TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (profile == null) {
            showProgress(true);
            // An auth failure logs the user out and shows the session-expired text; other errors
            // show the server's X-CSN-ERROR-DETAIL header when present, or else a generic profile
            // error.
            MembershipApi.getInstance().fetchProfile(new ResponseCallback<UserProfile>() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (!isAdded()) return;
                    showProgress(false);
                    if (error instanceof AuthFailureError) {
                        MembershipApi.getInstance().logout();
                        Toast.makeText(ProfileEditDialog.this.getContext(), getString(StringRes.membership_error_session_expired), Toast.LENGTH_LONG).show();
                    } else {
                        String text = getString(StringRes.membership_profile_error_text);
                        if (error.networkResponse != null && error.networkResponse.headers != null && error.networkResponse.headers.containsKey("X-CSN-ERROR-DETAIL")) {
                            text = error.networkResponse.headers.get("X-CSN-ERROR-DETAIL");
                        }
                        Toast.makeText(ProfileEditDialog.this.getContext(), text, Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onResponse(UserProfile _profile) {
                    if (!isAdded()) return;
                    showProgress(false);
                    // Refreshes the stored copy so other screens, such as PasswordChangeDialog
                    // reading getStoredProfile, see the latest data.
                    MembershipApi.getInstance().updateStoredProfile(_profile);
                    profile = _profile;
                    // Sell mode checks completeness before binding, so a complete profile closes
                    // the dialog without filling any views.
                    if ("sell".equalsIgnoreCase(ProfileEditDialog.this.initiator))
                    {
                        //this is a special case where we need to use this dialog, but we don't want to display it unless we need to
                        if (profile.isSecurityProfileComplete())
                        {
                            //they've entered all data, we don't need it
                            ProfileEditDialog.this.dismiss();
                            return;
                        }
                    }
                    bindProfile();
                }
            },TAG);
        } else {
            // Profile already held, from arguments, saved state or an earlier fetch, so no request
            // is made.
            bindProfile();
        }


    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the same two keys onCreate reads back.
        outState.putParcelable("arg_profile", profile);
        outState.putString("initiator", initiator);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so its size can be set here.
        setDialogSize();
    }

    public void onPositiveClicked() {
        if (validateInput()) {
            // No follow-up action, so a successful save notifies the target fragment and closes
            // this dialog.
            saveProfile(null);
        }
    }

    public void onChangePasswordClicked() {
        String firstName = firstNameInput.getText().toString();
        String secretAnswer = secretAnswerInput.getText().toString();
            // Saves first only when a field is non-empty and differs from the profile, ignoring
            // case: typed "A" against stored "B" saves, "a" against "A" does not, and an empty
            // field never does.
            if ((!TextUtils.isEmpty(firstName) && !firstName.equalsIgnoreCase(profile.firstName)) || (!TextUtils.isEmpty(secretAnswer) && !secretAnswer.equalsIgnoreCase(profile.secretAnswer))) {
                //first name or secret answer has changed, save the profile before opening the password dialog
                saveProfile(new Runnable() {
                    @Override
                    public void run() {
                        showChangePasswordDialog();
                    }
                });
            } else {
                showChangePasswordDialog();
            }
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Skips showing when a fragment with this tag is already in the manager, so repeated calls
        // don't stack duplicate dialogs.
        Fragment prev = fragmentManager.findFragmentByTag(tag);
        if (prev == null) {
            super.show(fragmentManager, tag);
        }
    }

}
