/*
 * Shows a grid of vehicle description options fetched for the parameters it was given, and acts on
 * the one the user taps. onStart calls loadDescriptions, which sends a copy of params without the
 * max-price entry to AdvertApi; the response is stored in descriptionResult and, while the
 * fragment is attached, bound to the grid through SpecDescriptionAdapter. A tap passes the chosen
 * RedBookSpot to a SollatraCreateAdActivity host, or, in a SollatraSellFlowWizardActivity host,
 * creates an advert and opens it. gridWidth is captured after the grid's first layout and read
 * once by each adapter to size images, so results bound before that layout get no image resizing.
 */
package au.com.sollatra.sellmodule.sollatra.createad;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.sollatra.basemodule.AppContextHolder;
import au.com.sollatra.basemodule.ImageLoader;
import au.com.sollatra.basemodule.util.DeviceUtils;
import au.com.sollatra.sellmodule.sollatra.sellflowwizard.SollatraSellFlowWizardActivity;
import au.com.sollatra.sellmodule.sollatra.sellflowwizard.SellFlowArgs;

import com.android.volley.VolleyError;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import api.AdvertApi;
import api.model.Advert;
import api.model.RedBookSpot;
import api.model.SearchResults;
import app.di.DimenRes;
import app.di.DrawableIds;
import app.di.LayoutRes;
import app.di.StringIds;
import app.di.ViewIds;
import app.network.callback.ResponseCallback;
import app.sell.webview.BaseMediaFragment;
import app.util.Logger;
import app.util.StringUtils;
import au.com.sollatra.basemodule.extensions.ActivityHelper;

import java.util.List;
import java.util.Set;

public class CreateAdSpecDescriptionsFragment extends BaseMediaFragment {

    /**
     * TAG is both the starting value of screenName and the request tag passed to AdvertApi, which
     * lets onDestroyView cancel every request this fragment started.
     */
    private static final String TAG = CreateAdSpecDescriptionsFragment.class.getSimpleName();
    private View rootView;
    private Activity hostActivity;

    /**
     * True when the fragment sits in a side panel; on a tablet this forces a single grid column.
     * It is saved and restored across recreation.
     */
    private boolean inRightPanel = false;
    GridView descriptionGrid;
    TextView backButton;
    View loadingView;
    /**
     * Search parameters from the Bundle constructor or from saved state; while null,
     * loadDescriptions sends no request.
     */
    private Bundle params;
    /**
     * progressDialog is created once and reused by showProgress; creatingDialog is the dialog
     * actually shown while an advert is being created.
     */
    private ProgressDialog progressDialog;
    private ProgressDialog creatingDialog;
    private SearchResults descriptionResult;
    /**
     * Starts as TAG and has the params query string appended once in onCreate, for example TAG +
     * "?make=Ford&model=Focus"; getTitle returns it.
     */
    private String screenName = TAG;

    private SpecDescriptionAdapter gridAdapter;
    /**
     * Grid width in pixels after its first layout; 0 until the layout listener runs.
     */
    private int gridWidth;

    public CreateAdSpecDescriptionsFragment() {
        super();
    }

    /**
     * When the framework recreates the fragment it uses the no-argument constructor, so params
     * then come only from the saved state read in onCreate.
     */
    public CreateAdSpecDescriptionsFragment(Bundle bundle) {
        this.params = bundle;
    }

    /**
     * Appends each params entry to TAG as a query string, so key "make" with value "Ford" gives
     * TAG + "?make=Ford". Values are converted with String.valueOf.
     */
    private void appendParams(Bundle bundle) {
        if(bundle == null)
            return;
        Uri.Builder builder = new Uri.Builder();
        Set<String> keySet = bundle.keySet();
        for(String key : keySet) {
            builder.appendQueryParameter(key, String.valueOf(bundle.get(key)));
        }
        // Multiple keys are joined with "&" in the Bundle's key iteration order.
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
     * Creates a new adapter only for a non-empty result; an empty or null result leaves the grid's
     * existing adapter in place. The loading view is hidden in both cases.
     */
    public void bindDescriptions() {
        if(descriptionResult != null
                && descriptionResult.results != null
                && descriptionResult.results.size() > 0) {
            // getView inflates its own row layout, so the resource ids passed here do not drive
            // row creation.
            gridAdapter = new SpecDescriptionAdapter(hostActivity, // Context.
                    LayoutRes.sell_module_sell_spec_description_item, // Layout for a row.
                    LayoutRes.sell_module_sell_spec_description_item,
                    descriptionResult.results); // The ArrayList of objects to represent the data.

            descriptionGrid.setAdapter(gridAdapter);
        }
        setViewVisible(loadingView, false);
    }

    public void setInRightPanel(boolean inRightPanel) {
        this.inRightPanel = inRightPanel;
    }

    /**
     * Load the list of available Vehicle Advert Descriptions.
     */
    public void loadDescriptions() {
        // With no params nothing is requested and the loading view is left unchanged.
        if(params == null)
            return;
        setViewVisible(loadingView, true);
        Bundle bundle = new Bundle();
        // Working on a copy keeps the max-price entry in params, where the wizard branch reads it
        // for createAdvert.
        bundle.putAll(params);
        bundle.remove(SellFlowArgs.getMaxPriceArg());
        AdvertApi.getInstance().getDescriptions(bundle, new ResponseCallback<SearchResults>() {
            @Override
            public void onResponse(SearchResults results) {
                descriptionResult = results;
                // The result is stored even when the fragment is detached, but views are touched
                // only while it is added.
                if(isAdded())
                    bindDescriptions();
            }

            @Override
            public void onErrorResponse(VolleyError e) {
                if(isAdded())
                    setViewVisible(loadingView, false);
            }
        }, TAG);
    }

    /**
     * Creates the dialog the first time and updates its message on each call; it does not call
     * show.
     */
    public void showProgress(String message) {
        if(progressDialog == null) {
            progressDialog = new ProgressDialog(hostActivity);
        }
        progressDialog.setCancelable(false);
        progressDialog.setMessage(message);
    }

    public void setViewVisible(View view, boolean visible) {
        if(view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // hostActivity stays null when the context is not an Activity.
        if(context instanceof Activity) {
            hostActivity = (Activity) context;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Saved state takes precedence over constructor values and restores the keys written in
        // onSaveInstanceState.
        if(bundle != null) {
            params = bundle.getBundle("params");
            inRightPanel = bundle.getBoolean("inRightPanel");
        }
        appendParams(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutRes.sell_module_sell_spec_descriptions, container, false);
        descriptionGrid = (GridView) rootView.findViewById(ViewIds.sell_spec_list);
        backButton = (TextView) rootView.findViewById(ViewIds.back_step);
        loadingView = rootView.findViewById(ViewIds.loadingStatus);
        backButton.setOnClickListener((View view) -> goBack());
        // A new creatingDialog is built with each view, and onDestroyView dismisses it.
        creatingDialog = new ProgressDialog(hostActivity);
        creatingDialog.setMessage("Creating Advert...");
        if(inRightPanel && DeviceUtils.isTablet(requireContext())) {
            descriptionGrid.setNumColumns(1);
        }
        // Records the grid width once after the first layout and then removes itself, so later
        // layouts never change gridWidth.
        descriptionGrid.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                gridWidth = descriptionGrid.getWidth();
                descriptionGrid.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        descriptionGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // The position indexes the grid adapter's own list; descriptionResult may hold a
                // later reload's results.
                RedBookSpot spot = (RedBookSpot) parent.getItemAtPosition(position);
                if(hostActivity instanceof SollatraCreateAdActivity) {
                    showProgress("Changing Vehicle...");
                    ((SollatraCreateAdActivity) hostActivity).onRedBookSpotSelected(spot);
                } else if(hostActivity instanceof SollatraSellFlowWizardActivity) {
                    // Showing a dialog while the activity is finishing is skipped, because its
                    // window may already be going away.
                    if(!hostActivity.isFinishing()) {
                        creatingDialog.show();
                    }
                    showProgress("Creating Advert...");
                    // The advert is created with maxPrice from params (0 if absent), packageLevel
                    // from params ("Standard" if absent), and empty strings for the two text
                    // arguments.
                    int maxPrice = params.getInt(SellFlowArgs.getMaxPriceArg(), 0);
                    String packageLevel = params.getString("packageLevel", "Standard");
                    AdvertApi.getInstance().createAdvert(spot.redBookSpotId, packageLevel, "", "", maxPrice, new ResponseCallback<Advert>() {
                        @Override
                        public void onResponse(Advert advert) {
                            Logger.debug(TAG, "Ad created!");
                            // The dialog is dismissed and the advert opened only when a response
                            // with a non-empty id arrives while the fragment is attached.
                            if (isAdded() && advert != null && StringUtils.isNotEmpty(advert.id)) {
                                creatingDialog.dismiss();
                                ((SollatraSellFlowWizardActivity)hostActivity).openCreateAd(advert);
                            }
                        }

                        @Override
                        public void onErrorResponse(VolleyError e) {
                            Logger.error(TAG, getString(StringIds.sns_error_create_ad));
                            if(isAdded()) {
                                creatingDialog.dismiss();
                                // The error message is shown on the host activity, which is cast
                                // to AppCompatActivity.
                                ActivityHelper.showMessage((AppCompatActivity) getHost(), getString(StringIds.sns_error_create_ad), 0);
                            }
                        }
                    }, TAG);
                }
            }
        });
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // progressDialog is dismissed here, when the fragment is destroyed, while creatingDialog
        // is dismissed earlier, when its view is destroyed.
        if(progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling by TAG stops pending description and create-advert requests from calling back
        // into a fragment that no longer has views.
        AdvertApi.getInstance().cancelRequests(TAG);
        if(creatingDialog != null) {
            creatingDialog.dismiss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match the ones read back in onCreate.
        outState.putBundle("params", params);
        outState.putBoolean("inRightPanel", inRightPanel);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Descriptions are fetched again each time the fragment starts, so returning to it
        // refreshes the grid.
        loadDescriptions();
    }

    /**
     * Lays out one card per RedBookSpot, reusing row views through a ViewHolder kept in each
     * view's tag.
     */
    private class SpecDescriptionAdapter extends ArrayAdapter<RedBookSpot> {
        private int itemWidth = 0;
        private int numColumns = 0;

        public SpecDescriptionAdapter(Context context, int resource, int textViewResourceId, List<RedBookSpot> objects) {
            super(context, resource, textViewResourceId, objects);
            numColumns = descriptionGrid.getNumColumns();
            int itemSpacing = context.getResources().getDimensionPixelSize(DimenRes.padding_medium);
            // Divides the grid width minus the gaps between columns by the column count; for
            // example, gridWidth 1000, 2 columns and 20px spacing give (1000 - 20) / 2 = 490. When
            // gridWidth is still 0 the result is 0 or negative, and images keep their layout size.
            itemWidth = (gridWidth - (numColumns - 1) * itemSpacing) / numColumns;
        }

        @Override
        public int getCount() {
            return super.getCount();
        }

        private class ViewHolder {
            ImageView image;
            TextView title;
            TextView gear;
            TextView engine;
            TextView vehicleType;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if(convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(hostActivity).inflate(LayoutRes.sell_module_sell_spec_description_item, null, false);
                holder.image = (ImageView) convertView.findViewById(ViewIds.sell_spec_image);
                holder.title = (TextView) convertView.findViewById(ViewIds.sell_spec_title);
                holder.gear = (TextView) convertView.findViewById(ViewIds.sell_spec_gear);
                holder.engine = (TextView) convertView.findViewById(ViewIds.sell_spec_engine);
                holder.vehicleType = (TextView) convertView.findViewById(ViewIds.sell_spec_vehicle_type);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder)convertView.getTag();
            }
            RedBookSpot spot = getItem(position);
            if(StringUtils.isNotEmpty(spot.defaultImage)) {
                if(itemWidth > 0) {
                    // Uses a 3:2 aspect ratio with integer truncation; for example, 490 / 1.5 =
                    // 326.67, which gives 326.
                    int itemHeight = (int)(itemWidth/1.5);
                    // The computed size is applied only in single-column mode or on a tablet;
                    // otherwise the row layout decides the image size.
                    if(numColumns == 1 || DeviceUtils.isTablet(requireContext())) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)holder.image.getLayoutParams();
                        params.width = itemWidth;
                        params.height = itemHeight;
                        holder.image.setLayoutParams(params);
                    }
                }

                // The image is loaded through the app's image loader with loading and error
                // placeholders, and all variants are cached on disk.
                ImageLoader.with(AppContextHolder.getContext()).load(spot.defaultImage).placeholder(DrawableIds.loading_photo).error(DrawableIds.error_photo)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.image);
            } else {
                holder.image.setImageResource(DrawableIds.no_photo);
            }

            holder.title.setText(spot.description);
            if(spot.properties != null) {
                holder.gear.setText(spot.properties.gearType);
                // Appends "cc" to the engine size, so "1998" becomes "1998cc"; a missing or empty
                // size shows an empty string.
                String engineCCS = StringUtils.isNotEmpty(spot.properties.engineSize)
                        ? spot.properties.engineSize + "cc" : "";
                holder.engine.setText(engineCCS);
                holder.vehicleType.setText(spot.properties.vehicleType);
            }
            return convertView;
        }

    }
}
