/*
 * Shows a dialog that summarises the orders attached to the host activity's advert, along with
 * that advert's photo, title, status, id, creation date and package level. Each resume requests
 * the summary for the advert id. The response is stored in adSummary, and renderSummary rebuilds
 * the group, section and item rows, binds the advert and hides the loading view. Tapping an item
 * action calls fetchLink; on success the summary reloads and the sell flag is set, and
 * actionPending makes onPause ask the activity to reload its advert. Every request is tagged with
 * the class name, so onDestroyView can cancel whatever is still in flight.
 */
package au.com.sollatra.sellmodule.sollatra.createad;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import au.com.sollatra.basemodule.AppContextHolder;
import au.com.sollatra.basemodule.ImageLoader;
import au.com.sollatra.basemodule.util.DeviceUtils;

import com.android.volley.VolleyError;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import api.AdvertApi;
import api.model.ButtonAction;
import api.model.CartItem;
import api.model.Order;
import api.model.OrderGroups;
import app.network.callback.ResponseCallback;
import app.util.DateUtils;
import app.di.ApiComponentsKt;
import app.di.DrawableIds;
import app.di.LayoutRes;
import app.di.SellAppState;
import app.di.StringIds;
import au.com.sollatra.sellmodule.R;
import app.di.ViewIds;
import app.util.StringUtils;
import androidx.core.view.ViewCompat;

import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

public class AdSummaryDialogFragment extends DialogFragment {
    private static final String TAG = AdSummaryDialogFragment.class.getSimpleName();
    /**
     * Same value as TAG, passed to the tracking service as this screen's name.
     */
    private static final String screenTag = TAG;

    /**
     * Set in onAttach only when the host is a SollatraCreateAdActivity. It supplies the advert,
     * the sync state and the context used for inflating and toasting.
     */
    private SollatraCreateAdActivity activity;

    private View rootView;
    private View cartItemsContainer;
    private LinearLayout cartItems;
    private LinearLayout advertDetails;
    private TextView messageDone;
    private View loadingStatus;

    private ImageView advertHeroImage;
    private TextView advertTitle;
    private TextView advertType;
    private TextView advertStatus;
    private TextView advertCreated;
    private TextView advertId;
    private TextView headerTitle;
    private ImageView headerAction;
    /**
     * Runs only from onCancel, which means back or a touch outside the dialog. A dismiss() call
     * does not reach it.
     */
    private Runnable dismissListener;

    /**
     * Ten dp converted to pixels. It is used as the top margin for every action button after the
     * first in an item.
     */
    private int itemMargin = DeviceUtils.dpToPx(10);
    /**
     * Set as soon as any action button is tapped, whether or not the request later succeeds, and
     * never cleared here. onPause reads it.
     */
    private boolean actionPending = false;

    private OrderGroups adSummary;

    /**
     * Inflates one action row into actionContainer. showMargin adds the top margin, so for three
     * actions the margins are 0, 10dp and 10dp. A click is ignored with a toast while the activity
     * reports a sync; otherwise it shows the row's spinner and requests the action's link, tagged
     * TAG.
     */
    private void addActionButton(final LinearLayout actionContainer, final ButtonAction action, boolean showMargin) {
        String title = action.title;

        final LinearLayout ll = (LinearLayout) LayoutInflater.from(activity).inflate(LayoutRes.sell_module_sell_pay_item_action, null, false);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        if (showMargin) {
            lp.setMargins(0, itemMargin, 0, 0);
        }
        ll.setLayoutParams(lp);
        final TextView text = (TextView) ll.findViewById(ViewIds.pay_item_action);
        final View progress = ll.findViewById(ViewIds.action_progress);

        text.setText(title);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!activity.isSyncInProgress()) {
                    // On success the spinner is not hidden here. loadSummary leads to
                    // renderSummary, which removes and rebuilds every row, this one included.
                    showView(progress, true);
                    // Set before the response arrives, so a failed action still makes onPause
                    // reload the advert.
                    actionPending = true;
                    AdvertApi.getInstance().fetchLink(action, new ResponseCallback<Order>() {
                        @Override
                        public void onResponse(Order object) {
                            // Refresh Summary now that we know an action has taken place...
                            loadSummary();

                            SellAppState.accessor.setSellFlagEnabled(true);
                        }

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // On failure only this row's spinner is hidden. The other rows and the
                            // summary stay as they were.
                            showView(progress, false);
                            Toast.makeText(activity, activity.getResources().getString(StringIds.err_msg_request), Toast.LENGTH_SHORT).show();
                        }
                    }, TAG);

                } else {
                    Toast.makeText(activity, getResources().getString(StringIds.sync_in_progress), Toast.LENGTH_SHORT).show();

                }
            }
        });


        actionContainer.addView(ll);
    }

    /**
     * The hero image is chosen in order: the first photo's URL if the list is non-empty and that
     * URL is non-empty, then standardImageUrl, then the no-photo drawable. Both URL loads cache on
     * disk with the same placeholder and error drawables.
     */
    private void bindAdvert(){
        // show which ad this order is attached to...
        advertTitle.setText(activity.getAdvert().toString());

        if (activity.getAdvert().photos != null && activity.getAdvert().photos.size() > 0 && StringUtils.isNotEmpty(activity.getAdvert().photos.get(0).photoUrl)) {
            ImageLoader.with(AppContextHolder.getContext()).load(activity.getAdvert().photos.get(0).photoUrl).placeholder(DrawableIds.loading_photo_compact).error(DrawableIds.error_photo_compact).diskCacheStrategy(DiskCacheStrategy.ALL).into(advertHeroImage);
        } else if (StringUtils.isNotEmpty(activity.getAdvert().standardImageUrl)) {
            ImageLoader.with(AppContextHolder.getContext()).load(activity.getAdvert().standardImageUrl).placeholder(DrawableIds.loading_photo_compact).error(DrawableIds.error_photo_compact).diskCacheStrategy(DiskCacheStrategy.ALL).into(advertHeroImage);
        } else {
            advertHeroImage.setImageResource(DrawableIds.no_photo_compact);
        }

        advertStatus.setText(activity.getAdvert().status);
        advertId.setText(activity.getAdvert().id);

        // The date is parsed with an empty pattern argument. A null result leaves the created
        // field blank. A null packageData below leaves the type text unchanged.
        Date date = DateUtils.parse(activity.getAdvert().dateCreated, "");
        advertCreated.setText(date != null ? DateUtils.format(date, "dd MMM yyyy") : "");

        if (activity.getAdvert().packageData != null) {
            advertType.setText(activity.getAdvert().packageData.packageLevel);
        }
    }

    /**
     * When adSummary or its groups list is null, the rows are left alone, but the advert is still
     * bound and loading hidden. An empty list shows the done message instead of the cart.
     * Otherwise the view tree nests as group, then sections, then items, then action buttons.
     */
    public void renderSummary(){
        if(adSummary != null && adSummary.groups != null) {
            // Cleared first because this runs after every load, on each resume and after each
            // action, and would otherwise stack duplicate groups.
            cartItems.removeAllViews();
            if (adSummary.groups.size() == 0) {
                messageDone.setVisibility(View.VISIBLE);
                cartItemsContainer.setVisibility(View.GONE);
            } else {
                // One order group at time, in one segment of groups
                for (final OrderGroups.OrderGroup order : adSummary.groups) {

                    LinearLayout llGroup = (LinearLayout) LayoutInflater.from(activity).inflate(LayoutRes.sell_module_sell_pay_summary_group, null, false);
                    TextView title = (TextView) llGroup.findViewById(ViewIds.title);
                    title.setText(order.title);


                    LinearLayout sectionContainer = (LinearLayout) llGroup.findViewById(ViewIds.sections);

                    for (int i = 0; i < order.sections.size(); i++) {
                        OrderGroups.Order section = order.sections.get(i);

                        LinearLayout llSection = (LinearLayout) LayoutInflater.from(activity).inflate(LayoutRes.sell_module_sell_pay_summary_section, null, false);
                        View topDivider = llSection.findViewById(ViewIds.top_divider);
                        // Only sections after the first show their top divider, so the divider
                        // sits between sections and never above the first one.
                        if (i > 0) {
                            topDivider.setVisibility(View.VISIBLE);
                        }

                        TextView date = (TextView) llSection.findViewById(ViewIds.date);
                        TextView total = (TextView) llSection.findViewById(ViewIds.total);

                        // Always formatted with US currency rules regardless of device locale; a
                        // total of 12.5 becomes "$12.50".
                        total.setText(NumberFormat.getCurrencyInstance(Locale.US).format(section.totalAmount));

                        // A missing or unparsable completion date hides the date with INVISIBLE
                        // rather than GONE, so the row keeps its space.
                        if (section.dateComplete != null) {
                            Date dateFormatted = DateUtils.parse(section.dateComplete, "");

                            if (dateFormatted != null) {
                                date.setText(DateUtils.format(dateFormatted, "dd MMM yyyy"));
                            } else {
                                date.setVisibility(View.INVISIBLE);
                            }

                        } else {
                            date.setVisibility(View.INVISIBLE);
                        }


                        LinearLayout items = (LinearLayout) llSection.findViewById(ViewIds.items);


                        for (CartItem item : section.items) {
                            final LinearLayout ll_item = (LinearLayout) LayoutInflater.from(activity).inflate(LayoutRes.sell_module_sell_pay_item, null, false);
                            ViewCompat.setBackground(ll_item, null);

                            TextView pay_item_text = (TextView) ll_item.findViewById(ViewIds.pay_item_text);
                            TextView pay_item_cost = (TextView) ll_item.findViewById(ViewIds.pay_item_cost);
                            TextView pay_item_products = (TextView) ll_item.findViewById(ViewIds.pay_item_products);

                            pay_item_text.setText(item.title);
                            pay_item_cost.setText(NumberFormat.getCurrencyInstance(Locale.US).format(item.cost));

                            // The included-products line is shown only when the list has at least
                            // one entry. A null or empty list removes it with GONE.
                            if (item.includedProducts != null && item.includedProducts.size() > 0) {
                                pay_item_products.setText(item.getProductNames());
                            } else {
                                pay_item_products.setVisibility(View.GONE);
                            }

                            LinearLayout pay_item_action_container = (LinearLayout) ll_item.findViewById(ViewIds.pay_item_action_container);

                            if (item.actions != null && item.actions.size() > 0) {

                                // The inflated container is emptied before buttons are added.
                                // Passing j != 0 gives every button after the first its top
                                // margin.
                                pay_item_action_container.removeAllViews();
                                for (int j = 0; j < item.actions.size(); j++) {
                                    final ButtonAction action = item.actions.get(j);
                                    addActionButton(pay_item_action_container, action, j != 0);
                                }
                            } else {
                                pay_item_action_container.setVisibility(View.GONE);
                            }

                            items.addView(ll_item);
                        }

                        sectionContainer.addView(llSection);
                    }

                    cartItems.addView(llGroup);
                }

                cartItemsContainer.setVisibility(View.VISIBLE);
                messageDone.setVisibility(View.GONE);
            }
        }
        // Reached even when there was no summary to render, so the advert details and the hidden
        // loading view are always refreshed.
        bindAdvert();

        showView(loadingStatus, false);

    }


    /**
     * Shows the loading view and requests the summary by advert id. Success replaces adSummary and
     * re-renders. Failure hides loading and shows a toast, leaving the previously rendered rows on
     * screen.
     */
    public void loadSummary(){
        showView(loadingStatus, true);

        AdvertApi.getInstance().getAdSummary(activity.getAdvert().id, new ResponseCallback<OrderGroups>() {
            @Override
            public void onResponse(OrderGroups object) {
                adSummary = object;
                renderSummary();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                showView(loadingStatus, false);
                Toast.makeText(activity, activity.getResources().getString(StringIds.err_msg_request), Toast.LENGTH_SHORT).show();
            }
        }, TAG);
    }

    public void setDismissListener(Runnable dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * A null view is ignored. Hiding uses GONE, so the hidden view takes no layout space.
     */
    public void showView(View container, boolean show){
        if(container!=null){
            container.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof SollatraCreateAdActivity ){
            activity = (SollatraCreateAdActivity) context;
        }
    }


    @Override
    public void onCancel(final DialogInterface dialog) {
        super.onCancel(dialog);
        if (dismissListener != null) {
            dismissListener.run();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is created, which
        // happens after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(LayoutRes.sell_module_sell_ad_summary, container, false);

        // Tracking is reported only when the service lookup returns non-null. The lookup is
        // performed twice.
        if (ApiComponentsKt.getSellReceivedService(requireContext()) != null) {
            ApiComponentsKt.getSellReceivedService(requireContext()).nielsenTracking(screenTag, false);
        }

        cartItemsContainer = rootView.findViewById(ViewIds.cart_items_container);
        cartItems = (LinearLayout) rootView.findViewById(ViewIds.cart_items);

        headerTitle = rootView.findViewById(ViewIds.header_title);
        headerTitle.setText(activity.getResources().getString(StringIds.ad_summary));
        headerAction = rootView.findViewById(ViewIds.header_action);
        // The header's action icon is hidden, leaving just the title.
        headerAction.setVisibility(View.GONE);

        messageDone = rootView.findViewById(ViewIds.message_done);
        advertDetails = rootView.findViewById(ViewIds.advert_details);
        advertHeroImage = (ImageView) rootView.findViewById(ViewIds.advert_hero_image);
        advertTitle = (TextView) rootView.findViewById(ViewIds.advert_title);
        advertStatus = (TextView) rootView.findViewById(ViewIds.advert_status);
        advertCreated = (TextView) rootView.findViewById(ViewIds.advert_created);
        advertId = (TextView) rootView.findViewById(ViewIds.advert_id);
        advertType = (TextView) rootView.findViewById(ViewIds.advert_type);
        loadingStatus = rootView.findViewById(ViewIds.loadingStatus);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels every pending summary or action request tagged TAG, so no callback tries to
        // update views that no longer exist.
        AdvertApi.getInstance().cancelRequests(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        if(actionPending){
            // Only after an action was tapped does the activity reload its advert, so the activity
            // reflects whatever the action changed.
            activity.loadAdvert();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the dialog comes back to the foreground, the summary is fetched again and the
        // rows are rebuilt.
        loadSummary();
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation);
        getDialog().setCancelable(true);

        // Tablets in landscape use 60% of the screen width and everything else 95%, with height
        // fixed at 90%. For example, a 1080 by 2000 px phone gives a 1026 by 1800 px dialog.
        float width = DeviceUtils.isTablet(requireContext()) && !DeviceUtils.isPortrait(requireContext()) ? 0.6f : 0.95f;
        int viewWidth = (int) (DeviceUtils.getScreenWidth() * width);
        int viewHeight = (int) (DeviceUtils.getScreenHeight() * 0.90);

        getDialog().getWindow().setLayout(viewWidth, viewHeight);
    }
}
