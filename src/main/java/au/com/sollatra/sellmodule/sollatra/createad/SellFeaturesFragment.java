/*
 * Lets the seller tick the features of one type for an advert. onStart loads the options for
 * spotId and type, or pops the back stack when either is missing. Each response keeps the
 * currently ticked ids, replaces the options and rebuilds the list, where showFeatures ticks every
 * option whose id is in selectedFeatures. Row clicks toggle the check view and write the state
 * into the Option itself. onPause copies the ticked ids into the advert for the matching type and
 * then asks the activity to save, while onSaveInstanceState keeps all state for onCreate to
 * restore.
 */
package au.com.sollatra.sellmodule.sollatra.createad;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import au.com.sollatra.sellmodule.cscommon.view.custom.CSCheckedTextView;

import com.android.volley.VolleyError;

import api.AdvertApi;
import api.model.Option;
import api.model.OptionResults;
import app.network.callback.ResponseCallback;
import app.di.LayoutRes;
import app.di.ViewIds;
import app.sell.webview.BaseMediaFragment;

import java.util.ArrayList;
import java.util.List;

public class SellFeaturesFragment extends BaseMediaFragment
{
	private static final String	TAG						= SellFeaturesFragment.class.getSimpleName();

	private static final String		SCREEN_NAME	= TAG;

	private SollatraCreateAdActivity activity;
	private View rootView;
	private ListView featureListView;
	private View loadingView;

	private FeatureAdapter adapter;
	private TextView headerView;
	private String title			= "Select Features";
	private View listContainer;
	private String spotId;
	private String type;
	private TextView backButton;
	/**
	 * Current options. The list starts empty, so showFeatures does nothing until a load or a
	 * restore fills it.
	 */
	private OptionResults features	= new OptionResults();
	/**
	 * Ids to tick when options arrive. They are seeded by the constructor or restored from the
	 * bundle, and are refreshed from the ticked options before each new result set replaces them.
	 */
	private List<String> selectedFeatures = new ArrayList<String>();

	public SellFeaturesFragment(){
		// Required empty public constructor
	}

	@Override
	public String getTitle() {
		return SCREEN_NAME;
	}

	/**
	 * Only ever sets ticks and never clears one. For example, selected ids a and c against options
	 * a, b and c tick a and c and leave b as it arrived. With no options, or before the list view
	 * exists, the method only hides the loading view.
	 */
	public void showFeatures(){

		if(features != null && features.results != null && features.results.size() > 0 && featureListView != null){
			if(selectedFeatures != null && selectedFeatures.size() > 0){
				for (Option option : features.results) {
					for (String selected : selectedFeatures) {
						if(option.id.equals(selected)){
							option.selected = true;
							break;
						}
					}
				}
			}
			// The adapter is built once per result set. Later calls only ask it to redraw, and its
			// row count is read from its own list.
			if(adapter == null){
				adapter = new FeatureAdapter(activity, LayoutRes.sell_module_sell_feature_item, LayoutRes.sell_module_sell_feature_item,  features.results);
			}
			else{
				adapter.notifyDataSetChanged();
			}

			// Setting the adapter on every call attaches it to the current list view, which is a
			// new object after the view is recreated.
			featureListView.setAdapter(adapter);
			listContainer.setVisibility(View.VISIBLE);
		}

		setViewVisibility(loadingView, false);
	}

	/**
	 * Needs both spotId and type for the request. Without either, the fragment removes itself from
	 * the back stack. A failed request only hides the loading view.
	 */
	public void loadFeatures(){
		if(spotId != null && type != null){
			setViewVisibility(loadingView, true);

			AdvertApi.getInstance().getFeatures(spotId,type, new ResponseCallback<OptionResults>() {

				@Override
				public void onErrorResponse(VolleyError volleyError) {
					setViewVisibility(loadingView, false);
				}

				@Override
				public void onResponse(OptionResults options) {
					// Keeps the current ticks, replaces the whole result set, then showFeatures
					// reapplies the selected ids to the new options.
					if(features != null && features.results != null && features.results.size() > 0){
						List<String> ticked = new ArrayList<String>();
						for (Option option : features.results) {
							if(option.selected)
								ticked.add(option.id);
						}
						selectedFeatures = ticked;
					}
					features = options;
					// Clearing the adapter makes showFeatures build a new one over the new list,
					// because the old adapter still wraps the previous list.
					adapter = null;
					showFeatures();
				}

			}, TAG);

		}
		else{
			activity.getSupportFragmentManager().popBackStack();
		}
	}

	/**
	 * Rebuilds the id list for the matching type from scratch, so unticked options are dropped.
	 * The type match ignores case, and any other type saves nothing. Before any options have
	 * loaded, the stored ids are left as they are.
	 */
	public void saveSelectedFeatures(){
		// Needs an attached activity because the ids go into the activity's advert.
		if(activity != null && !isDetached()){
			if (type != null && features != null && features.results != null && features.results.size() > 0) {
				if(type.equalsIgnoreCase("optional")){
					activity.getAdvert().data.optionalFeatures = new ArrayList<>();
					for (Option option : features.results) {
						if(option.selected)
							activity.getAdvert().data.optionalFeatures.add(option.id);
					}
				}
				else if(type.equalsIgnoreCase("standard")){
					activity.getAdvert().data.standardFeatures = new ArrayList<>();
					for (Option option : features.results) {
						if(option.selected)
							activity.getAdvert().data.standardFeatures.add(option.id);
					}
				}
				else if(type.equalsIgnoreCase("aftermarket")){
					activity.getAdvert().data.afterMarketFeatures = new ArrayList<>();
					for (Option option : features.results) {
						if(option.selected)
							activity.getAdvert().data.afterMarketFeatures.add(option.id);
					}
				}
			}
		}
	}

	/**
	 * Row count comes from the list passed to the constructor.
	 */
	private class FeatureAdapter  extends ArrayAdapter<Option> {

		public FeatureAdapter(Context context, int resource, int textViewResourceId, List<Option> options) {
			super(context, resource, textViewResourceId, options);
		}

		public class ViewHolder{
			CSCheckedTextView checkView;
		}

		/**
		 * Reuses a recycled row and its ViewHolder when one is passed, so each row is inflated and
		 * searched once. The check state always comes from option.selected, so a recycled row
		 * never shows another option's tick.
		 */
		@Override
		public View getView(int position, View resultSet, ViewGroup parent) {
			ViewHolder holder;

			if (resultSet == null) {
				LayoutInflater inflater = LayoutInflater.from(activity);
				// Inflated without a parent, so the row root's layout_ attributes are not applied.
				resultSet = inflater.inflate(LayoutRes.sell_module_sell_feature_item, null, false);
				holder = new ViewHolder();

				holder.checkView = (CSCheckedTextView) resultSet.findViewById(ViewIds.check_view);

				resultSet.setTag(holder);
			}
			else {
				holder = (ViewHolder) resultSet.getTag();
			}

			Option option = getItem(position);

			holder.checkView.setText(option.description);
			holder.checkView.setChecked(option.selected);

			return resultSet;
		}

		@Override
		public int getCount() {
			return super.getCount();
		}
	}

	/**
	 * selected holds the ids to tick once options load, and title is shown in the header view.
	 */
	public SellFeaturesFragment(String spotId, String type, String title, List<String> selected) {
		this.spotId = spotId;
		this.type = type;
		this.selectedFeatures = selected;
		this.title = title;		
	}

	public void setViewVisibility(View v, boolean visible){
		if(v != null){
			v.setVisibility(visible?View.VISIBLE:View.GONE);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof SollatraCreateAdActivity) {
			activity = (SollatraCreateAdActivity)context;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Restores the values onSaveInstanceState wrote, under the same keys. On a fresh start the
		// constructor's values stand.
		if(savedInstanceState != null){
			spotId = savedInstanceState.getString("spotId", null);
			type = savedInstanceState.getString("type", null);
			title = savedInstanceState.getString("title", null);
			selectedFeatures = (List) savedInstanceState.getParcelableArrayList("selectedFeatures");
			features = savedInstanceState.getParcelable("featureList");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment

		rootView = inflater.inflate(LayoutRes.sell_module_sell_features_drilldown, container, false);
		headerView = (TextView) rootView.findViewById(ViewIds.sell_content_header);
		if(headerView!=null)
			headerView.setText(title);

		listContainer = rootView.findViewById(ViewIds.list_container);

		backButton = (TextView) rootView.findViewById(ViewIds.back_step);

		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.onBackPressed();
			}
		});

		featureListView = (ListView) rootView.findViewById(ViewIds.sell_feature_list);
		featureListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Assumes the row root is a LinearLayout whose first child is the check view. A
				// different row layout makes this cast throw.
				LinearLayout layout = (LinearLayout) view;
				CSCheckedTextView ctv = (CSCheckedTextView)layout.getChildAt(0);

				if(ctv != null){

					// Writing the new state into the Option keeps it across row recycling. It also
					// lets saveSelectedFeatures and the next load read the state.
					ctv.toggle();
					((Option) parent.getItemAtPosition(position)).selected = ctv.isChecked();
				}
			}
		});

		loadingView = rootView.findViewById(ViewIds.loadingStatus);

		return rootView;
	}

	@Override
	public void onPause() {
		super.onPause();

		saveSelectedFeatures();

		// The ids are written into the advert first so that saveAdData stores them.
		activity.saveAdData();
	}

	@Override
	public void onResume() {
		super.onResume();

		// Shows options already held, such as those restored from the bundle, while the load
		// started in onStart is still pending.
		showFeatures();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putString("spotId", spotId);
		outState.putString("type", type);
		outState.putString("title", title);
		outState.putParcelableArrayList("selectedFeatures", (ArrayList) selectedFeatures);
		outState.putParcelable("featureList", features);
	}

	@Override
	public void onStart() {
		super.onStart();
		// The loading view stays visible until showFeatures or the error callback hides it.
		setViewVisibility(loadingView, true);

		loadFeatures();
	}

}
