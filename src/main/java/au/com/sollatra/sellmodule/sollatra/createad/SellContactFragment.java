/*
 * Runs the contact section of an advert form. It binds postcode, phone and show-phone rows to the
 * advert's details, looks up suburbs for the typed postcode through AdvertApi.getSuburbs, and
 * writes the values back in saveSectionData. onCreateView finds the containers and the loading
 * bar, and setupViews, which needs those containers, binds the rows and wires the listeners. A
 * lookup stores its result in postcodeSuggestions, then a fresh PostcodeAdapter over the same
 * items is shown as a drop-down, and picking a row copies suburb, state and postcode into the
 * advert. onDataChanged marks server field errors on the phone and postcode fields.
 */
package au.com.sollatra.sellmodule.sollatra.createad;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import api.AdvertApi;
import api.model.Address;
import api.model.PostcodeResult;
import api.model.UpsellOffer;
import app.di.StringIds;
import app.network.callback.ResponseCallback;
import app.util.Logger;
import au.com.sollatra.sellmodule.R;
import au.com.sollatra.basemodule.util.DeviceUtils;
import au.com.sollatra.sellmodule.cscommon.view.custom.CSAutoCompleteTextView;
import app.util.StringUtils;

import com.android.volley.VolleyError;

import java.util.List;

public class SellContactFragment extends CreateAdSectionFragment {
    private static final String LOG_TAG = SellContactFragment.class.getSimpleName();
    /**
     * getTitle returns this value, so the section title is the class's simple name,
     * SellContactFragment.
     */
    private static final String SECTION_TAG = LOG_TAG;
    private LinearLayout postcodeContainer;
    private LinearLayout phoneContainer;
    private LinearLayout showPhoneContainer;
    private CSAutoCompleteTextView postcodeField;
    private EditText phoneField;
    private TextView postcodeSummary;
    private SwitchCompat showPhoneSwitch;
    private ProgressBar loadingBar;
    private View privacyContainer;
    private PostcodeAdapter postcodeAdapter;
    /**
     * Starts as an empty result, so the null checks below never see a missing object before the
     * first reply. The item click handler reads positions from this field. Those positions line up
     * with the drop-down because showPostcodeSuggestions builds the adapter from this same items
     * list.
     */
    private PostcodeResult postcodeSuggestions = new PostcodeResult();
    /**
     * Only afterTextChanged acts, and only when the length is exactly 4. Typing 3000 sends one
     * request on the fourth digit, a fifth digit sends none, and deleting back to four characters
     * sends another.
     */
    private TextWatcher postcodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // A complete postcode has four digits
            if (s.length() == 4) {
                fetchPostcodeSuggestions();
            }
        }
    };

    @Override
    public String getTitle() {
        return SECTION_TAG;
    }

    /**
     * Does nothing unless an activity is attached and its error response carries field errors.
     */
    @Override
    public void onDataChanged() {
        super.onDataChanged();
        if (activity == null) return;
        if (activity.getErrorResponse() == null || activity.getErrorResponse().fieldErrors == null) return;

        // The phone key is checked on its own. The three location keys all mark postcodeField, and
        // a later key is tried only when the earlier checkField call returns false, in the order
        // Postcode, Suburb, State.
        checkField("PrimaryPhone", phoneField);
        if (!checkField("Postcode", postcodeField)) {
            if (!checkField("Suburb", postcodeField)) {
                checkField("State", postcodeField);
            }
        }
    }

    /**
     * Shows the loading bar, then requests suburbs for the field's current text, tagged with
     * LOG_TAG. On success showPostcodeSuggestions hides the bar. On error the bar is hidden here
     * and a long toast is shown, but only while the fragment is still added.
     */
    private void fetchPostcodeSuggestions() {
        loadingBar.setVisibility(View.VISIBLE);
        AdvertApi.getInstance().getSuburbs(postcodeField.getText().toString(), new ResponseCallback<PostcodeResult>() {
            @Override
            public void onResponse(PostcodeResult result) {
                // Stored before the isAdded check, so a reply that arrives after the fragment is
                // detached still replaces the list the click handler reads.
                postcodeSuggestions = result;
                if (!isAdded()) return;
                showPostcodeSuggestions();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                if (!isAdded()) return;
                loadingBar.setVisibility(View.INVISIBLE);
                Toast.makeText(activity, activity.getResources().getString(StringIds.unable_tol_load_data_error), Toast.LENGTH_LONG).show();
            }
        }, LOG_TAG);
    }

    /**
     * A null or empty result leaves the previous adapter in place. Otherwise the field gets a new
     * adapter over the new items, and the drop-down opens unless the activity is finishing.
     */
    private void showPostcodeSuggestions() {
        loadingBar.setVisibility(View.INVISIBLE);
        if (postcodeSuggestions != null && postcodeSuggestions.items != null && postcodeSuggestions.items.size() != 0) {
            postcodeAdapter = new PostcodeAdapter(activity, 0, 0, postcodeSuggestions.items);
            postcodeField.setAdapter(postcodeAdapter);
            postcodeAdapter.notifyDataSetChanged();
            if (!activity.isFinishing()) {
                postcodeField.showDropDown();
            }
        }
    }

    /**
     * Returns early before onCreateView has found postcodeContainer, without an activity, or
     * without advert details.
     */
    @Override
    public void setupViews() {
        super.setupViews();
        if (!isAdded()) return;
        if (postcodeContainer == null) return;
        if (activity == null) return;
        if (activity.getAdvert() == null || activity.getAdvert().details == null) return;

        // The field bound on an earlier pass loses its watcher and focus listener and is disabled.
        // Rebinding text or focus therefore cannot start lookups, and the focus listener below
        // also checks isEnabled until the field is enabled again.
        if (postcodeField != null) {
            postcodeField.removeTextChangedListener(postcodeWatcher);
            postcodeField.setOnFocusChangeListener(null);
            postcodeField.setEnabled(false);
        }
        postcodeField = (CSAutoCompleteTextView) bindFormRow(postcodeContainer, "Postcode*", Byte.class, activity.getAdvert().details.postCode, "Postcode");
        phoneField = (EditText) bindFormRow(phoneContainer, "Phone Number*", Number.class, activity.getAdvert().details.primaryPhone, "Phone Number");
        showPhoneSwitch = (SwitchCompat) bindFormRow(showPhoneContainer, "Show this phone as part of my ad", Boolean.class, activity.getAdvert().details.primaryPhoneIncluded, "");
        showPhoneSwitch.setChecked(activity.getAdvert().details.primaryPhoneIncluded);
        // The show-phone row is hidden whenever privacy protection is already included in the
        // advert's details.
        showPhoneContainer.setVisibility(activity.getAdvert().details.privacyProtectIncluded ? View.GONE : View.VISIBLE);
        if (postcodeContainer != null) {
            postcodeSummary = (TextView) postcodeContainer.findViewById(R.id.edittext_ac_extra);

        }
        // Postcode, a space, then the locality, with an empty string in place of a null postcode.
        // With postcode 3000 the summary starts with "3000 ".
        postcodeSummary.setText(((activity.getAdvert().details.postCode != null ? activity.getAdvert().details.postCode : "") + " " + activity.getAdvert().details.getLocality()));
        postcodeField.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bounds check protects against a tap on a drop-down row whose position is no
                // longer inside the current postcodeSuggestions list.
                if (postcodeSuggestions != null && postcodeSuggestions.items != null && position < postcodeSuggestions.items.size()) {
                    Address address = postcodeSuggestions.items.get(position);
                    activity.getAdvert().details.suburb = address.suburb;
                    activity.getAdvert().details.state = address.state;
                    activity.getAdvert().details.postCode = address.postcode;
                    postcodeSummary.setText(address.postcode + " " + activity.getAdvert().details.getLocality());
                }
            }
        });

        postcodeField.addTextChangedListener(postcodeWatcher);
        // Gaining focus on the enabled field starts a lookup with whatever text is present,
        // without the four-character rule the watcher applies.
        postcodeField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (v != postcodeField) return;
                if (hasFocus && v.isEnabled()) {
                    fetchPostcodeSuggestions();
                }
            }
        });
        postcodeField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click starts a lookup only for exactly four characters, for example 2000, so a
                // complete postcode can reopen its suggestions.
                if (postcodeField.getText() == null || !StringUtils.isNotEmpty(postcodeField.getText().toString()) || postcodeField.getText().toString().length() != 4) {
                    return;
                }
                fetchPostcodeSuggestions();
            }
        });
        // Enabled only after every listener is attached, which lets the focus listener's isEnabled
        // check pass again.
        postcodeField.setEnabled(true);
        // On a successful privacy-protect upsell, the row's loading status is hidden and the flow
        // moves to the next step. The error callback does nothing.
        bindUpsell(privacyContainer, activity.getAdvert().findUpsell("privacyprotect"), new ResponseCallback<UpsellOffer>() {

            @Override
            public void onResponse(final UpsellOffer offer) {
                View loadingView = privacyContainer.findViewById(R.id.loadingStatus);

                setViewVisible(loadingView, false);
                goToNextStep();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        // Run last so that any existing field errors are marked on the views just bound.
        onDataChanged();
    }

    /**
     * Each view is skipped while it is still null, for example before setupViews. Suburb and state
     * are not read here; in this file they change only when a suggestion is picked.
     */
    @Override
    public void saveSectionData() {
        if (postcodeField != null) {
            if (postcodeField.getText() != null) {
                activity.getAdvert().details.postCode = postcodeField.getText().toString();
            }
        }
        if (phoneField != null) {
            if (phoneField.getText() != null) {
                activity.getAdvert().details.primaryPhone = phoneField.getText().toString();
            }
        }
        if (showPhoneSwitch != null) {
            activity.getAdvert().details.primaryPhoneIncluded =  showPhoneSwitch.isChecked();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.sell_module_sell_content_contact, container, false);
        postcodeContainer = (LinearLayout)this.rootView.findViewById(R.id.sell_contact_postcode);
        phoneContainer = (LinearLayout)this.rootView.findViewById(R.id.sell_contact_phonenumber);
        showPhoneContainer = this.rootView.findViewById(R.id.sell_contact_show_phone);
        ViewGroup editContainer = postcodeContainer.findViewById(R.id.edit_container);
        // The second child of the edit container is the loading indicator
        loadingBar = editContainer.getChildCount() > 1 ? (ProgressBar) editContainer.getChildAt(1) : null;

        // Starts hidden. fetchPostcodeSuggestions shows it, and the response paths hide it again.
        if (loadingBar != null) loadingBar.setVisibility(View.INVISIBLE);
        privacyContainer = rootView.findViewById(R.id.privacy_protect_container);
        return rootView;
    }

    /**
     * Passes resource ids of 0 because getView builds its own TextView rows instead of inflating a
     * layout.
     */
    private class PostcodeAdapter extends ArrayAdapter<Address> implements Filterable {
        /**
         * 7dp converted to pixels, applied to all four sides of each new row.
         */
        private int padding = DeviceUtils.dpToPx(7);

        public PostcodeAdapter(Context context, int resource, int textViewResourceId, List<Address> objects) {
            super(context, resource, textViewResourceId, objects);
        }

        /**
         * Uses ArrayAdapter's own filter, which matches items by their toString() text.
         */
        @Override
        public Filter getFilter() {
            return super.getFilter();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A position equal to getCount() is one past the last item. It is logged, and the
            // recycled view is returned unchanged.
            if (position == getCount()) {
                Logger.warning(LOG_TAG, "Index more than count + " + position);
                return convertView;
            }
            // A recycled row is reused as is, and a new padded TextView is created only when none
            // is supplied.
            TextView entry = (TextView) convertView;
            if (entry == null) {
                entry = new TextView(activity);
                entry.setPadding(padding, this.padding, padding, padding);
            }

            Address item = getItem(position);
            // An Address with suburb Carlton and state VIC shows a bold Carlton followed by ",
            // VIC".
            entry.setText(Html.fromHtml("<b>" + item.suburb + "</b>" + ", " + item.state));
            return entry;
        }
    }
}
