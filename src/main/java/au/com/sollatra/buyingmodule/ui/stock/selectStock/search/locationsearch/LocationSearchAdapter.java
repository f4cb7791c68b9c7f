/*
 * Renders location search results in a RecyclerView using two row layouts: a tappable location row
 * and a shared not-found row for the NOT_MATCHING, EMPTY and ERROR states. getItemViewType maps
 * each entry to ITEM's or NOT_MATCHING's ordinal, onCreateViewHolder inflates the layout for that
 * ordinal, and onBindViewHolder hands the entry to the matching holder's bind, which reads the
 * entry's type again to fill in the views. Taps on a location, the clear-search action or the
 * retry action go to the listener when one was supplied. For example, an ERROR entry gets
 * NOT_MATCHING's ordinal, the not-found layout, then the ERROR branch of bind.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import au.com.sollatra.R;

import au.com.sollatra.basemodule.AppContextHolder;
import au.com.sollatra.basemodule.UserSession;
import extensions.ViewExtensionsKt;

import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.viewdata.LocationItemType;
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.viewdata.LocationSearchItemViewData;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class LocationSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null; each click handler reads it at click time and does nothing when it is absent.
     */
    private final LocationSearchListener listener;
    /**
     * Held by reference and read by position on every call, so entries may be null and any change
     * to the list must be followed by a RecyclerView notify call before rows update.
     */
    private final List<LocationSearchItemViewData> resultLocations;

    public final class LocationItemViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout cellView;
        private final TextView nameTextView;

        public LocationItemViewHolder(View v) {
            super(v);
            // The location row layout must contain both ids with these view classes; the lookups
            // and casts run once per holder, not once per bind.
            View findViewById = v.findViewById(R.id.locationSearchNameTextView);
            this.nameTextView = (TextView) findViewById;
            View findViewById2 = v.findViewById(R.id.cellLocationSearchView);
            this.cellView = (RelativeLayout) findViewById2;
        }

        /**
         * A null item shows empty text and, when tapped, reports null to the listener. The click
         * handler is replaced on every bind because holders are reused for other positions, so
         * each tap reports the entry bound last.
         */
        public final void bind(LocationSearchItemViewData item) {
            this.nameTextView.setText(item != null ? item.getDisplayName() : null);
            this.cellView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    LocationSearchListener listener = LocationSearchAdapter.this.listener;
                    if (listener != null) {
                        listener.onLocationSelected(item);
                    }
                }
            });
        }
    }

    public final class LocationNotFoundViewHolder extends RecyclerView.ViewHolder {
        private final TextView cleanSearchTextView;
        private final CharSequence cleanSearchText;
        private final TextView notFoundTextView;

        public LocationNotFoundViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.locationSearchCleanSearchTextView);
            this.cleanSearchTextView = (TextView) findViewById;
            // Keeps the layout's initial clear-search label so NOT_MATCHING can restore it after
            // an ERROR bind on this reused holder has replaced it with the entry's name.
            this.cleanSearchText = this.cleanSearchTextView.getText();
            View findViewById2 = view.findViewById(R.id.locationSearchNotFoundTextView);
            this.notFoundTextView = (TextView) findViewById2;
        }

        public final void bind(LocationSearchItemViewData item) {
            LocationItemType locationItemTypeViewDataItem;
            if (item != null) {
                locationItemTypeViewDataItem = item.getLocationItemType();
            } else {
                locationItemTypeViewDataItem = null;
            }
            // With a null entry or a null type nothing is touched, so the views keep whatever an
            // earlier bind set.
            if (locationItemTypeViewDataItem != null) {
                switch (locationItemTypeViewDataItem) {
                    case NOT_MATCHING:
                        this.notFoundTextView.setText(item.getDisplayName());
                        // Undoes what an ERROR or EMPTY bind may have left on this reused view:
                        // the replaced label, the refresh icon and the hidden state.
                        this.cleanSearchTextView.setText(this.cleanSearchText);
                        this.cleanSearchTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        ViewExtensionsKt.show(this.cleanSearchTextView);
                        this.cleanSearchTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                LocationSearchListener listener = LocationSearchAdapter.this.listener;
                                if (listener != null) {
                                    listener.onClearSearchClicked();
                                }
                            }
                        });
                        return;
                    case EMPTY:
                        this.notFoundTextView.setText(item.getDisplayName());
                        // Only visibility changes here; any text, icon or click handler left by an
                        // earlier bind stays on the hidden view.
                        ViewExtensionsKt.hide(this.cleanSearchTextView);
                        return;
                    case ERROR:
                        this.notFoundTextView.setText(item.getDisplayName());
                        TextView locationSearchCleanSearchTextView = this.cleanSearchTextView;
                        // For errors the entry's name becomes the retry label, replacing the
                        // default clear-search text.
                        locationSearchCleanSearchTextView.setText(item.getName());
                        TextView locationSearchCleanSearchTextView2 = this.cleanSearchTextView;
                        // The returned session object serves as the Context for loading the icon.
                        UserSession userSession = AppContextHolder.getInstance();
                        // The retry action shows a refresh icon to the right of its text.
                        locationSearchCleanSearchTextView2.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(userSession, R.drawable.ic_refresh_blue), null);
                        // The padding argument is in pixels, not density-independent units.
                        this.cleanSearchTextView.setCompoundDrawablePadding(5);
                        ViewExtensionsKt.show(this.cleanSearchTextView);
                        this.cleanSearchTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                LocationSearchListener listener = LocationSearchAdapter.this.listener;
                                if (listener != null) {
                                    listener.onRetryClicked();
                                }
                            }
                        });
                        return;
                    // ITEM entries never reach this holder, since getItemViewType sends them to
                    // the location row.
                    default:
                        return;
                }
            }
        }
    }

    public LocationSearchAdapter(List<LocationSearchItemViewData> resultLocationSearch, LocationSearchListener listener) {
        this.resultLocations = resultLocationSearch;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is one of the ordinals returned by getItemViewType; both methods must keep
        // using the same constants for each row to get the right holder.
        if (viewType == LocationItemType.ITEM.ordinal()) {
            return new LocationItemViewHolder(ViewExtensionsKt.inflate(parent, R.layout.view_cell_location_search, false));
        }
        // EMPTY and ERROR are accepted too, though getItemViewType only ever returns ITEM's or
        // NOT_MATCHING's ordinal.
        if (viewType == LocationItemType.NOT_MATCHING.ordinal() || viewType == LocationItemType.EMPTY.ordinal() || viewType == LocationItemType.ERROR.ordinal()) {
            return new LocationNotFoundViewHolder(ViewExtensionsKt.inflate(parent, R.layout.view_cell_location_search_not_item, false));
        }
        // Any other type falls back to the location row instead of failing.
        return new LocationItemViewHolder(ViewExtensionsKt.inflate(parent, R.layout.view_cell_location_search, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LocationSearchItemViewData item = this.resultLocations.get(position);
        // The holder class, not the entry, picks the bind method; each bind then handles a null
        // entry itself.
        if (holder instanceof LocationItemViewHolder) {
            ((LocationItemViewHolder) holder).bind(item);
        } else if (holder instanceof LocationNotFoundViewHolder) {
            ((LocationNotFoundViewHolder) holder).bind(item);
        }
    }

    @Override
    public int getItemCount() {
        return this.resultLocations.size();
    }

    @Override
    public int getItemViewType(int position) {
        LocationItemType locationItemTypeViewDataItem;
        LocationSearchItemViewData item = this.resultLocations.get(position);
        if (item != null) {
            locationItemTypeViewDataItem = item.getLocationItemType();
        } else {
            locationItemTypeViewDataItem = null;
        }
        if (locationItemTypeViewDataItem == null) {
            // Null entries and entries without a type are drawn as plain location rows with empty
            // text.
            return LocationItemType.ITEM.ordinal();
        }
        // Every non-item state shares the not-found layout.
        switch (locationItemTypeViewDataItem) {
            case ITEM:
                return LocationItemType.ITEM.ordinal();
            case NOT_MATCHING:
            case EMPTY:
            case ERROR:
                return LocationItemType.NOT_MATCHING.ordinal();
            default:
                // Thrown only for a LocationItemType constant other than the four cases above.
                throw new NoWhenBranchMatchedException();
        }
    }
}
