/*
 * Runs the vehicle details section of an advert form. It binds odometer, price, registration,
 * expiry, VIN, colours and four yes/no groups to the advert's data object, and copies the text
 * fields back in saveSectionData. onCreateView finds the containers first; setupViews then binds
 * the rows and wires listeners that write yes/no choices and the expiry straight into the data and
 * call markDirty. Leaving the odometer field can fetch a price guide, which is shown under the
 * price row and kept in the data so a later setupViews restores it. Two upsell rows move to the
 * next step on success, and onDataChanged clears all error marks before re-marking the server's
 * field errors.
 */
package au.com.sollatra.sellmodule.sollatra.createad;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.volley.VolleyError;

import api.AdvertApi;
import api.model.TextBlock;
import api.model.UpsellOffer;
import app.network.callback.ResponseCallback;
import app.util.Logger;
import au.com.sollatra.sellmodule.R;
import au.com.sollatra.sellmodule.cscommon.view.custom.MessageDialogFragment;
import app.util.StringUtils;

import java.util.Calendar;
import java.util.Date;

public class SellDetailsFragment extends CreateAdSectionFragment {
    private static final String LOG_TAG = SellDetailsFragment.class.getSimpleName();
    private static final String SECTION_TAG = LOG_TAG;
    /**
     * Row containers and colour views, all looked up in onCreateView. setupViews uses them without
     * null checks, apart from primaryColourContainer and the expiry row's edit container.
     */
    LinearLayout odometerContainer;
    LinearLayout priceContainer;
    LinearLayout regoContainer;
    LinearLayout primaryColourContainer;
    LinearLayout interiorColourContainer;
    TextView primaryColourValue;
    EditText interiorColourValue;
    LinearLayout regoExpiryContainer;
    LinearLayout writtenOffContainer;
    LinearLayout registeredContainer;
    LinearLayout rwcSwitchContainer;
    LinearLayout inspectionContainer;
    LinearLayout vinContainer;
    TextView additionalInfoLink;
    View carfactsContainer;
    View upsellContainer;
    private EditText odometerField;
    private EditText priceField;
    private EditText regoField;
    private EditText regoExpiryField;
    private RadioGroup writtenOffGroup;
    private RadioGroup registeredGroup;
    private RadioGroup rwcGroup;
    private RadioGroup inspectionGroup;
    private EditText vinField;
    private ProgressBar loadingBar;
    private View extraInfoContainer;
    private TextView extraInfoValue;
    private TextView extraInfoKey;
    /**
     * Taken as child 1 of the expiry row's edit container. When present, it clears the stored
     * expiry.
     */
    private View clearRegoExpiryButton;

    /**
     * On success the guide text is shown and also stored in the listing, so setupViews can restore
     * it through showQuameTor. A null block leaves the guide as it was. The loading bar is
     * hidden on both outcomes.
     */
    private void fetchPriceAssist(Integer odometer) {
        // The request is keyed by the advert id and the odometer reading. The focus listener in
        // setupViews shows the loading bar before it calls this.
        AdvertApi.getInstance().getPriceAssist(activity.getAdvert().id, odometer, new ResponseCallback<TextBlock>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                setViewVisible(loadingBar, false);
            }

            @Override
            public void onResponse(TextBlock textBlock) {
                if (textBlock != null) {
                    showQuameTor(textBlock.text);
                    activity.getAdvert().data.priceAssistText = textBlock.text;
                }
                setViewVisible(loadingBar, false);
            }
        }, LOG_TAG);
    }

    /**
     * Returns early while the odometer field is still unbound, for example before setupViews.
     * Otherwise it expects every other field here to be bound as well. Clearing the exterior
     * colour error also puts the arrow drawable back on that view's right side.
     */
    private void clearErrors() {
        if (odometerField == null) return;
        odometerField.setError(null);
        priceField.setError(null);
        regoField.setError(null);
        regoExpiryField.setError(null);
        vinField.setError(null);
        primaryColourValue.setError(null);
        primaryColourValue.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getResources().getDrawable(R.drawable.s_arrow), null);
        interiorColourValue.setError(null);
    }

    /**
     * A non-empty text is shown and the block made visible. Null or empty text hides the block
     * with GONE, so it takes no space under the price row.
     */
    private void showQuameTor(String text) {
        if (StringUtils.isNotEmpty(text)) {
            extraInfoValue.setText(text);
            extraInfoContainer.setVisibility(View.VISIBLE);
        } else {
            extraInfoContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The dialog is tagged "alert" and has an OK button. It is shown only while an activity is
     * attached.
     */
    private void showAlert(String text) {
        MessageDialogFragment dialog = MessageDialogFragment.newMessageDialog("", text);
        dialog.setPositiveText("OK");
        if (activity != null) {
            dialog.show(activity.getSupportFragmentManager(), "alert");
        }
    }

    /**
     * The primary colour row calls this with the advert's manufacturer colour and opens the result
     * in the right pane.
     */
    public void openExtraInfo(String colourCode) {
        SellColourFragment fragment = new SellColourFragment(colourCode);
        activity.showRightPane(fragment, true, false);
    }

    public void openAdditionalInfo() {
        SellAdditionalFragment fragment = new SellAdditionalFragment();
        activity.showRightPane(fragment, true, false);
    }

    @Override
    public String getTitle() {
        return SECTION_TAG;
    }

    /**
     * Error marks are cleared before any check, so a field fixed since the last response loses its
     * old mark even when no field errors are present now.
     */
    @Override
    public void onDataChanged() {
        super.onDataChanged();
        clearErrors();

        if (activity.getErrorResponse() == null || activity.getErrorResponse().fieldErrors == null) return;

        checkField("Odometer", odometerField);
        checkField("Price", priceField);
        checkField("RegistrationNumber", regoField);
        // The three expiry keys all mark the same field through the toast variant. A later key is
        // tried only when the earlier call returns false, in the order full expiry, year, month.
        if (!checkFieldWithToast("RegistrationExpiry", regoExpiryField)) {
            if (!checkFieldWithToast("RegoExpiryYear", regoExpiryField)) {
                checkFieldWithToast("RegoExpiryMonth", regoExpiryField);
            }
        }
        checkField("VIN", vinField);
        // InteriorColour is checked only when the ExteriorColour check returns false.
        if (!checkField("ExteriorColour", primaryColourValue)) {
            checkField("InteriorColour", interiorColourValue);
        }
        // The certificate error is marked on the radio group itself rather than on a text field.
        checkField("HasRWCertificate", rwcGroup);
    }

    /**
     * Returns before any binding when there is no activity or the advert has no data object.
     */
    @Override
    public void setupViews() {
        super.setupViews();
        if (activity == null) return;
        if (activity.getAdvert() == null || activity.getAdvert().data == null) return;

        odometerField = (EditText) bindFormRow(odometerContainer, activity.getResources().getString(R.string.sell_odometer_text), Integer.class, activity.getAdvert().data.odometer, "Enter Odometer");
        priceField = (EditText) bindFormRow(priceContainer, activity.getResources().getString(R.string.sell_price_text), Integer.class, activity.getAdvert().data.price, "Enter Price in $");
        // If the odometer row could not be bound, nothing below runs. That leaves colours,
        // registration, the yes/no groups and the upsells unbound.
        if (odometerField == null) return;
        // Acts only when the field loses focus and the advert has enableQuameTor set. A reading
        // such as 85000 shows the loading bar and requests a guide for 85000. Text that fails
        // Integer.parseInt is logged and the bar hidden, and empty text does nothing.
        odometerField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus || !activity.getAdvert().enableQuameTor) return;
                String odometerText = odometerField.getText().toString();
                if (StringUtils.isNotEmpty(odometerText)) {
                    try {
                        int odometer = Integer.parseInt(odometerText);
                        setViewVisible(loadingBar, true);
                        fetchPriceAssist(odometer);
                    } catch (Exception ex) {
                        Logger.error(LOG_TAG, "Error - price assist: " + ex.getMessage());
                        setViewVisible(loadingBar, false);
                    }
                }
            }
        });

        // Restores guide text saved by an earlier lookup, or hides the block when none is stored.
        showQuameTor(activity.getAdvert().data.priceAssistText);

        if (primaryColourContainer != null) {
            primaryColourContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openExtraInfo(activity.getAdvert().data.manufacturerColour);
                }
            });
        }

        // Shows the manufacturer colour when it is non-empty, and otherwise the plain exterior
        // colour.
        primaryColourValue.setText(StringUtils.isNotEmpty(activity.getAdvert().data.manufacturerColour) ? activity.getAdvert().data.manufacturerColour : activity.getAdvert().data.exteriorColour);
        interiorColourValue.setText(activity.getAdvert().data.interiorColour);
        attachChangeListener(primaryColourValue, null);
        attachChangeListener(interiorColourValue, null);

        regoField = (EditText) bindFormRow(regoContainer, activity.getResources().getString(R.string.sell_rego_text), String.class, activity.getAdvert().data.rego, activity.getResources().getString(R.string.sell_rego_text));
        regoExpiryField = (EditText) bindFormRow(regoExpiryContainer, activity.getResources().getString(R.string.sell_rego_expiry_text), String.class, activity.getAdvert().data.getRegoExpiry(), activity.getResources().getString(R.string.sell_rego_expiry_text));
        ViewGroup editContainer = regoExpiryContainer.findViewById(R.id.edit_container);
        if (editContainer != null) {
            // Clearing sets both month and year to null and empties the text, then markDirty flags
            // the change.
            clearRegoExpiryButton = editContainer.getChildAt(1);
            if (clearRegoExpiryButton != null) {
                clearRegoExpiryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        activity.getAdvert().data.regoExpiryMonth = null;
                        activity.getAdvert().data.regoExpiryYear = null;
                        regoExpiryField.setText("");
                        markDirty();
                    }
                });
            }
        }

        // The expiry date is chosen only through the date picker
        regoExpiryField.setFocusable(false);
        // Input type 0 means no text input, so tapping opens the date picker below instead of a
        // soft keyboard.
        regoExpiryField.setInputType(0);
        // Today's date supplies the picker's starting year and month when the advert has none
        // stored.
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        regoExpiryField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker starts at the stored year or the current one. The stored month is
                // 1-based and the picker's is 0-based, so a stored 3 opens at 2. A stored value of
                // 0 or less is passed unchanged, and the day is always 1.
                DatePickerDialog dateDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // The 0-based month is stored 1-based, so choosing month index 11 saves
                        // 12. The chosen day is discarded, and the field text is rebuilt from the
                        // stored values with getRegoExpiry.
                        activity.getAdvert().data.regoExpiryMonth = Integer.valueOf(month + 1);
                        activity.getAdvert().data.regoExpiryYear = Integer.valueOf(year);
                        regoExpiryField.setText(activity.getAdvert().data.getRegoExpiry());
                        markDirty();
                    }
                }, activity.getAdvert().data.regoExpiryYear != null ? activity.getAdvert().data.regoExpiryYear : c.get(Calendar.YEAR), (activity.getAdvert().data.regoExpiryMonth != null ? (activity.getAdvert().data.regoExpiryMonth > 0 ? activity.getAdvert().data.regoExpiryMonth - 1 : activity.getAdvert().data.regoExpiryMonth) :  c.get(Calendar.MONTH)), 1) {
                    @Override
                    protected void onCreate(Bundle savedInstanceState) {
                        super.onCreate(savedInstanceState);
                        this.setTitle("Rego Expiry Date");
                        // Only month and year are needed, so the day spinner is hidden
                        int dayId = activity.getResources().getIdentifier("android:id/day", (String) null, (String) null);
                        // getIdentifier returns 0 when the platform has no such id; in that case
                        // the day spinner stays visible.
                        if (dayId != 0) {
                            View dayPicker = this.findViewById(dayId);
                            if (dayPicker != null) {
                                dayPicker.setVisibility(View.GONE);
                            }
                        }
                    }
                };
                DatePicker datePicker = dateDialog.getDatePicker();
                // Hides the calendar view that can appear beside the spinners, so month and year
                // are picked from spinners alone.
                datePicker.setCalendarViewShown(false);
                if(activity != null && !activity.isFinishing()) {
                    dateDialog.show();
                }
            }
        });

        writtenOffGroup = (RadioGroup)bindFormRow(writtenOffContainer, activity.getResources().getString(R.string.sell_written_off_text), Boolean.class, activity.getAdvert().data.isCarWrittenoff, null);
        writtenOffGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // In each yes/no group the second radio button means yes. The value is true only
                // when the checked id is that button's. It is false for the first button and also
                // when the group has fewer than two children.
                RadioButton second = (RadioButton) group.getChildAt(1);
                activity.getAdvert().data.isCarWrittenoff = second != null && checkedId == second.getId();
                markDirty();
            }
        });

        registeredGroup = (RadioGroup)bindFormRow(registeredContainer, activity.getResources().getString(R.string.sell_registered_text), Boolean.class, activity.getAdvert().data.carRegistered, null);
        registeredGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton second = (RadioButton) group.getChildAt(1);
                // The registration number and expiry rows appear only while the second button is
                // checked. This keeps them in step with the stored carRegistered flag set on the
                // next lines.
                regoContainer.setVisibility(second != null && checkedId == second.getId() ? View.VISIBLE : View.GONE);
                regoExpiryContainer.setVisibility(second != null && checkedId == second.getId() ? View.VISIBLE : View.GONE);
                activity.getAdvert().data.carRegistered = second != null && checkedId == second.getId();
                markDirty();
            }
        });
        // Initial visibility follows the stored carRegistered flag, so the rows already match
        // before the user touches the group.
        regoContainer.setVisibility(activity.getAdvert().data.carRegistered ? View.VISIBLE : View.GONE);
        regoExpiryContainer.setVisibility(!activity.getAdvert().data.carRegistered ? View.GONE : View.VISIBLE);
        rwcGroup = (RadioGroup)bindFormRow(rwcSwitchContainer, activity.getResources().getString(R.string.sell_rwc_text), Boolean.class,  activity.getAdvert().data.hasRwCertificate, null);
        rwcGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton second = (RadioButton) group.getChildAt(1);
                activity.getAdvert().data.hasRwCertificate = second != null && checkedId == second.getId();
                markDirty();
            }
        });

        inspectionGroup = (RadioGroup)bindFormRow(inspectionContainer, activity.getResources().getString(R.string.sell_request_inspection_text), Boolean.class, activity.getAdvert().data.allowBuyersToRequestInspection, null);
        inspectionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton second = (RadioButton) group.getChildAt(1);
                activity.getAdvert().data.allowBuyersToRequestInspection = second != null && checkedId == second.getId();
                markDirty();
            }
        });

        vinField = (EditText)bindFormRow(vinContainer, activity.getResources().getString(R.string.sell_vin_text), String.class, activity.getAdvert().data.vin, "VIN");

        // For both upsell rows the loading status is hidden on either outcome. Failure shows an
        // alert with that row's own message, and success moves the flow to the next step.
        bindUpsell(upsellContainer, activity.getAdvert().findUpsell("StandardPackageUpgrade"), new ResponseCallback<UpsellOffer>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                View loadingView = upsellContainer.findViewById(R.id.loadingStatus);
                setViewVisible(loadingView, false);
                showAlert(getString(R.string.err_msg_unable_upgrade_package));
            }

            @Override
            public void onResponse(final UpsellOffer offer) {
                View loadingView = upsellContainer.findViewById(R.id.loadingStatus);
                setViewVisible(loadingView, false);
                goToNextStep();
            }
        });

        // Same handling as the standard package row, with its own lookup key and error text.
        bindUpsell(carfactsContainer, activity.getAdvert().findUpsell("carfacts"), new ResponseCallback<UpsellOffer>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                View loadingView = carfactsContainer.findViewById(R.id.loadingStatus);
                setViewVisible(loadingView, false);
                showAlert(getString(R.string.err_msg_unable_update_carfacts));
            }

            @Override
            public void onResponse(final UpsellOffer offer) {
                View loadingView = carfactsContainer.findViewById(R.id.loadingStatus);
                setViewVisible(loadingView, false);
                goToNextStep();
            }
        });
        // clearErrors runs here and again inside onDataChanged, which then re-marks any field
        // errors on the views just bound.
        clearErrors();
        onDataChanged();
    }

    /**
     * Only the text fields are copied here; the expiry and the yes/no groups are written by their
     * listeners as they change. An empty or null odometer or price stores null, and other text
     * goes through Integer.parseInt, so 12500 stores 12500. Each step is skipped while its view is
     * still null.
     */
    @Override
    public void saveSectionData() {
        if (interiorColourValue != null) {
            activity.getAdvert().data.interiorColour = interiorColourValue.getText().toString();
        }
        if (odometerField != null) {
            activity.getAdvert().data.odometer = (odometerField.getText() == null || StringUtils.isEmpty(odometerField.getText().toString()) ? null : Integer.parseInt(odometerField.getText().toString()));
        }
        if (priceField != null) {
            activity.getAdvert().data.price = (priceField.getText() == null || StringUtils.isEmpty(priceField.getText().toString()) ? null : Integer.parseInt(priceField.getText().toString()));
        }
        if (regoField != null) {
            activity.getAdvert().data.rego = regoField.getText().toString();
        }
        if (vinField != null) {
            activity.getAdvert().data.vin = vinField.getText().toString();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout and caches every row container that setupViews later binds.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.sell_module_sell_content_details, container, false);
        odometerContainer = (LinearLayout)this.rootView.findViewById(R.id.sell_detail_odometer_edit);
        priceContainer = (LinearLayout)this.rootView.findViewById(R.id.sell_detail_saleprice_edit);
        regoContainer = (LinearLayout)this.rootView.findViewById(R.id.sell_detail_rego_edit);
        primaryColourContainer = (LinearLayout)this.rootView.findViewById(R.id.colour_primary_container);
        interiorColourContainer = (LinearLayout)this.rootView.findViewById(R.id.colour_interior_container);

        primaryColourValue = (TextView)this.rootView.findViewById(R.id.colour_primary_value);
        interiorColourValue = (EditText)this.rootView.findViewById(R.id.colour_interior_value);

        regoExpiryContainer = (LinearLayout)this.rootView.findViewById(R.id.sell_detail_rego_expiry_edit);
        writtenOffContainer = (LinearLayout)this.rootView.findViewById(R.id.sell_detail_written_off_switch);
        registeredContainer = (LinearLayout)this.rootView.findViewById(R.id.sell_detail_registered_switch);
        rwcSwitchContainer = (LinearLayout)this.rootView.findViewById(R.id.sell_detail_rwc_switch);
        inspectionContainer = (LinearLayout)this.rootView.findViewById(R.id.sell_detail_request_inspection_switch);
        vinContainer = (LinearLayout)this.rootView.findViewById(R.id.sell_detail_vin_edit);
        additionalInfoLink = (TextView)this.rootView.findViewById(R.id.sell_detail_additional);
        carfactsContainer = rootView.findViewById(R.id.carfacts_container);
        upsellContainer = rootView.findViewById(R.id.upsell_free_container);

        additionalInfoLink.setOnClickListener(clicked -> openAdditionalInfo());

        // The loading bar and the guide block sit inside the price row, so the guide appears
        // directly under the price.
        loadingBar = priceContainer.findViewById(R.id.extra_info_loading);
        extraInfoContainer = priceContainer.findViewById(R.id.extra_info_container);
        if (extraInfoContainer != null) {
            extraInfoKey = extraInfoContainer.findViewById(R.id.extra_info_key);
            extraInfoValue = extraInfoContainer.findViewById(R.id.extra_info_value);

            if (extraInfoKey != null) {
                // The guide block's key label is set once here to the price guide string; only its
                // value text changes afterwards.
                extraInfoKey.setText(activity.getResources().getString(R.string.price_guide));
            }
        }
        return rootView;
    }
}
