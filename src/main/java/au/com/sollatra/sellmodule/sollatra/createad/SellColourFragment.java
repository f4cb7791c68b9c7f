/*
 * Lets the user pick the advert's exterior colour from a palette fetched for the advert's
 * redBookSpotId. The fetch starts in onStart and keeps the response in palette. populateColours
 * builds the list from it and preselects the stored colour, both after the response and on resume.
 * A tap stores the colour on the advert, animates the row's check box and then navigates back. The
 * advert is saved on pause unless the user left through the back-step button.
 */
package au.com.sollatra.sellmodule.sollatra.createad;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import api.AdvertApi;
import api.model.Colour;
import api.model.ColourResponse;

import app.di.AnimRes;
import app.di.LayoutRes;
import app.di.StringIds;
import app.di.ViewIds;
import app.network.callback.ResponseCallback;
import app.sell.webview.BaseMediaFragment;
import au.com.sollatra.sellmodule.cscommon.view.custom.CSCircleView;
import au.com.sollatra.sellmodule.cscommon.view.custom.InertCheckBox;

import com.android.volley.VolleyError;

import app.util.StringUtils;

import java.util.List;

public class SellColourFragment extends BaseMediaFragment {
    ListView colourList;
    View loadingView;

    /**
     * Set in onAttach when the host is SollatraCreateAdActivity.
     */
    private SollatraCreateAdActivity activity;
    private ColourAdapter adapter;
    /**
     * Null until the first response arrives. It is also filled while the fragment is detached, so
     * a later resume can build the list from it.
     */
    private ColourResponse palette;
    private static final String TAG = SellColourFragment.class.getSimpleName();
    private static final String PAGE_NAME = TAG;
    private View rootView;
    /**
     * Non-null once a tap has started the check-box animation. The item click handler returns
     * early while it is non-null.
     */
    private Animation animation;
    /**
     * goBack clears this flag, so leaving through the back-step button skips the save in onPause.
     * A colour tap navigates back without clearing it, so the choice is saved.
     */
    private boolean shouldCommitOnPause = true;

    public SellColourFragment() {
    }

    public SellColourFragment(String title) {
    }

    /**
     * Plays a zoom on the row's check box and runs the callback when the animation ends. If the
     * row has no check box, the callback runs at once.
     */
    private void animateThenRun(View view, final Runnable afterAnimation) {
        CheckBox checkBox = (InertCheckBox) view.findViewById(ViewIds.colour_check);

        if (checkBox != null) {
            animation = AnimationUtils.loadAnimation(activity, AnimRes.zoom_in);
            // A fixed 200 ms duration replaces whatever the animation resource sets.
            animation.setDuration(200);
            if (animation != null) {
                animation.setInterpolator(new AnticipateOvershootInterpolator());
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (afterAnimation != null) {
                            afterAnimation.run();
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                checkBox.startAnimation(animation);
            }

        } else {
            if (afterAnimation != null) {
                afterAnimation.run();
            }
        }
    }

    /**
     * Moves the list so that the row at this adapter position is shown.
     */
    private void selectRow(int idx) {
        colourList.setSelection(idx);
    }

    @Override
    public String getTitle() {
        return PAGE_NAME;
    }

    public void goBack() {
        shouldCommitOnPause = false;
        activity.onBackPressed();
    }

    /**
     * Builds the list from the last fetched palette. With an empty result it only hides the
     * loading view; with no palette yet it leaves the loading view as it is. Matching ignores case.
     */
    public void populateColours() {
        if (palette != null && palette.results != null && palette.results.size() > 0) {
            // The flattened list backs the adapter, so index i here is also the row position
            // passed to selectRow.
            List<Colour> colours = palette.flattenColours();
            adapter = new ColourAdapter(activity, LayoutRes.sell_module_sell_colour_palette_item, colours);
            colourList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            colourList.setAdapter(adapter);
            // The first case-insensitive match wins. A non-empty manufacturerColour is matched
            // against names. Only when it is empty is exteriorColour matched. For example, with no
            // manufacturer colour and exterior "Red", the first row named "red" is selected.
            for (int i = 0; i < colours.size(); i++) {
                Colour c = colours.get(i);
                if (StringUtils.isNotEmpty(activity.getAdvert().data.manufacturerColour) && c.name.equalsIgnoreCase(activity.getAdvert().data.manufacturerColour)) {
                    selectRow(i);
                    break;
                } else if (StringUtils.isEmpty(activity.getAdvert().data.manufacturerColour) && c.name.equalsIgnoreCase(activity.getAdvert().data.exteriorColour)) {
                    selectRow(i);
                    break;
                }
            }
        }
        if (palette != null) {
            setLoadingVisible(loadingView, false);
        }
    }

    /**
     * Shows the loading view and requests the palette. The request is tagged with TAG so that
     * onDestroyView can cancel it.
     */
    public void loadColours() {
        setLoadingVisible(loadingView, true);
        AdvertApi.getInstance().getColours(activity.getAdvert().data.redBookSpotId,
                new ResponseCallback<ColourResponse>() {
                    @Override
                    public void onResponse(ColourResponse colourResponse) {
                        // The response is kept even when the fragment is not added. The UI is
                        // touched only while it is added.
                        palette = colourResponse;
                        if (isAdded()) {
                            setLoadingVisible(loadingView, false);
                            populateColours();
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (isAdded()) {
                            // On failure a toast is shown and the loading view is hidden. Any
                            // earlier palette stays as it was.
                            Toast.makeText(activity, activity.getResources().getString(StringIds.unable_tol_load_data_error), Toast.LENGTH_LONG).show();
                            setLoadingVisible(loadingView, false);
                        }
                    }
                }, TAG);
    }

    /**
     * Tolerates a null view. GONE also removes the view from layout.
     */
    public void setLoadingVisible(View loadingView, boolean visible) {
        if (loadingView != null) {
            loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SollatraCreateAdActivity) {
            this.activity = (SollatraCreateAdActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutRes.sell_module_sell_colour_drilldown, container, false);
        colourList = (ListView) rootView.findViewById(ViewIds.colour_list);
        loadingView = rootView.findViewById(ViewIds.loadingStatus);
        rootView.findViewById(ViewIds.back_step).setOnClickListener(view -> goBack());
        colourList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The adapter exists only after populateColours has built the list, so rows can
                // only be tapped after that.
                Colour c = adapter.getItem(i);
                if (c != null) {
                    // ignore taps while the selection animation is running
                    if (animation != null) {
                        return;
                    } else if (c.selected) {
                        activity.getAdvert().data.exteriorColour = c.label;
                        activity.getAdvert().data.manufacturerColour = c.name;
                    } else {
                        activity.getAdvert().data.exteriorColour = c.name;
                        activity.getAdvert().data.manufacturerColour = null;
                    }
                    // Redraws the rows so that the check marks follow the new choice before the
                    // animation plays.
                    adapter.notifyDataSetChanged();
                    animateThenRun(view, new Runnable() {
                        @Override
                        public void run() {
                            // Navigates back directly, leaving shouldCommitOnPause set, so onPause
                            // saves the new colour.
                            activity.onBackPressed();
                        }
                    });
                }
            }
        });
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Cancels any colour request still pending under TAG, so its response is not delivered once
     * the views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AdvertApi.getInstance().cancelRequests(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (shouldCommitOnPause) {
            activity.saveAdData();
        }
    }

    /**
     * Rebuilds the list from any palette already fetched, so it shows before or without a new
     * response.
     */
    @Override
    public void onResume() {
        super.onResume();
        populateColours();
    }

    /**
     * A fresh fetch starts every time the fragment starts.
     */
    @Override
    public void onStart() {
        super.onStart();
        loadColours();
    }

    /**
     * Renders each palette entry with its colour swatch, its name, its type and a check mark for
     * the advert's current colour. Every row is enabled.
     */
    private class ColourAdapter extends ArrayAdapter<Colour> {

        private final Context context;

        public ColourAdapter(Context context, int textViewResourceId,
                             List<Colour> objects) {
            super(context, textViewResourceId, objects);
            this.context = context;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return true;
        }

        @Override
        public boolean isEnabled(int pos) {
            return true;
        }

        /**
         * Rows are reused through a view holder stored in the view's tag.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ColourViewHolder holder;
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                convertView = inflater.inflate(LayoutRes.sell_module_sell_colour_palette_item, parent, false);
                holder = new ColourViewHolder();
                holder.colourCircle = (CSCircleView) convertView.findViewById(ViewIds.colour_circle);
                holder.nameView = (TextView) convertView.findViewById(ViewIds.colour_name);
                holder.typeView = (TextView) convertView.findViewById(ViewIds.colour_type);
                holder.checkBox = (InertCheckBox) convertView.findViewById(ViewIds.colour_check);
                convertView.setTag(holder);
            } else {
                holder = (ColourViewHolder) convertView.getTag();
            }
            Colour c = getItem(position);
            // The rgb value is prefixed with "#" to form the colour string for the swatch.
            holder.colourCircle.setColorString("#" + c.rgb);
            holder.colourCircle.invalidate();
            holder.nameView.setText(c.name);
            // A set manufacturer colour checks only the manufacturer entry with that name.
            // Otherwise a set exterior colour checks only the generic entry with that name. For
            // example, exterior "Red" with no manufacturer colour checks the generic "Red" row but
            // not a manufacturer entry also named "Red".
            if (StringUtils.isNotEmpty(activity.getAdvert().data.manufacturerColour)) {
                if (c.name.equalsIgnoreCase(activity.getAdvert().data.manufacturerColour)
                        && c.selected) {
                    holder.checkBox.setChecked(true);
                } else {
                    holder.checkBox.setChecked(false);
                }
            } else if (StringUtils.isNotEmpty(activity.getAdvert().data.exteriorColour)) {
                if (c.name.equalsIgnoreCase(activity.getAdvert().data.exteriorColour) && !c
                        .selected) {
                    holder.checkBox.setChecked(true);
                } else {
                    holder.checkBox.setChecked(false);
                }
            } else {
                holder.checkBox.setChecked(false);
            }
            // Shows "Manufacturer colour" for selected entries and "Generic colour" for the
            // others.
            holder.typeView.setText(new StringBuilder().append(c.selected ? "Manufacturer" : "Generic").append(" colour").toString());
            return convertView;
        }

        private class ColourViewHolder {
            CSCircleView colourCircle;
            TextView nameView;
            TextView typeView;
            CheckBox checkBox;
        }
    }

}
