/*
 * Shows a dialog that collects a name, address and postcode, looks up suburbs for the postcode,
 * and posts a sticker order for the advert. build inflates the form, prefills it from the stored
 * user profile and wires the buttons. Submit turns the fields into orderRequest, checks that
 * object and only then sends it. Validation that finds no chosen suburb starts a suburb search,
 * and its result fills a SuburbAdapter drop-down. Picking an item sets selectedSuburb, and any
 * postcode edit clears it. onResume adds those postcode listeners, so it relies on build having
 * already bound postcodeField.
 */
package au.com.sollatra.sellmodule.sollatra.manageads;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import api.AdvertApi;

import api.model.Address;
import api.model.PostcodeResult;

import app.di.ApiComponentsKt;
import au.com.sollatra.sellmodule.R;

import app.marketplace.model.UserProfile;

import app.network.callback.ResponseCallback;

import au.com.sollatra.basemodule.util.DeviceUtils;

import au.com.sollatra.sellmodule.cscommon.view.custom.CSAutoCompleteTextView;

import com.android.volley.VolleyError;
import com.google.gson.JsonObject;

import app.util.StringUtils;

import com.avast.android.dialogs.core.BaseDialogFragment;

public class OrderStickerDialog extends BaseDialogFragment {

  /**
   * Tags every request so onDestroyView can cancel them all together. The same name is used for
   * analytics.
   */
  private static final String logTag = OrderStickerDialog.class.getSimpleName();
  private static final String analyticsTag = logTag;

  private String advertId;
  /**
   * Set only when the host is an AppCompatActivity. It is used for inflating views and building
   * the adapter, and it is cast to the adverts listener after a successful order.
   */
  private AppCompatActivity activity;
  private Runnable dismissCallback;
  private android.view.View dialogView;

  private EditText firstNameField;
  private EditText lastNameField;
  private EditText addressField;
  private CSAutoCompleteTextView postcodeField;
  private ProgressBar postcodeProgress;
  LinearLayout firstNameRow, lastNameRow, addressRow, postcodeRow;
  TextView suburbLabel;

  /**
   * Latest suburb lookup. Item clicks index into its items, the list the adapter was built from.
   */
  private PostcodeResult postcodeResult;
  /**
   * Stays null until the user picks a suggestion.
   */
  private Address selectedSuburb;
  private SuburbAdapter suburbAdapter;

  /**
   * Replaced on every submit or Done. validateForm reads it, so buildOrderRequest must run first.
   */
  private JsonObject orderRequest;

  @Override
  protected BaseDialogFragment.Builder build(BaseDialogFragment.Builder builder) {

    builder.setTitle(getString(R.string.order_sticker));
    builder.setPositiveButton(getString(R.string.submit), new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Building comes first because validation checks the JSON, not the widgets. An invalid
        // form sends nothing.
        buildOrderRequest();
        if (validateForm()) {
          submitOrder();
        }
      }
    });

    builder.setNeutralButton(getString(R.string.cancel), new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });

    // Uses the attached activity, so onAttach must have run before build.
    dialogView = LayoutInflater.from(activity).inflate(R.layout.sell_module_vehicle_advert_sticker, null);

    firstNameRow = dialogView.findViewById(R.id.sell_sticker_firstname);
    lastNameRow = dialogView.findViewById(R.id.sell_sticker_lastname);
    addressRow = dialogView.findViewById(R.id.sell_sticker_address);
    postcodeRow = dialogView.findViewById(R.id.sell_sticker_postcode);
    suburbLabel = dialogView.findViewById(R.id.edittext_ac_extra);
      ApiComponentsKt.getSellReceivedService(requireContext()).nielsenTracking(analyticsTag, false);
    suburbLabel.setText("");

    ViewGroup editContainer = postcodeRow.findViewById(R.id.edit_container);
    // The postcode row's progress bar is taken to be the second child of its edit container. When
    // there is no second child this stays null.
    postcodeProgress = (editContainer.getChildCount() > 1) ? (ProgressBar) editContainer.getChildAt(1) : null;
    if (postcodeProgress != null) {
      postcodeProgress.setVisibility(android.view.View.INVISIBLE);
    }

    UserProfile userProfile = ApiComponentsKt.getMembershipAPI(requireContext()).getStoredProfile();

    // Each prefill falls back to an empty string when the profile or the profile field is missing.
    // The address is never prefilled.
    firstNameField = (EditText) bindFormField(firstNameRow, "First Name", String.class, userProfile != null && userProfile.firstName != null ? userProfile.firstName : "", "First Name");
    lastNameField = (EditText) bindFormField(lastNameRow, "Last Name", String.class, userProfile != null && userProfile.lastName != null ? userProfile.lastName : "", "Last Name");
    addressField = (EditText) bindFormField(addressRow, "Address", String.class, "", "Address");
    // The postcode row's first child must be a CSAutoCompleteTextView for this cast to succeed.
    postcodeField = (CSAutoCompleteTextView) bindFormField(postcodeRow, "Postcode", String.class, userProfile != null && userProfile.postCode != null ? userProfile.postCode : "", "Postcode");

    firstNameField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
    lastNameField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
    addressField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
    postcodeField.setImeOptions(EditorInfo.IME_ACTION_DONE);

    // Done on the postcode re-validates the form, which may start a suburb search. Returning false
    // leaves the action unconsumed, so default handling still runs.
    postcodeField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        buildOrderRequest();
        validateForm();
        return false;
      }
    });

    builder.setView(dialogView);

    return builder;
  }

  /**
   * Each error is cleared before its check, so the messages shown match only this pass. All five
   * keys exist because buildOrderRequest always adds them.
   */
  private boolean validateForm() {
    boolean isOk = true;

    firstNameField.setError(null);
    if (orderRequest.get("FirstName").isJsonNull() || orderRequest.get("FirstName").getAsString().isEmpty()) {
      firstNameField.setError("Please enter First Name");
      isOk = false;
    }

    lastNameField.setError(null);
    if (orderRequest.get("LastName").isJsonNull() || orderRequest.get("LastName").getAsString().isEmpty()) {
      lastNameField.setError("Please enter Last Name");
      isOk = false;
    }

    addressField.setError(null);
    if (orderRequest.get("Address").isJsonNull() || orderRequest.get("Address").getAsString().isEmpty()) {
      addressField.setError("Please enter address");
      isOk = false;
    }

    postcodeField.setError(null);
    if (orderRequest.get("Postcode").isJsonNull() || orderRequest.get("Postcode").getAsString().isEmpty()) {
      postcodeField.setError("Please enter postcode");
      isOk = false;

    } else {
      // The suburb is only checked once a postcode is present. Example: typing "2000" without
      // picking a suggestion leaves Suburb JSON null, so the field shows "Please select suburb"
      // and a lookup starts.
      if (orderRequest.get("Suburb").isJsonNull() || orderRequest.get("Suburb").getAsString().isEmpty()) {
        postcodeField.setError("Please select suburb");
        isOk = false;
        searchSuburbs();
      }
    }

    return isOk;
  }

  private void searchSuburbs() {
    postcodeProgress.setVisibility(android.view.View.VISIBLE);
    // Searches with the raw field text, not the chosen suburb's postcode.
    AdvertApi.getInstance().getSuburbs(postcodeField.getText().toString(), new ResponseCallback<PostcodeResult>() {
      @Override
      public void onErrorResponse(VolleyError error) {
        postcodeProgress.setVisibility(android.view.View.INVISIBLE);
        postcodeField.setError("Unable to load suburbs, please try again");
      }

      @Override
      public void onResponse(PostcodeResult response) {
        postcodeResult = response;
        showSuburbSuggestions();
      }
    }, logTag);
  }

  /**
   * Fills in a form row: its title, its input's text and hint, and the input's clear button if there is one.
   *
   * @param viewParent The form row
   * @param name Field title
   * @param type The type of the field
   * @param value Field object
   * @param hint EditText hint text
   */
  private android.view.View bindFormField(ViewGroup viewParent, String name, Class type, Object value, String hint) {

    // Returned as found: child 0 of the row's edit container, or null when the row, container or
    // child is missing.
    android.view.View EditView = null;

    if (viewParent == null) {
      return null;
    }

    TextView detailFormName = viewParent.findViewById(R.id.name);
    if (detailFormName != null) {
      detailFormName.setText(name);
    }

    ViewGroup editContainer = viewParent.findViewById(R.id.edit_container);
    Button clearButton = null;

    if (editContainer != null) {
      EditView = editContainer.getChildCount() > 0 ? editContainer.getChildAt(0) : null;
      if (EditView != null) {

        // The auto-complete branch sets only text and hint. The clear-button wiring is only in the
        // plain EditText branch.
        if (EditView instanceof CSAutoCompleteTextView) {
          CSAutoCompleteTextView detailEditView = (CSAutoCompleteTextView) EditView;
          detailEditView.setText(value != null ? value + "" : "");
          detailEditView.setHint(hint);

        } else if (EditView instanceof EditText) {
          EditText detailEditView = (EditText) EditView;
          detailEditView.setText(value != null ? value + "" : "");
          detailEditView.setHint(hint);

          // The clear button is taken to be the container's second child.
          clearButton = editContainer.getChildCount() > 0 ? (Button) editContainer.getChildAt(1) : null;
          if (clearButton != null) {

            Button finalClearButton = clearButton;
            clearButton.setOnClickListener(new android.view.View.OnClickListener() {
              @Override
              public void onClick(android.view.View v) {
                detailEditView.setText("");
              }
            });

            // Keeps the clear button visible only while the field has text.
            detailEditView.addTextChangedListener(new TextWatcher() {
              @Override
              public void beforeTextChanged (CharSequence charSequence,int i, int i1, int i2){
              }

              @Override
              public void onTextChanged (CharSequence charSequence,int i, int i1, int i2){
              }

              @Override
              public void afterTextChanged (Editable editable){
                if (finalClearButton != null) {
                  finalClearButton.setVisibility(StringUtils.isNotEmpty(editable.toString()) ? android.view.View.VISIBLE : android.view.View.GONE);
                }
              }
            });

            // The watcher is added after setText, so it never saw the initial value. The starting
            // visibility is set here instead, and the value must be a String for this cast.
            if(StringUtils.isEmpty((String)value)) {
              clearButton.setVisibility(android.view.View.GONE);
            }
          }
        }
      }
    }

    return EditView;
  }

  private void showSuburbSuggestions() {

    // A new adapter is made for each lookup result, so earlier suggestions are replaced rather
    // than merged.
    suburbAdapter = new SuburbAdapter(activity, 0, 0, postcodeResult.items);
    postcodeField.setAdapter(suburbAdapter);
    suburbAdapter.notifyDataSetChanged();
    postcodeProgress.setVisibility(android.view.View.INVISIBLE);

    // The drop-down opens 500 ms later, and only if the fragment is still added and the field is
    // attached to a window. The Handler runs on the looper of the thread that calls this method.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        if (isAdded() && postcodeField.getWindowToken() != null) {
          postcodeField.showDropDown();
        }
      }
    }, 500);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof AppCompatActivity) {
      activity = (AppCompatActivity) context;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Saved state wins over the arguments. A missing key gives an empty id.
    if (savedInstanceState != null) {
      advertId = savedInstanceState.getString("advertId", "");

    } else {
      if (getArguments() != null) {
        advertId = getArguments().getString("advertId", "");
      }
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Volley does not deliver responses for cancelled requests, so no callback reaches views that
    // are gone.
    AdvertApi.getInstance().cancelRequests(logTag);
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    if (dismissCallback != null) {
      // Runs on every dismissal, whether after success, Cancel or submitOrder with no request.
      dismissCallback.run();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Adds the postcode listeners each time the dialog resumes.
    attachSuburbListeners();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("advertId", advertId);
  }

  @Override
  public void onStart() {
    super.onStart();
    getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation);
    // Only tablets are resized: 50% of the screen width in landscape and 80% in portrait. Example:
    // a 1600 px wide landscape screen gives an 800 px dialog. Other devices keep the default size.
    if (DeviceUtils.isTablet(requireContext())) {

      float screenPercentWidth;
      if(!DeviceUtils.isPortrait(requireContext())) {
        screenPercentWidth = 0.5f;
      } else {
        screenPercentWidth = 0.8f;
      }

      int dialogWidth = (int)(DeviceUtils.getScreenWidth() * screenPercentWidth);
      getDialog().getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
  }

  public void attachSuburbListeners() {

    postcodeField.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, android.view.View view, int i, long l) {
        // The label shows "suburb, state" from the picked Address.
        selectedSuburb = postcodeResult.items.get(i);
        suburbLabel.setText(selectedSuburb.suburb + ", " + selectedSuburb.state);
      }
    });

    postcodeField.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // A changed postcode drops any earlier suburb pick. Searches only when the postcode is
        // exactly 4 characters long.
        selectedSuburb = null;
        suburbLabel.setText("");
        if (editable.length() == 4) {
          searchSuburbs();
        }
      }
    });

  }

  public void submitOrder() {
    // A null request closes the dialog without sending anything.
    if (orderRequest != null) {
      AdvertApi.getInstance().orderSticker(advertId, orderRequest, new ResponseCallback<String>() {
        @Override
        public void onErrorResponse(VolleyError error) {
          // Failure shows a toast and keeps the dialog open so the user can retry.
          if (isAdded()) {
            Toast.makeText(activity, getString(R.string.order_sticker_error), Toast.LENGTH_LONG).show();
          }
        }

        @Override
        public void onResponse(String response) {
          // The host activity must implement AdvertActionListener. The advert list is refreshed
          // and given the done message before the dialog closes.
          if (isAdded()) {
            ((VehicleAdvertsFragment.AdvertActionListener) activity).onAdvertsChanged();
            ((VehicleAdvertsFragment.AdvertActionListener) activity).onAdvertSelected(getString(R.string.order_sticker_done));
            dismiss();
          }
        }
      }, logTag);
    } else {
      dismiss();
    }
  }

  public void buildOrderRequest() {
    orderRequest = new JsonObject();
    orderRequest.addProperty("FirstName", firstNameField.getText().toString());
    orderRequest.addProperty("LastName", lastNameField.getText().toString());
    orderRequest.addProperty("Address", addressField.getText().toString());
    // Gson stores a null String as JSON null, which validateForm treats as no suburb.
    orderRequest.addProperty("Suburb", selectedSuburb != null ? selectedSuburb.suburb : null);
    // The postcode comes from the picked suggestion when there is one, and from the typed text
    // otherwise.
    orderRequest.addProperty("Postcode", selectedSuburb != null ? selectedSuburb.postcode : postcodeField.getText().toString());
  }

  public void setOnDismissCallback(Runnable callback) {
    dismissCallback = callback;
  }
}
