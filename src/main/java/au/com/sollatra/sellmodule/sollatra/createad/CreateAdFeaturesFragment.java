/*
 * Fills one create-ad section from the activity's advert: onCreateView inflates the layout and
 * caches its views, and every onResume calls setupViews. setupViews sets the header, loads a hero
 * image, binds three feature rows and rebuilds one row per spec dimension. Taps on feature rows
 * and dimension rows go back to the hosting activity. For a feature row it gets the group that was
 * tapped; for a dimension row it gets a Bundle of the dimensions above the one tapped.
 */
package au.com.sollatra.sellmodule.sollatra.createad;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import au.com.sollatra.basemodule.AppContextHolder;
import au.com.sollatra.basemodule.ImageLoader;

import api.model.Dimension;
import app.di.DrawableIds;
import app.di.LayoutRes;
import app.di.StringIds;
import app.di.ViewIds;
import app.util.StringUtils;
import androidx.core.view.ViewCompat;

import java.util.List;

/**
 * Create ad section showing the listing image, its dimensions and the feature rows.
 */
public class CreateAdFeaturesFragment extends CreateAdSectionFragment {
    private static final String TAG6 = CreateAdFeaturesFragment.class.getSimpleName();
    private static final String PAGE_TAG = TAG6;
    /**
     * The title is the class's simple name, "CreateAdFeaturesFragment", whatever the locale.
     */
    @Override
    public String getTitle() {
        return PAGE_TAG;
    }

    /**
     * These stay null until onCreateView runs; setupViews checks only headerText to detect that
     * case.
     */
    ImageView heroImage;
    TextView headerText;
    LinearLayout specsContainer;

    TextView standardFeaturesText;
    TextView optionalFeaturesText;
    TextView aftermarketFeaturesText;
    TextView featuresHeader;
    LinearLayout featuresContainer;

    /**
     * Does nothing for a null view; otherwise it writes the selection count into the row and wires
     * its tap to open the feature picker.
     */
    private void bindFeatureRow(TextView textView, final String key, final String label, final List<String> selected) {
        if (textView == null) {
            return;
        }
        // A null list counts as zero, so the row reads "label (0 selected)" instead of failing; a
        // list of three entries gives "label (3 selected)".
        final int selectedCount = selected == null ? 0 : selected.size();
        textView.setText(label + " (" + selectedCount + " selected)");
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Key, label and list are the ones captured at bind time, while redBookSpotId is
                // read from the advert when the tap happens.
                activity.showFeaturesFragment(activity.getAdvert().data.redBookSpotId, key, label, selected);
            }
        });
    }

    @Override
    public void setupViews() {
        super.setupViews();

        // With no advert or no inflated views the method returns and leaves every view as it was.
        if (activity.getAdvert() == null || headerText == null) {
            return;
        }

        headerText.setText(activity.getAdvert().getVehicleName());

        // The first photo takes priority over standardImageUrl; when neither gives a non-empty URL
        // the image view is hidden.
        if (activity.getAdvert().photos != null && activity.getAdvert().photos.size() > 0 &&
                StringUtils.isNotEmpty(activity.getAdvert().photos.get(0).photoUrl)) {
            // DiskCacheStrategy.ALL keeps both the downloaded and the resized image on disk, so
            // later resumes can load from cache.
            ImageLoader.with(AppContextHolder.getAppContext())
                    .load(activity.getAdvert().photos.get(0).photoUrl)
                    .placeholder(DrawableIds.loading_photo_compact)
                    .error(DrawableIds.error_photo_compact)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(heroImage);
            heroImage.setVisibility(View.VISIBLE);

        } else if (StringUtils.isNotEmpty(activity.getAdvert().standardImageUrl)) {
            ImageLoader.with(AppContextHolder.getAppContext())
                    .load(activity.getAdvert().standardImageUrl)
                    .placeholder(DrawableIds.loading_photo_compact)
                    .error(DrawableIds.error_photo_compact)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(heroImage);
            heroImage.setVisibility(View.VISIBLE);
        } else {
            heroImage.setVisibility(View.GONE);
        }

        bindFeatureRow(standardFeaturesText, "standard",
                activity.getResources().getString(StringIds.sell_standard_features),
                activity.getAdvert().data.standardFeatures);
        bindFeatureRow(optionalFeaturesText, "optional",
                activity.getResources().getString(StringIds.sell_optional_features),
                activity.getAdvert().data.optionalFeatures);
        bindFeatureRow(aftermarketFeaturesText, "aftermarket",
                activity.getResources().getString(StringIds.sell_aftermarket_features),
                activity.getAdvert().data.afterMarketFeatures);

        // Visibility comes from the advert's count fields, not from the selected lists shown in
        // the row text, so a visible row can still read "(0 selected)".
        optionalFeaturesText.setVisibility(activity.getAdvert().optionalFeatureCount == 0 ? View.GONE : View.VISIBLE);
        aftermarketFeaturesText.setVisibility(activity.getAdvert().aftermarketFeatureCount == 0 ? View.GONE : View.VISIBLE);
        standardFeaturesText.setVisibility(activity.getAdvert().standardFeatureCount == 0 ? View.GONE : View.VISIBLE);

        // The header and the container are shown or hidden together, following hasFeatures().
        featuresHeader.setVisibility(activity.getAdvert().hasFeatures() ? View.VISIBLE : View.GONE);
        featuresContainer.setVisibility(activity.getAdvert().hasFeatures() ? View.VISIBLE : View.GONE);

        if (activity.getAdvert().standardFeatureCount == 0 && activity.getAdvert().aftermarketFeatureCount == 0) {
            //optional features is the only item visible so hide its border
            ViewCompat.setBackground(optionalFeaturesText, null);
        }
        // Without standard features the aftermarket row also loses its background; for example,
        // counts standard 0, optional 2, aftermarket 1 leave only the optional row with a border.
        if(activity.getAdvert().standardFeatureCount == 0) {
            ViewCompat.setBackground(aftermarketFeaturesText, null);
        }

        //build dimensions
        if (activity.getAdvert().specs != null && activity.getAdvert().specs.size() > 0) {

            // Rows are cleared first because setupViews runs on every onResume; without this, each
            // resume would add another copy of the rows.
            specsContainer.removeAllViews();
            specsContainer.setVisibility(View.VISIBLE);
            // Every row except the last gets a bottom border: with 3 specs, indexes 0 and 1 get it
            // and index 2 does not.
            for (int i = 0; i < activity.getAdvert().specs.size(); i++) {
                final Dimension dimension = activity.getAdvert().specs.get(i);
                // Copied into finals so the click listener keeps this row's index and dimension.
                final int position = i;
                LinearLayout sellDim = (LinearLayout) LayoutInflater.from(activity).inflate(LayoutRes.sell_module_sell_dimension, null, false);
                if(sellDim == null) {
                    continue;
                }

                TextView nameText = sellDim.findViewById(ViewIds.sell_dimens_name);
                nameText.setText(dimension.getLabel());
                TextView valueText = sellDim.findViewById(ViewIds.sell_dimens_value);
                valueText.setText(dimension.displayText);

                //add border?
                if(i + 1 < activity.getAdvert().specs.size()) {
                    //add a border below this...
                    ViewCompat.setBackground(sellDim, activity.getResources().getDrawable(DrawableIds.item_bottom_border));
                }

                //the description shows only its value
                if(dimension.dimension.equalsIgnoreCase("description")){
                    nameText.setVisibility(View.GONE);
                    valueText.setGravity(Gravity.LEFT);
                }

                // Unpaid adverts leave every row tappable; once paid, only description, year and
                // badge (any letter case) stay tappable, and the rest show disabled text.
                if (!activity.getAdvert().isPaid || dimension.dimension.equalsIgnoreCase("description")
                        || dimension.dimension.equalsIgnoreCase("year")
                        || dimension.dimension.equalsIgnoreCase("badge")) {

                    sellDim.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The Bundle carries the dimensions that come before the tapped one,
                            // keyed by dimension name.
                            Bundle args = new Bundle();
                            String itemSelectedName = dimension.dimension;

                            //add every dimension before this one
                            if(position == 0) {
                                // The first row has nothing before it, so only its own key is
                                // sent, with an empty value.
                                args.putString(dimension.dimension, "");
                            } else {
                                // For example, tapping index 2 sends the names and values of specs
                                // 0 and 1, not the tapped one; if two keys are equal, the later
                                // value replaces the earlier.
                                for (int i = 0; i < position; i++) {
                                    // This local shadows the tapped dimension only inside the
                                    // loop; the description check below uses the tapped one again.
                                    Dimension dimension = activity.getAdvert().specs.get(i);

                                    args.putString(dimension.dimension, dimension.value);
                                }
                            }
                            // Description saves with no message; every other dimension passes its
                            // own name as the message.
                            if(dimension.dimension.equalsIgnoreCase("description")) {
                                activity.onSaved(args);
                            } else {
                                activity.onSavedWithMessage(args, itemSelectedName);
                            }
                        }
                    });
                } else {
                    nameText.setEnabled(false);
                    valueText.setEnabled(false);
                }

                specsContainer.addView(sellDim);
            }
        } else {
            specsContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment framework adds the returned view to the
        // container.
        rootView = inflater.inflate(LayoutRes.sell_module_sell_content_features, container, false);

        heroImage = rootView.findViewById(ViewIds.image);
        headerText = rootView.findViewById(ViewIds.sell_content_header);
        specsContainer = rootView.findViewById(ViewIds.specs);

        standardFeaturesText = rootView.findViewById(ViewIds.standard_features);
        optionalFeaturesText = rootView.findViewById(ViewIds.optional_features);
        aftermarketFeaturesText = rootView.findViewById(ViewIds.aftermarket_features);
        featuresHeader = rootView.findViewById(ViewIds.features_header);
        featuresContainer = rootView.findViewById(ViewIds.features);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilding here makes the section show the advert's current data each time the fragment
        // comes back to the foreground.
        setupViews();
    }

    @Override
    public void setViewVisible(View view, boolean clickable) {
    }
}
