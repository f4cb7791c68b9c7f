/*
 * Shows the signed-in seller's vehicle adverts in a grid with pull-to-refresh, retry, a create-ad
 * tile and per-advert actions. When the login state turns true, onViewCreated sets the auth token
 * and calls loadAdverts. loadAdverts either fetches the list or reuses the cached advertList, and
 * then displayAdverts builds an AdvertAdapter over it. The adapter binds each cell, lines up
 * instant-offer panels across a row and wraps cells so that a row shares one height. advertList
 * and the scroll position survive recreation through saved instance state. A shared sell flag
 * forces a fresh fetch after an advert is restored, and badge taps come back through EventBus into
 * onEvent while the fragment is started.
 */
package au.com.sollatra.sellmodule.sollatra.manageads;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.sollatra.basemodule.AppContextHolder;
import au.com.sollatra.basemodule.ImageLoader;
import au.com.sollatra.basemodule.util.DisplayUtils;
import au.com.sollatra.basemodule.util.DeviceUtils;
import au.com.sollatra.sellmodule.sollatra.createad.SollatraCreateAdActivity;
import au.com.sollatra.sellmodule.sollatra.sellflowwizard.SollatraSellFlowWizardActivity;
import au.com.sollatra.sellmodule.cscommon.view.custom.MessageDialogFragment;
import au.com.sollatra.sellmodule.cscommon.view.custom.badge.PriceBadgeView;

import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;

import app.model.content.Action;
import app.listing.item.ListingItem;
import app.network.callback.ResponseCallback;
import app.util.DateUtils;
import api.AdvertApi;
import api.model.AdvertList;
import api.model.EstimateBanner;
import api.model.Listing;
import app.action.link.UrlAction;
import app.di.ApiComponentsKt;
import app.di.ColorRes;
import app.di.DimenRes;
import app.di.DrawableIds;
import au.com.sollatra.sellmodule.R;
import app.di.LayoutRes;
import app.di.MenuIds;
import app.di.SellAppState;
import app.di.StringIds;
import app.di.ViewIds;
import app.core.feature.sell.integration.entry.config.SellerProfile;
import app.sell.webview.BaseMediaFragment;
import app.sell.offer.InstantOfferModel;
import app.sell.offer.InstantOfferView;
import app.section.PdfLinkOpener;
import app.util.StringUtils;
import app.model.link.browser.BrowserLink;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VehicleAdvertsFragment extends BaseMediaFragment implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = VehicleAdvertsFragment.class.getSimpleName();

    /**
     * The same string is returned by getTitle and passed as the request tag for every AdvertApi
     * call made here.
     */
    private static final String screenName = TAG;
    /**
     * Set in onAttach only when the host is an AppCompatActivity; it is used for UI-thread
     * posting, inflation, dialogs and fragment transactions.
     */
    private AppCompatActivity activity;
    private View rootView;
    private GridView advertsGrid;
    private View loadingView;
    private LinearLayout errorView;
    private Button retryButton;
    /**
     * Last list received or restored from saved state. While it is non-null, loadAdverts shows it
     * again instead of fetching, unless a refresh or the sell flag asks for new data.
     */
    private AdvertList advertList;
    private View sellTile;
    private SwipeRefreshLayout swipeContainer;
    /**
     * First visible grid index. onSaveInstanceState saves it, onCreate restores it and
     * displayAdverts scrolls to it; every fetch resets it to 0.
     */
    private int position;
    private AdvertAdapter adapter;

    @Override
    public String getTitle() {
        return screenName;
    }

    @Override
    public void onRefresh() {
        // The swipe layout is already refreshing when this runs, so loadAdverts takes its fetch
        // branch even if a list is cached.
        position = 0;
        loadAdverts();
        // A 10-second fallback (1000 * 10 ms) stops the spinner. A successful response stops it
        // earlier, but the error callback never touches it, so after a failed fetch this timer is
        // what ends it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // after 10 seconds, stop the refresh indicator
                swipeContainer.setRefreshing(false);
            }
        }, 1000 * 10);
    }

    /**
     * Optional contract for the host activity; of its two methods, this class only calls
     * onAdvertsChanged, after a successful restore.
     */
    public interface AdvertActionListener {
        void onAdvertSelected(String advertId);

        void onAdvertsChanged();
    }

    private TextView errorMessage;

    /**
     * Builds a fresh adapter on each call from the current advertList and hides the loading
     * indicator. The create-ad tile appears when there is no grid, no list, or an empty list.
     */
    public void displayAdverts() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setViewVisible(loadingView, false);
            }
        });

        if (advertsGrid != null && advertList != null && advertList.adverts != null) {
            // The layout is passed as both resource and text-view id only to satisfy ArrayAdapter;
            // getView is overridden and inflates its own item layout, so these ids are never used
            // for cells.
            adapter = new AdvertAdapter(activity, LayoutRes.sell_module_advert_list_item, LayoutRes.sell_module_advert_list_item, advertList.adverts);

            // The width is set before the adapter is attached, so the first getView calls already
            // size the photos; it falls back to 0 when there is no context.
            int columnWidth = computeColumnWidth(getContext(), advertsGrid);
            adapter.setColumnWidth(columnWidth);

            advertsGrid.setAdapter(adapter);
            advertsGrid.setSelection(this.position);
            //show create ad tile when there are no adverts
            if(advertList.adverts.size() == 0) {
                setViewVisible(sellTile, true);
            }

        } else {
            // Reached when nothing has been loaded yet, for example when the user is signed out
            // and no list was restored.
            setViewVisible(sellTile, true);
        }
    }

    public void startSellFlow() {
        startActivity(new Intent(requireActivity(), SollatraSellFlowWizardActivity.class));
    }

    public void reload() {
        loadAdverts();
    }

    public void loadAdverts() {
        setViewVisible(loadingView, true);
        setViewVisible(errorView, false);
        setViewVisible(sellTile, false);

        // Defaults to true when no seller service is available, so the fetch still runs in that
        // case.
        boolean isLoggedIn =  true;
        if(ApiComponentsKt.getSellReceivedService(requireContext()) != null) {
            isLoggedIn = ApiComponentsKt.getSellReceivedService(requireContext()).isLoggedIn();
        }


        // Fetches only for a signed-in user and when one of three things holds: nothing is cached,
        // the user pulled to refresh, or the sell flag was raised by a restore. Otherwise the
        // cached list, or the create-ad tile, is shown without any network call.
        if (isLoggedIn && (advertList == null
                || swipeContainer.isRefreshing()
                || SellAppState.accessor.getSellFlagEnabled())) {

            position = 0;
            AdvertApi.getInstance().getAdverts(new ResponseCallback<AdvertList>() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The response can arrive after the fragment has been removed; the isAdded
                    // check keeps views and resources from being touched then.
                    if (isAdded()) {
                        setViewVisible(loadingView, false);
                        setViewVisible(errorView, true);

                        // An auth failure clears the seller session through reset() and asks the
                        // user to sign in again. The error view stays visible, so Retry remains
                        // available.
                        if (error instanceof AuthFailureError) {
                            if(ApiComponentsKt.getSellReceivedService(requireContext()) != null) {
                                ApiComponentsKt.getSellReceivedService(requireContext()).reset();
                            }
                            Toast.makeText(activity, "Your membership session has expired, please sign in again", Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onResponse(AdvertList response) {
                    if (isAdded()) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setViewVisible(loadingView, false);
                            }
                        });

                        // The list is stored before displayAdverts so the new adapter and its
                        // getCount read the new data. Clearing the sell flag afterwards makes
                        // later loads reuse the cache again.
                        advertList = response;
                        displayAdverts();
                        swipeContainer.setRefreshing(false);
                        SellAppState.accessor.setSellFlagEnabled(false);
                    }
                }
            }, TAG);
        } else {
            // No fetch is needed, so the cached list, or the create-ad tile, is shown at once.
            setViewVisible(loadingView, false);
            displayAdverts();
        }
    }

    public void setViewVisible(View view, boolean visible) {
        if (view != null) {
            // GONE rather than INVISIBLE, so hidden panels take no layout space. Null views are
            // ignored because this can be called before onCreateView or after the view is torn
            // down.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        if (activity instanceof AppCompatActivity) {
            this.activity = (AppCompatActivity) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed for onCreateOptionsMenu to be called and the create-ad menu to appear.
        setHasOptionsMenu(true);

        if (savedInstanceState != null) {
            // The containsKey check leaves advertList null when nothing was saved, which forces a
            // fetch on the next load.
            this.advertList = savedInstanceState.containsKey("advertList") ?
                    (AdvertList) savedInstanceState.getParcelable("advertList") : null;
            this.position = savedInstanceState.getInt("position", 0);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(MenuIds.sell_module_vehicle_advert_list_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutRes.sell_module_vehicle_adverts, container, false);

        advertsGrid = (GridView) rootView.findViewById(ViewIds.adverts_list);

        int tabStripHeight = getResources().getDimensionPixelSize(
                DimenRes.pager_tab_strip_height);

        loadingView = rootView.findViewById(ViewIds.loadingStatus);
        errorView = (LinearLayout) rootView.findViewById(ViewIds.error);
        errorMessage = (TextView) rootView.findViewById(ViewIds.error_message);
        retryButton = (Button) rootView.findViewById(ViewIds.error_retry);

        swipeContainer = (SwipeRefreshLayout) rootView.findViewById(ViewIds.swipe_container);
        // The fragment itself handles the pull gesture through onRefresh.
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeColors(getResources().getColor(ColorRes.main_color));

        sellTile = rootView.findViewById(ViewIds.sell_tile);

        // Retry goes through the same decision as other loads. After a failed first fetch
        // advertList is still null, so this fetches again.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAdverts();
            }
        });

        View btnCreateAd = rootView.findViewById(ViewIds.btn_create_ad);
        btnCreateAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startSellFlow();
            }
        });

        advertsGrid
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    // Editable adverts (canEdit and not canRestore) open the editor with their id.
                    // Adverts with canEdit false get a dialog that uses the server's message when
                    // it has one. An advert with canEdit and canRestore both true does nothing on
                    // tap; its Restore button handles it instead.
                    public void onItemClick(AdapterView<?> parent, final View view, int position, long rowId) {

                        Listing selectedItem = (Listing) parent.getItemAtPosition(position);
                        if (((AdvertAdapter) advertsGrid.getAdapter())
                                .isEditable(selectedItem)) {
                            Intent intent = new Intent(activity, SollatraCreateAdActivity.class);
                            intent.putExtra("advertId", selectedItem.id);
                            startActivity(intent);
                        } else if (!selectedItem.canEdit) {
                            String message = !TextUtils.isEmpty(selectedItem.canNotEditMessage)?
                                    selectedItem.canNotEditMessage : getResources().getString(StringIds.non_editable_advert_message);
                            MessageDialogFragment.newMessageDialog(getResources().getString(StringIds.non_editable_advert_title), message)
                                    .show(requireFragmentManager(), "cannot_edit");
                        }
                    }

                });

        return rootView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detaching the adapter releases the cells it built, which hold references to this
        // fragment's views.
        advertsGrid.setAdapter(null);

        if (adapter != null) {
            adapter = null;
        }

        setViewVisible(loadingView, false);

        System.gc();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Action action) {
        if(action == null) return;

        if(action instanceof UrlAction) {
            BrowserLink.BrowserLinkBuilder builder = new BrowserLink.BrowserLinkBuilder();
            builder.setUrl(((UrlAction) action).url);

            BrowserLink browserLink = builder.build();

            PdfLinkOpener.instance.openLink(getContext(), browserLink);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu item is matched by comparing its title with the create_ad string, not by its
        // id, so the menu title and that string must stay identical.
        if (getResources().getText(StringIds.create_ad).equals(item.getTitle())) {
            Intent intent = new Intent(activity, SollatraSellFlowWizardActivity.class);
            startActivity(intent);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable("advertList", advertList);

        // The scroll offset is read from the grid at save time, so the restored position matches
        // what the user last saw.
        this.position = advertsGrid.getFirstVisiblePosition();
        outState.putInt("position", this.position);
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first; onStop undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SellerProfile aucSvc = ApiComponentsKt.getSellReceivedService(requireContext());

        if (aucSvc != null) {
            // The observer is tied to the view lifecycle, so it is dropped with the view. Each
            // true emission sets the token for the seller's region before loading, so the request
            // carries it; false emissions are ignored.
            aucSvc.observeLoginState(getViewLifecycleOwner(), isLoggedIn -> {
                boolean loggedIn = isLoggedIn;
                if (loggedIn) {
                    AdvertApi.getInstance().setAuthToken(aucSvc.getRegion());
                    loadAdverts();
                }
            });
        }
    }

    /**
     * Caches one cell's child views so they are looked up once per inflated cell. It lives as the
     * view's tag, which getView later moves onto the row wrapper.
     */
    public class AdvertViewHolder {

        TextView titleView;
        TextView subtitleView;
        TextView premiumView;
        ImageView imageView;
        TextView idView;
        TextView statusView;
        Button orderStickerButton;
        Button removeButton;
        Button restoreButton;
        TextView searchesView;
        TextView viewsView;
        TextView lastUpdatedAboveView;
        TextView lastUpdatedUnderView;
        ImageView editableImage;
        LinearLayout badgeContainer;
        FrameLayout instantOfferContainer;


        public AdvertViewHolder(View convertView) {
            titleView = (TextView) convertView.findViewById(ViewIds.advert_title);
            subtitleView = (TextView) convertView.findViewById(ViewIds.advert_subtitle);
            premiumView = (TextView) convertView.findViewById(ViewIds.premium);
            imageView = (ImageView) convertView.findViewById(ViewIds.image);
            idView = (TextView) convertView.findViewById(ViewIds.advert_id);
            statusView = (TextView) convertView.findViewById(ViewIds.advert_status);
            orderStickerButton = (Button) convertView.findViewById(ViewIds.advert_order_sticker);
            removeButton = (Button) convertView.findViewById(ViewIds.advert_remove);
            restoreButton = (Button) convertView.findViewById(ViewIds.advert_restore);
            searchesView = (TextView) convertView.findViewById(ViewIds.advert_stats_searches);
            viewsView = (TextView) convertView.findViewById(ViewIds.advert_stats_views);
            lastUpdatedAboveView = (TextView) convertView.findViewById(ViewIds.advert_last_updated_above_io);
            lastUpdatedUnderView = (TextView) convertView.findViewById(ViewIds.advert_last_updated_under_io);
            editableImage = (ImageView) convertView.findViewById(ViewIds.ad_editable_image);

            instantOfferContainer = (FrameLayout) convertView.findViewById(ViewIds.instant_offer_container);
            badgeContainer = (LinearLayout) convertView.findViewById(ViewIds.badge_container);

        }

    }

    /**
     * Splits the screen width into n columns with one padding gap between neighbours: (screen +
     * padding) / n - padding. For example, 1080 px, 16 px padding and 2 columns give 1096 / 2 - 16
     * = 532, and 532 * 2 + 16 = 1080. Integer division drops any remainder.
     */
    private int computeColumnWidth(Context context, GridView grid) {
        if (context != null && grid != null) {
            int padding = context.getResources().getDimensionPixelSize(DimenRes.padding_medium);

            int n = context.getResources().getInteger(R.integer.num_columns_advert);
            int columnWidth = (DisplayUtils.getScreenWidth(context) + padding) / n - padding;
            return columnWidth;
        } else {
            return 0;
        }

    }

    private class AdvertAdapter extends ArrayAdapter<Listing> {
        /**
         * The same list is handed to ArrayAdapter. getCount reads the fragment's advertList
         * instead, which holds this same list when the adapter comes from displayAdverts.
         */
        List<Listing> adverts;

        private int columnWidth;
        private Context context;
        /**
         * columnCount sets how many cells make up a grid row. rowViews keeps the most recently
         * bound cell for each column slot, so the row's last cell can be handed its siblings.
         */
        int columnCount;
        View[] rowViews;
        /**
         * Computed once: true if any advert has an instantOffer. When it is false, getView skips
         * all instant-offer handling and keeps the last-updated label above.
         */
        boolean hasInstantOffer = false;

        AdvertAdapter(Context context, int resource, int textViewResourceId,
                      List<Listing> adverts) {
            super(context, resource, textViewResourceId, adverts);
            this.adverts = adverts;
            for(Listing ad : adverts) {
                if(ad.instantOffer != null) {
                    hasInstantOffer = true;
                    break;
                }
            }

            this.context = context;

            columnCount = getContext().getResources().getInteger(R.integer.num_columns_advert);
            rowViews = new View[columnCount];
        }

        public boolean isEditable(Listing ad) {
            if (ad == null) {
                return false;
            } else {
                // Restorable adverts count as not editable even when canEdit is true; a null
                // advert is never editable.
                return ad.canEdit && !ad.canRestore;
            }
        }

        public void setColumnWidth(int columnWidth) {
            this.columnWidth = columnWidth;
        }

        /**
         * Reads the fragment's advertList rather than the adapter's own copy, and reports 0 when
         * it or its adverts list is missing.
         */
        public int getCount() {
            return advertList != null && advertList.adverts != null ? advertList.adverts.size() : 0;
        }

        public View getView(final int position, View view, ViewGroup parent) {
            AdvertViewHolder holder;
            if (view == null) {
                //--- Get Layout
                view = LayoutInflater.from(activity).inflate(LayoutRes.sell_module_vehicle_advert_list_item, null, false);
                //---  Get view items to speed up layout inflating
                holder = new AdvertViewHolder(view);
                view.setTag(holder);
            } else {
                // A recycled view is the EqualHeightRowLayout wrapper built below, and the holder
                // tag was moved onto it, so this cast finds the holder.
                holder = (AdvertViewHolder) view.getTag();
            }

            final Listing advert = getItem(position);
            // Photos keep a 3:2 ratio at the column width; for example, a width of 532 gives a
            // height of 354 after truncation.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(columnWidth, (int) (columnWidth / 1.5));
            holder.imageView.setLayoutParams(layoutParams);

            //*** load the primary photo
            if (StringUtils.isNotEmpty(advert.primaryPhotoUrl)) {
                ImageLoader.with(AppContextHolder.getAppContext())
                        .load(advert.primaryPhotoUrl)
                        .placeholder(DrawableIds.loading_photo)
                        .error(DrawableIds.error_photo)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .into(holder.imageView);

            } else {
                holder.imageView.setImageResource(DrawableIds.error_photo);
            }

            //--- grab last update date
            String lastUpdated = DateUtils.format(DateUtils.parse(advert.dateLastModified, ""), "dd MMM yyyy hh:mm a");

            //--- show hide editable indicator
            holder.editableImage.setVisibility(isEditable(advert) ? View.VISIBLE : View.GONE);

            //--- configure grid item views
            holder.titleView.setText(advert.title);
            holder.titleView.setEnabled(isEditable(advert));
            holder.subtitleView.setVisibility(StringUtils.isNotEmpty(advert.subTitle) ? View.VISIBLE : View.GONE);
            holder.subtitleView.setText(advert.subTitle);
            // The human-readable status message wins over the raw status when present.
            holder.statusView.setText("Status: " + (StringUtils.isNotEmpty(advert.statusMessage) ? advert.statusMessage : advert.status));
            holder.idView.setText("" + (StringUtils.isNotEmpty(advert.id) ? advert.id : "-"));
            holder.orderStickerButton.setEnabled(advert.canOrderSticker);
            // Each button carries its advert id as a tag, and its listener reads the id from the
            // tapped view, so recycled cells always act on the advert they currently show.
            holder.orderStickerButton.setTag(advert.id);
            holder.removeButton.setVisibility(advert.canCancel ? View.VISIBLE : View.GONE);
            holder.removeButton.setTag(advert.id);
            holder.restoreButton.setVisibility(advert.canRestore ? View.VISIBLE : View.GONE);
            holder.restoreButton.setTag(advert.id);

            // The Premium label shows when packageLevel matches "Premium", ignoring case.
            holder.premiumView.setVisibility(advert.packageLevel.equalsIgnoreCase("Premium") ? View.VISIBLE : View.GONE);
            if (advert.adStats != null) {
                // Missing counts are shown as 0 rather than "null".
                holder.searchesView.setText((advert.adStats.searches == null? 0 : advert.adStats.searches) + " Impressions");
                holder.viewsView.setText((advert.adStats.views == null ? 0 : advert.adStats.views) + " Views");
            } else {
                holder.searchesView.setText("0 Impressions");
                holder.viewsView.setText("0 Views");
            }

            holder.orderStickerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showOrderSticker((String) v.getTag());
                }
            });
            holder.removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRemoveAd((String) v.getTag());
                }
            });
            holder.restoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmRestoreAd((String) v.getTag());
                }
            });



            //handle badges
            addBadges(holder, advert.badges);


            // Wraps this advert's own offer, which may be null; its empty field drives the choices
            // below.
            InstantOfferModel io = new InstantOfferModel(getContext(), advert.instantOffer);

            // The default applies when no advert has an offer: the date shows above, and the offer
            // container is left alone.
            TextView visibleTextView = holder.lastUpdatedAboveView;
            TextView hiddenTextView = holder.lastUpdatedUnderView;

            if(hasInstantOffer) {
                // On tablets each cell shows only its own offer, and the date label moves under
                // the offer area. Only containers that hold children are cleared and hidden, so
                // one that never held an offer keeps its current visibility.
                if(DeviceUtils.isTablet(requireContext())) {
                    visibleTextView = holder.lastUpdatedUnderView;
                    hiddenTextView = holder.lastUpdatedAboveView;
                    if(io.empty) {
                        if(holder.instantOfferContainer.getChildCount() > 0) {
                            holder.instantOfferContainer.removeAllViews();
                            holder.instantOfferContainer.setVisibility(View.GONE);
                        }
                    } else {
                        if (holder.instantOfferContainer.getChildCount() > 0) {
                            ((InstantOfferView) holder.instantOfferContainer.getChildAt(0)).setSectionInfo(io);
                            holder.instantOfferContainer.setVisibility(View.VISIBLE);
                        } else {
                            InstantOfferView view0 = new InstantOfferView(context, io);
                            holder.instantOfferContainer.addView(view0);
                            holder.instantOfferContainer.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // On phones the date goes under the offer only when this cell has its own
                    // offer.
                    if (io.empty) {
                        visibleTextView = holder.lastUpdatedAboveView;
                        hiddenTextView = holder.lastUpdatedUnderView;
                    } else {
                        visibleTextView = holder.lastUpdatedUnderView;
                        hiddenTextView = holder.lastUpdatedAboveView;
                    }

                    // Returns the first offer in this cell's grid row, or null when no cell in the
                    // row has one.
                    EstimateBanner instantOffer = findInstantOfferAt(position);
                    // get the io for this particular row of cells
                    InstantOfferModel sectionInfo = new InstantOfferModel(getContext(), instantOffer);
                    // cells in a row with an io keep an (invisible if empty) io container so the row lines up
                    if(instantOffer != null) {

                        // A cell with its own offer shows that offer. A cell without one still
                        // holds a view filled with the row's offer, kept INVISIBLE, so it takes
                        // the same height as its neighbours.
                        if(!io.empty) sectionInfo = io;

                        if(holder.instantOfferContainer.getChildCount() > 0) {
                            ((InstantOfferView) holder.instantOfferContainer.getChildAt(0)).setSectionInfo(sectionInfo);
                            holder.instantOfferContainer.setVisibility(io.empty? View.INVISIBLE : View.VISIBLE);
                        } else {
                            InstantOfferView view0 = new InstantOfferView(context, sectionInfo);
                            holder.instantOfferContainer.addView(view0);
                            holder.instantOfferContainer.setVisibility(io.empty? View.INVISIBLE : View.VISIBLE);
                        }
                    } else {
                        // remove existing io views
                        if (holder.instantOfferContainer.getChildCount() > 0) {
                            // No cell in the row has an offer, so views left from an earlier
                            // binding are removed; the container's visibility is not changed here.
                            holder.instantOfferContainer.removeAllViews();
                        }
                    }
                }
            }


            // handle last update date
            hiddenTextView.setVisibility(View.GONE);
            if (StringUtils.isNotEmpty(lastUpdated)) {
                visibleTextView.setText("Last updated: " + lastUpdated);
                visibleTextView.setVisibility(View.VISIBLE);
            } else {
                visibleTextView.setVisibility(View.INVISIBLE);
            }


            // set up grid view as table hack
            if (!(view instanceof EqualHeightRowLayout)) {
                EqualHeightRowLayout rl = new EqualHeightRowLayout(context);
                rl.setTag(view.getTag());
                view.setTag(null);
                rl.addView(view);
                view = rl;
            }

            // position % columnCount picks the cell's slot in its row; with 3 columns, position 7
            // fills slot 1.
            rowViews[position % columnCount] = view;

            EqualHeightRowLayout rl = (EqualHeightRowLayout) view;

            // Only the cell that closes a row gets the row's views, so it can equalise their
            // heights: the last column, or the last item when the final row is short. With 3
            // columns and 8 items that is positions 2, 5 and 7; every other cell gets null.
            if (position % columnCount == columnCount - 1 || position == getCount() - 1) {
                rl.setViewsInRow(rowViews);
            } else {
                rl.setViewsInRow(null);
            }

            return view;
        }

        private void addBadges(AdvertViewHolder holder, List<ListingItem> list) {
            // Badges are rebuilt from scratch on every bind, so a recycled cell never keeps badges
            // from another advert.
            holder.badgeContainer.removeAllViews();

            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                    if (i != 0) {
                        // Only the first badge sits flush; each later one gets a medium left
                        // margin to separate it from the one before.
                        params.leftMargin = context.getResources().getDimensionPixelSize(DimenRes.margin_medium);
                    }
                    addBadge(holder.badgeContainer, params, list.get(i));
                }
            }
        }

        private void addBadge(ViewGroup container, ViewGroup.LayoutParams params, ListingItem item) {
            // A missing container or a null item is skipped, so null entries in the badge list
            // leave no gap.
            if (container == null || item == null) {
                return;
            }

            PriceBadgeView badge = new PriceBadgeView(container.getContext());
            badge.setPrice(item.text, item.value, item.badgeStyle);
            // A tap posts the badge's action to EventBus, where onEvent picks it up. Badges
            // without an action are disabled, and the click handler checks for the action as well.
            badge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.action != null) {
                        EventBus.getDefault().post(item.action);
                    }
                }
            });

            badge.setEnabled(item.action != null);
            if (params != null) {
                container.addView(badge, params);
            } else {
                container.addView(badge);
            }
        }

        /**
         * Scans only the row containing position, stopping at the end of the list for a short last
         * row. For example, with 2 columns, position 3 is in row 1 and checks indices 2 and 3.
         */
        private EstimateBanner findInstantOfferAt(int position) {

            EstimateBanner estimateBanner = null;
            int columnCount = getContext().getResources().getInteger(R.integer.num_columns_advert);
            int rowIndex = position / columnCount;
            for(int index = rowIndex * columnCount; index < adverts.size() && index < (rowIndex + 1) * columnCount; index++) {
                if(adverts.get(index).instantOffer != null) {
                    estimateBanner =  adverts.get(index).instantOffer;
                    break;
                }
            }

            return estimateBanner;
        }
    }

    private void showOrderSticker(String advertId) {
        OrderStickerDialog stickerDialog = new OrderStickerDialog();
        Bundle bundle = new Bundle();
        bundle.putString("advertId", advertId);

        // When the host is SollatraManageAdsActivity, closing the dialog runs that activity's
        // refresh runnable; other hosts get no refresh.
        if (activity instanceof SollatraManageAdsActivity) {
            stickerDialog.setOnDismissCallback(((SollatraManageAdsActivity) activity).getRefreshRunnable());
        }
        stickerDialog.setArguments(bundle);
        stickerDialog.show(activity.getSupportFragmentManager(), "order_sticker");

    }

    private void showRemoveAd(String advertId) {
        RemoveAdvertDialog dialog = new RemoveAdvertDialog();
        Bundle args = new Bundle();
        args.putString("advertId", advertId);
        // The dialog reads the advert id from its arguments; as with the sticker dialog, refresh
        // on dismiss depends on the host being SollatraManageAdsActivity.
        dialog.setArguments(args);
        if (activity instanceof SollatraManageAdsActivity) {
            dialog.setOnDismissCallback(((SollatraManageAdsActivity) activity).getRefreshRunnable());
        }
        dialog.show(activity.getSupportFragmentManager(), "remove_ad");

    }

    private void confirmRestoreAd(final String advertId) {
        // Runs only after the user confirms the restore dialog. It shows the loading indicator and
        // then asks the API to reactivate the advert.
        Runnable onClickOk = new Runnable() {
            @Override
            public void run() {
                setViewVisible(loadingView, true);

                AdvertApi.getInstance().reactivateAdvert(advertId, new ResponseCallback<String>() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure the user sees a toast, the loading indicator is hidden and
                        // the list stays as it was.
                        Toast.makeText(activity, "Could not restore advert. Please try again later", Toast.LENGTH_LONG).show();
                        setViewVisible(loadingView, false);
                    }

                    @Override
                    public void onResponse(String response) {

                        // Raising the flag before loadAdverts makes that call fetch again instead
                        // of reusing the cached list, which would still show the advert as
                        // removed. The flag also stays up for a later load if the fragment is no
                        // longer added.
                        SellAppState.accessor.setSellFlagEnabled(true);

                        if (isAdded()) {
                            loadAdverts();
                        }

                        // Lets a host that implements AdvertActionListener react to the changed
                        // list.
                        if (activity instanceof AdvertActionListener) {
                            ((AdvertActionListener) activity).onAdvertsChanged();
                        }

                        setViewVisible(loadingView, false);
                    }
                }, TAG);
            }
        };

        MessageDialogFragment.newConfirmDialog
                (activity.getResources().getString(StringIds.restore),
                        activity.getResources().getString(StringIds.confirm_restore_ad),
                        onClickOk).show(activity.getSupportFragmentManager(), "confirm_restore");
    }

}
