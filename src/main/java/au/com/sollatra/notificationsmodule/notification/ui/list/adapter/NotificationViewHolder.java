/*
 * Holds one notification row's binding. bind sets the item and position, applies the bindings at
 * once, then loads the item's image into the row's image view at a size taken from that view.
 */
package au.com.sollatra.notificationsmodule.notification.ui.list.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import au.com.sollatra.basemodule.ImageLoader;
import au.com.sollatra.basemodule.ImageRequest;
import au.com.sollatra.basemodule.util.DisplayUtils;
import au.com.sollatra.basemodule.util.ImageUrlUtils;
import au.com.sollatra.notificationsmodule.R;
import au.com.sollatra.notificationsmodule.databinding.NotificationItemBinding;
import au.com.sollatra.notificationsmodule.notification.ui.list.viewdata.NotificationItemSectionViewData;

import com.bumptech.glide.Priority;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {

    private final NotificationItemBinding binding;

    public void bind(NotificationItemSectionViewData item, int position) {
        binding.setItem(item);
        binding.setPosition(position);
        // Running pending bindings now applies the item before the image load and before the row
        // is drawn, rather than on the next frame.
        binding.executePendingBindings();

        // Before layout the view reports zero size, so 120 by 90 dp is used; once laid out, its
        // real size is used.
        int width = ((binding.imageCellNotification.getWidth() <= 0) ? DisplayUtils.dpToPx(120): binding.imageCellNotification.getWidth());
        int height = (binding.imageCellNotification.getHeight() <= 0) ? DisplayUtils.dpToPx(90) : binding.imageCellNotification.getHeight();

        Context context = binding.imageCellNotification.getContext();
        // The item is dereferenced here, so bind needs a non-null item.
        String _imageUrl = item.getImageUrl();

        ImageRequest imageRequest = ImageLoader.with(context);
        // The URL is built for the target pixel size and the screen density.
        String imageUrl = ImageUrlUtils.buildImageUrl(_imageUrl, width, height, ImageUrlUtils.getDeviceDensity(binding.imageCellNotification.getContext()), null, null, 48, null);
        // High-priority load; the no-image drawable is passed to both j0 and m.
        imageRequest.load(imageUrl)
                .priority(Priority.HIGH)
                .j0(R.drawable.ic_base_no_image)
                .m(R.drawable.ic_base_no_image)
                .into(binding.imageCellNotification);
    }

    public NotificationViewHolder(NotificationItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
