/*
 * Removes an advert after a short exit survey. build wires the survey switches so that answers
 * reveal or hide the follow-up frames. Each onStart first shows the spinner options from
 * resources, then asks the server for its own list, and replaces the options if that request
 * succeeds. Remove checks that a sold price is given when the car was sold, posts the answers,
 * tells the host activity the adverts changed and dismisses.
 */
package au.com.sollatra.sellmodule.sollatra.manageads;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.android.volley.VolleyError;
import com.google.gson.JsonObject;

import api.AdvertApi;

import api.model.Elsewhere;

import app.di.ApiComponentsKt;
import au.com.sollatra.sellmodule.R;

import app.network.callback.ResponseCallback;

import app.util.Logger;

import au.com.sollatra.basemodule.util.DeviceUtils;

import app.util.StringUtils;

import com.avast.android.dialogs.core.BaseDialogFragment;

import java.util.Arrays;
import java.util.List;

/**
 * This screen asks the user a series of questions about the sale that prompted them to delete the listing.
 * 1. Did you sell your car? Yes/No
 * 2. Was it sold through the network? Yes/No
 * 3. Where did you sell your car? Dropdown menu
 */
public class RemoveAdvertDialog extends BaseDialogFragment {

  private static final String logTag = RemoveAdvertDialog.class.getSimpleName();
  private static final String analyticsTag = logTag;

  private String advertId;
  private AppCompatActivity activity;
  private Runnable dismissCallback;
  private android.view.View dialogView;
  /**
   * Holds the resource defaults first, then the server list if the request succeeds. The spinner
   * is rebuilt from it.
   */
  private List<String> surveyOptions;

  private SwitchCompat didSellSwitch;
  private SwitchCompat soldOnNetworkSwitch;

  private Spinner whereSoldSpinner;
  private EditText sellValueField;
  private View didSellContainer;
  /**
   * Only the did-sell switch hides or shows these frames together. The where-sold frame also
   * depends on the network switch.
   */
  private View networkSellFrame, whereSellFrame, sellValueFrame, whereSellContainer;

  @Override
  protected BaseDialogFragment.Builder build(BaseDialogFragment.Builder builder) {

    builder.setTitle(getResources().getString(R.string.remove_advert));
    // The layout is inflated with no parent and then handed to the builder as the dialog's view.
    dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.sell_module_vehicle_advert_remove, null, false);
    builder.setView(dialogView);
      ApiComponentsKt.getSellReceivedService(requireContext()).nielsenTracking(analyticsTag, false);

    didSellSwitch = dialogView.findViewById(R.id.surveyOption_didsell);
    soldOnNetworkSwitch = dialogView.findViewById(R.id.surveyOption_sellcsnetwork);
    whereSoldSpinner = dialogView.findViewById(R.id.surveyOption_wheresell);
    didSellContainer = dialogView.findViewById(R.id.didSellFrame);
    networkSellFrame = dialogView.findViewById(R.id.sollatraSellFrame);
    whereSellFrame = dialogView.findViewById(R.id.whereSellFrame);
    whereSellContainer = dialogView.findViewById(R.id.where_sell_container);
    sellValueFrame = dialogView.findViewById(R.id.sell_value_frame);
    sellValueField = dialogView.findViewById(R.id.sellValue);

    // activity must be attached here or this call fails.
    whereSoldSpinner.setAdapter(
        new ArrayAdapter<String>(activity, R.layout.sell_module_custom_spinner_item, activity.getResources().getStringArray(R.array.sell_survey_options)));

    // Example: sold on with network on shows the network and price frames and the container, but
    // hides the where-sold frame.
    didSellSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        networkSellFrame.setVisibility(isChecked ? android.view.View.VISIBLE : android.view.View.GONE);
        sellValueFrame.setVisibility(isChecked ? android.view.View.VISIBLE : android.view.View.GONE);
        whereSellFrame.setVisibility(isChecked && !soldOnNetworkSwitch.isChecked() ? android.view.View.VISIBLE : android.view.View.GONE);
        whereSellContainer.setVisibility(!isChecked ? android.view.View.GONE : android.view.View.VISIBLE);
      }
    });

    soldOnNetworkSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Turning network off shows the where-sold frame and moves focus to it.
        whereSellFrame.setVisibility(isChecked ? android.view.View.GONE : android.view.View.VISIBLE);
        if(!isChecked) {
          whereSellFrame.requestFocus();
        }
      }
    });

    //Validate form and remove
    builder.setPositiveButton(activity.getResources().getString(R.string.remove), new android.view.View.OnClickListener() {
      @Override
      public void onClick(android.view.View view) {
        // The click only validates and sends. The dialog closes from the response callback.
        submitRemoval();
      }
    });

    builder.setNegativeButton(activity.getResources().getString(R.string.cancel), new android.view.View.OnClickListener() {
      @Override
      public void onClick(android.view.View view) {
        dismiss();
      }
    });

    return builder;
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
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("advertId", advertId);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cancels the pending survey and removal requests tagged with logTag.
    AdvertApi.getInstance().cancelRequests(logTag);
  }

  private boolean isValid() {
    boolean isOk = true;
    // The price is required only when the sold switch is on. Its text is not otherwise checked.
    if (didSellSwitch.isChecked() && StringUtils.isEmpty(sellValueField.getText().toString())) {
      sellValueField.setError("Please set the price you sold for");
      isOk = false;
    }
    return isOk;
  }

  private void clearValidationError() {
    sellValueField.setError(null);
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    if (dismissCallback != null) {
      dismissCallback.run();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onStart() {
    super.onStart();
    getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation);
    if (DeviceUtils.isTablet(requireContext())) {
      // Tablets get a fixed 400 dp width and content height.
      getDialog().getWindow().setLayout(DeviceUtils.dpToPx(400), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    // Runs on every start, so the survey list is fetched again each time the dialog becomes
    // visible.
    loadSurveyOptions();
  }

  /**
   * The spinner keeps its selected option when the new list still holds it.
   */
  public void refreshSurveyViews() {
    if (whereSoldSpinner != null) {
      Object selected = whereSoldSpinner.getSelectedItem();
      // The selection is matched by text. Example: "Dealer" at index 2 in the old list and index 0
      // in the new one is reselected at 0.
      whereSoldSpinner.setAdapter(new ArrayAdapter<String>(activity, R.layout.sell_module_custom_spinner_item, surveyOptions));
      int selectedIndex = selected != null ? surveyOptions.indexOf(selected.toString()) : -1;
      if (selectedIndex >= 0) {
        whereSoldSpinner.setSelection(selectedIndex);
      }
    }

    // Applies the same visibility rules as the switch listeners, using the switches' current
    // states.
    boolean isSold = didSellSwitch.isChecked();
    networkSellFrame.setVisibility(isSold ? android.view.View.VISIBLE : android.view.View.GONE);
    sellValueFrame.setVisibility(isSold ? android.view.View.VISIBLE : android.view.View.GONE);
    whereSellFrame.setVisibility(isSold && !soldOnNetworkSwitch.isChecked() ? android.view.View.VISIBLE : android.view.View.GONE);
    whereSellContainer.setVisibility(!isSold ? android.view.View.GONE : android.view.View.VISIBLE);
  }

  public void loadSurveyOptions() {

    // Resource defaults are shown at once, whatever the server returns.
    surveyOptions = Arrays.asList(getResources().getStringArray(R.array.sell_survey_options));

    AdvertApi.getInstance().getExitSurvey(advertId, new ResponseCallback<Elsewhere>() {

      @Override
      public void onErrorResponse(VolleyError error) {
        // Do nothing as We already set Defaults.
      }

      @Override
      public void onResponse(Elsewhere response) {

        // The server list is used only while an activity is attached. A failure leaves the
        // defaults.
        if (activity != null) {
          surveyOptions = response.elsewhere;
          refreshSurveyViews();
        }

      }
    }, logTag);

    // Shows the defaults now, before any response arrives.
    refreshSurveyViews();
  }

  public void submitRemoval() {

    // The previous error is cleared first, so a now valid price loses its old message.
    clearValidationError();

    if (!isValid()) {
      return;
    }

    JsonObject removalBody = new JsonObject();
    removalBody.addProperty("IsSold",didSellSwitch.isChecked());
    removalBody.addProperty("SoldOnSollatra",soldOnNetworkSwitch.isChecked());
    // The spinner's item is sent even when its frame is hidden, so the spinner needs a selection
    // here.
    removalBody.addProperty("WhereSold",whereSoldSpinner.getSelectedItem().toString());
    // The price is sent as raw text, and it may be empty when the sold switch is off.
    removalBody.addProperty("SoldPrice", sellValueField.getText().toString());

    AdvertApi.getInstance().removeAdvert(advertId, removalBody, new ResponseCallback<String>() {
      @Override
      public void onErrorResponse(VolleyError error) {
        // A failed removal keeps the dialog open and shows a message.
        Toast.makeText(requireContext(), "Could not remove the advert, please try again", Toast.LENGTH_LONG).show();
      }

      @Override
      public void onResponse(String response) {
        // The host activity must implement AdvertActionListener before this dialog closes.
        Logger.debug(logTag, "Removed Advert: " + advertId + ", ok - " + response);
        ((VehicleAdvertsFragment.AdvertActionListener) activity).onAdvertsChanged();
        dismiss();
      }
    }, logTag);
  }

  /**
   * Runs on every dismissal: success and Cancel.
   */
  public void setOnDismissCallback(Runnable callback) {
    dismissCallback = callback;
  }
}
