/*
 * Shows one step of a vehicle specification choice as a list with an alphabetical fast-scroll
 * index. onStart calls loadSpecs, which asks AdvertApi for the options matching params without the
 * max-price entry; populateSpecs binds the result through SpecSelectorAdapter, which builds the
 * index from each option's first letter. A tap copies params, adds the chosen value under the
 * result's dimension key, and passes the bundle to the host's SellDialogListener:
 * onSavedWithMessage for an intermediate step, or onSaved on the last step. The host must
 * implement SellDialogListener, and params, specName and specResult are carried across recreation
 * in saved state.
 */
package au.com.sollatra.sellmodule.sollatra.createad;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import au.com.sollatra.sellmodule.sollatra.manageads.SellDialogListener;

import com.android.volley.VolleyError;

import api.AdvertApi;
import api.model.FilterOption;
import api.model.SearchFilter;
import app.di.LayoutRes;
import app.di.StringIds;
import app.di.ViewIds;
import app.network.callback.ResponseCallback;
import app.sell.webview.BaseMediaFragment;
import app.util.Logger;
import au.com.sollatra.basemodule.extensions.ActivityHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class CreateAdSpecSelectorFragment extends BaseMediaFragment {

    private static final String TAG = CreateAdSpecSelectorFragment.class.getSimpleName();
    private View rootView;
    private AppCompatActivity hostActivity;

    private Bundle params;
    private SearchFilter specResult;
    private String specName;
    private String[] sectionTitles;
    /**
     * sectionPositions maps an uppercase first letter to the first index that starts with it;
     * valuePositions maps each displayText to its first index. Each new adapter rebuilds both
     * maps.
     */
    private HashMap<String, Integer> sectionPositions;
    private HashMap<String, Integer> valuePositions;
    private SpecSelectorAdapter adapter;

    ListView specList;
    TextView headerText;
    TextView backButton;
    View loadingView;
    private String screenName = TAG;

    /**
     * onAttach always reassigns this from the host context or throws, so the value from the
     * constructor is replaced once the fragment attaches.
     */
    private SellDialogListener listener;

    public CreateAdSpecSelectorFragment() {
        super();
    }

    public CreateAdSpecSelectorFragment(SellDialogListener listener, String specName) {
        this.listener = listener;
        this.specName = specName;
    }

    private void appendParams(Bundle bundle) {
        if(bundle == null)
            return;
        Uri.Builder builder = new Uri.Builder();
        Set<String> keySet = bundle.keySet();
        for(String key : keySet) {
            builder.appendQueryParameter(key, String.valueOf(bundle.get(key)));
        }
        screenName += builder.toString();
    }

    @Override
    public String getTitle() {
        return screenName;
    }

    public void goBack() {
        hostActivity.onBackPressed();
    }

    /**
     * The header reads "Select vehicle" when the result has no dimension, otherwise "Select " plus
     * dimensionText, for example "Select Model". Both views are null-checked, so a response
     * arriving without a view still hides nothing and does not throw there.
     */
    public void populateSpecs() {
        if(specResult != null && specResult.results != null
            && specResult.results.size() > 0) {
            adapter = new SpecSelectorAdapter(hostActivity, // Context.
                    LayoutRes.sell_module_sell_spec_selector_item, // Layout for a row.
                    LayoutRes.sell_module_sell_spec_selector_item,
                    specResult.results); // The ArrayList of objects to represent the data.
            if(specList != null)
                specList.setAdapter(adapter);
            if(headerText != null) {
                String value = "Select vehicle";
                if(specResult.dimension != null) {
                    value = "Select " + specResult.dimensionText;
                }
                headerText.setText(value);
            }
        }
        setViewVisible(loadingView, false);
    }

    public void setViewVisible(View view, boolean visible) {
        if(view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Load the list of available values for the current spec step.
     */
    public void loadSpecs() {
        if(params == null)
            return;
        setViewVisible(loadingView, true);
        Bundle bundle = new Bundle();
        bundle.putAll(params);
        // Only the copy loses the max-price entry; params keep it for the bundle built on a tap.
        bundle.remove("arg_max_price");
        AdvertApi.getInstance().getSpec(bundle, new ResponseCallback<SearchFilter>() {
            @Override
            public void onResponse(SearchFilter searchFilter) {
                specResult = searchFilter;
                populateSpecs();
            }

            @Override
            public void onErrorResponse(VolleyError e) {
                Logger.error(TAG, "" + (e != null ? e.getMessage() : "" + e.networkResponse.statusCode));
                setViewVisible(loadingView, false);
                ActivityHelper.showMessage(hostActivity, getString(StringIds.err_msg_request), 0);
            }
        }, TAG);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof AppCompatActivity) {
            hostActivity = (AppCompatActivity) context;
        }
        // A host that does not implement SellDialogListener makes the cast throw, and the fragment
        // turns that into a RuntimeException, so it cannot attach to such a host.
        try {
            listener = (SellDialogListener) context;
        } catch (Exception e) {
            throw new RuntimeException("Please Implement VehicleAdvertSpecSelectorInterface");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fragment arguments are preferred, with the saved bundle as a fallback.
        params = getArguments() != null ? getArguments() : bundle;
        if(bundle != null) {
            specName = bundle.containsKey("name") ? bundle.getString("name") : null;
            // When saved state exists, its "bundle" entry replaces the params from the arguments,
            // and becomes null if that entry is absent.
            params = bundle.containsKey("bundle") ? bundle.getBundle("bundle") : null;
            // A restored specResult is not bound right away; onStart's loadSpecs fetches and binds
            // a fresh one.
            specResult = bundle.containsKey("specResult") ? (SearchFilter) bundle.getParcelable("specResult") : null;
        }
        appendParams(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutRes.sell_module_sell_spec_selector, container, false);
        specList = (ListView) rootView.findViewById(ViewIds.sell_spec_list);
        headerText = (TextView) rootView.findViewById(ViewIds.sell_content_header);
        backButton = (TextView) rootView.findViewById(ViewIds.back_step);
        loadingView = rootView.findViewById(ViewIds.loadingStatus);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });
        specList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(adapter == null)
                    return;
                FilterOption option = adapter.getItem(position);
                if(option != null && specResult != null) {
                    Bundle bundle = new Bundle();
                    bundle.putAll(params);
                    // The choice is added to the earlier ones; for example, dimension "make" and
                    // value "Ford" add make=Ford to the accumulated parameters passed to the
                    // listener.
                    bundle.putString(specResult.dimension, option.value);
                    if(!specResult.lastStep) {
                        listener.onSavedWithMessage(bundle,  specResult.dimension);
                    } else {
                        listener.onSaved(bundle);
                    }
                }
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AdvertApi.getInstance().cancelRequests(TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The action bar title is reset on every resume, assuming the host provides a support
        // action bar.
        if(hostActivity != null) {
            ActionBar actionBar = hostActivity.getSupportActionBar();
            actionBar.setTitle(getString(StringIds.create_ad));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("name", specName);
        outState.putBundle("bundle", params);
        outState.putParcelable("specResult", specResult);
    }

    @Override
    public void onStart() {
        super.onStart();
        loadSpecs();
    }

    /**
     * Supplies rows with each option's displayText and a SectionIndexer for fast scrolling through
     * the list.
     */
    private class SpecSelectorAdapter extends ArrayAdapter<FilterOption> implements SectionIndexer {
        public SpecSelectorAdapter(Context context, int resource, int textViewResourceId, List<FilterOption> objects) {
            super(context, resource, textViewResourceId, objects);
            buildSectionIndex();
        }

        /**
         * For options "audi", "Alfa" and "BMW", this maps A to index 0 and B to index 2, and gives
         * the sorted section titles ["A", "B"]. With no items sectionTitles becomes null.
         */
        private void buildSectionIndex() {
            sectionPositions = new HashMap<>();
            valuePositions = new HashMap<>();
            int nbElements = getCount();
            if (nbElements > 0) {
                FilterOption option;
                String u;
                for (int i = 0; i < nbElements; i++) {
                    option = getItem(i);
                    if(option != null) {
                        // The letter key is the uppercased first character of displayText, which
                        // therefore must be non-empty.
                        u = option.displayText.substring(0, 1).toUpperCase();
                        if (!sectionPositions.containsKey(u)) {
                            sectionPositions.put(u, i);
                        }
                        if(!valuePositions.containsKey(option.displayText)) {
                            valuePositions.put(option.displayText, i);
                        }
                    }
                }
                Set<String> sectionLetters = sectionPositions.keySet();
                ArrayList<String> sectionList = new ArrayList<String>(sectionLetters);
                Collections.sort(sectionList);
                sectionTitles = new String[sectionList.size()];
                sectionList.toArray(sectionTitles);
            } else {
                sectionTitles = null;
            }
        }

        @Override
        public int getCount() {
            return super.getCount();
        }

        @Override
        public int getPositionForSection(int sectionIndex) {
            if (sectionTitles.length == 0) {
                return 0;
            }
            // A zero or negative section index maps to the first section's starting position.
            if (sectionIndex <= 0) {
                return sectionPositions.get(sectionTitles[0]);
            } else {
                return sectionPositions.get(sectionTitles[sectionIndex]);
            }
        }

        @Override
        public int getSectionForPosition(int position) {
            // Every position reports section 0, so the fast-scroll indicator does not follow the
            // scroll position.
            return 0;
        }

        @Override
        public Object[] getSections() {
            return sectionTitles;
        }

        private class ViewHolder {
            TextView value;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if(convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(hostActivity).inflate(LayoutRes.sell_module_sell_spec_selector_item, null, false);
                holder.value = (TextView) convertView.findViewById(ViewIds.spec_value);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder)convertView.getTag();
            }
            FilterOption option = getItem(position);
            // Reused rows keep their ViewHolder, so only the text is set for each position.
            holder.value.setText(option.displayText);
            return convertView;
        }

    }
}
