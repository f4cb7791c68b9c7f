/*
 * Displays a list of content car items in a RecyclerView. Each cell draws an image and two texts
 * taken from the item's native custom-format ad, looked up by the item's image, text and link
 * keys. The adapter holds the item list, a click listener and a width. onCreateViewHolder inflates
 * the cell layout, and its holder finds the views once. onBindViewHolder hands each item to the
 * holder with a size of width minus 30. Taps on the card or the action text call the listener's
 * onAdClick.
 */
package au.com.sollatra.retailbasemodule.sectionview.customrenderingad.viewcomponet.contentcar;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.sollatra.retailbasemodule.R;
import au.com.sollatra.retailbasemodule.ads.listener.ContentCarViewModel;
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.viewcomponet.contentcar.itemdata.ContentCarItemViewData;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

public final class ContentCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<ContentCarItemViewData> items;

    private final ContentCarViewModel listener;

    private final int width;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams != null) {
            ViewGroup.LayoutParams currentParams = holder.itemView.getLayoutParams();
            layoutParams.width = currentParams != null ? currentParams.width : -128;
        }

        ContentCarItemViewData item = items.get(position);
        // Holders of any other type are left unbound; onCreateViewHolder only creates
        // ContentCarViewHolder, so every holder from this adapter is bound.
        ContentCarViewHolder viewHolder = holder instanceof ContentCarViewHolder ? (ContentCarViewHolder) holder : null;
        if (viewHolder != null) {
            // The square card is 30 pixels narrower than the given width; for a width of 300 the
            // card is 270 by 270.
            viewHolder.bind(item, width - 30);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, since the RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_content_car_ads, parent, false);
        return new ContentCarViewHolder(view);
    }

    public ContentCarAdapter(List<ContentCarItemViewData> contentCarList, ContentCarViewModel customRenderingAdsListener, int width) {
        super();
        items = contentCarList;
        listener = customRenderingAdsListener;
        this.width = width;
    }

    public final class ContentCarViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;

        private final TextView headlineTextView;

        private final TextView actionTextView;

        private final MaterialCardView cardView;

        private final View rootView;

        public final void bind(ContentCarItemViewData contentCarItemViewData, int size) {
            NativeCustomFormatAd nativeAd = contentCarItemViewData.getNativeCustomFormatAd();
            NativeAd.Image image;
            Drawable drawable;
            // The drawable is null when there is no ad or the ad has no image under the item's
            // image key, which clears any image left in a recycled cell.
            if (nativeAd != null && (image = nativeAd.getImage(contentCarItemViewData.getImageKey())) != null) {
                drawable = image.getDrawable();
            } else {
                drawable = null;
            }
            imageView.setImageDrawable(drawable);
            // With no ad, both texts are set to null, clearing text from a previous binding.
            headlineTextView.setText(nativeAd != null ? nativeAd.getText(contentCarItemViewData.getTextKey()) : null);
            actionTextView.setText(nativeAd != null ? nativeAd.getText(contentCarItemViewData.getLinkKey()) : null);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size / 1);
            // Adds 10 pixels of margin on the left and right of the card.
            params.setMargins(10, 0, 10, 0);
            cardView.setLayoutParams(params);
            // New listeners replace those from earlier bindings; both report the same onAdClick,
            // with no item or position.
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    listener.onAdClick();
                }
            });
            actionTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    listener.onAdClick();
                }
            });
        }

        public ContentCarViewHolder(View view) {
            super(view);
            rootView = view;
            // Views are looked up once per holder and cast directly, so a layout missing these IDs
            // or using other view types fails here at creation.
            View foundView = rootView.findViewById(R.id.contentCarImageView);
            imageView = (ImageView) foundView;
            foundView = rootView.findViewById(R.id.topHeadlineTextView);
            headlineTextView = (TextView) foundView;
            foundView = rootView.findViewById(R.id.actionTextView);
            actionTextView = (TextView) foundView;
            foundView = rootView.findViewById(R.id.carContainer);
            cardView = (MaterialCardView) foundView;
        }
    }
}
