/*
 * Sizes and binds a recycler row that shows one image. bind wraps the section data in a view model
 * and goes through bindWithDefaults into bindData. bindData takes the width from an explicit value
 * or from the screen width of the current session, and derives a height at a 3:2 ratio. It applies
 * both as the row's layout params, tags the view with this holder and hands the rest to the image
 * view's own binding. Companion.computeWidth gives the same screen-based width, without a margin,
 * to callers that have no bound row.
 */
package app.ui.section.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import au.com.sollatra.basemodule.UserSession;
import au.com.sollatra.basemodule.AppContextHolder;
import au.com.sollatra.basemodule.util.DisplayUtils;

import app.ugv.core.module.ViewIds;
import app.hero.action.HeroActionListener;
import au.com.sollatra.ugvmodule.section.singleimage.model.SingleImageViewData;
import app.singleimage.view.SingleImageView;
import app.hero.singleimage.viewmodel.SingleImageViewModel;

public final class SingleImageViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion();

    private SingleImageView singleImageView;
    private View rootView;
    private ImageView singleImage;
    private RelativeLayout parentContainer;

    /**
     * The image view is the row's item view, and its two children are looked up by id once here
     * rather than on each bind.
     */
    public SingleImageViewHolder(SingleImageView itemView) {
        super(itemView);
        this.singleImageView = itemView;
        rootView = itemView;
        parentContainer = itemView.findViewById(ViewIds.parentContainer);
        singleImage = itemView.findViewById(ViewIds.singleImageViewContainer);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public static void bindWithDefaults(SingleImageViewHolder singleImageViewHolder, SingleImageViewModel singleImageViewModel, int position, boolean halfWidth, int margin, int width, HeroActionListener heroActionListener, boolean matchParentHeight, LifecycleOwner lifecycleOwner, boolean useFixedWidth, int mask, Object marker) {
        singleImageViewHolder.bindData(singleImageViewModel, (mask & 2) != 0 ? 0 : position, (mask & 4) != 0 ? false : halfWidth, (mask & 8) != 0 ? 0 : margin, (mask & 16) != 0 ? 0 : width, (mask & 32) != 0 ? null : heroActionListener, (mask & 64) != 0 ? false : matchParentHeight, (mask & 128) != 0 ? null : lifecycleOwner, (mask & 256) != 0 ? true : useFixedWidth);
    }

    /**
     * An explicit width above 0 wins. Otherwise, with a session, halfWidth plus useFixedWidth
     * gives half of the screen width minus margin, e.g. 1080 with margin 0 → 540.
     */
    private final int calculateWidth(boolean halfWidth, int margin, int width, boolean useFixedWidth) {
        if (width > 0) {
            return width;
        }
        if (halfWidth && useFixedWidth) {
            UserSession session = AppContextHolder.getSession();
            // Without a session the fallback of 1 halves to 0 in integer division, so a
            // fixed-width row gets zero width and zero height; the full-width path below ignores
            // margin and falls back to 1.
            return (session != null ? DisplayUtils.getScreenWidth(session) - margin : 1) / 2;
        }
        UserSession session = AppContextHolder.getSession();
        return session != null ? DisplayUtils.getScreenWidth(session) : 1;
    }

    public final void bind(SingleImageViewData singleImageViewData, HeroActionListener heroActionListener, boolean useFixedWidth) {
        // Mask 222 sets bits 2, 4, 8, 16, 64 and 128. Position, halfWidth, margin, width,
        // matchParentHeight and lifecycleOwner therefore take defaults, while the listener and
        // useFixedWidth pass through, so the computed width is the full screen width.
        bindWithDefaults(this, new SingleImageViewModel(singleImageViewData, 0, singleImageViewData.getTrackingViewData()), 0, false, 0, 0, heroActionListener, false, null, useFixedWidth, 222, null);
    }

    public final void bindData(SingleImageViewModel singleImageViewModel, int position, boolean halfWidth, int margin, int width, HeroActionListener heroActionListener, boolean matchParentHeight, LifecycleOwner lifecycleOwner, boolean useFixedWidth) {
        int calculateWidth = calculateWidth(halfWidth, margin, width, useFixedWidth);
        // -1 is MATCH_PARENT; otherwise the height keeps a 3:2 ratio to the width, e.g. width 1080
        // gives 720.
        int height = -1;
        if (!matchParentHeight) {
            height = (int) (calculateWidth / 1.5d);
        }
        View itemView = this.itemView;
        // Without useFixedWidth the row width is MATCH_PARENT, and the computed width then only
        // drives the height.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(useFixedWidth ? calculateWidth : -1, height));
        RelativeLayout relativeLayout = this.singleImageView;
        if (relativeLayout != null) {
            // The tag lets code that holds only the view get back to its holder.
            relativeLayout.setTag(this);
        }
        SingleImageView singleImageView = this.singleImageView;
        if (singleImageView != null) {
            // The row's computed height is handed down together with the raw sizing arguments, not
            // the computed width.
            SingleImageView.bindWithDefaults(singleImageView, singleImageViewModel, position, halfWidth, margin, width, matchParentHeight, height, lifecycleOwner, null, heroActionListener, 256, null);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Half the screen width with no margin, e.g. 1080 gives 540; without a session it returns
         * 0 for half width and 1 for full width.
         */
        public final int computeWidth(boolean halfWidth) {
            if (halfWidth) {
                UserSession session = AppContextHolder.getSession();
                return (session != null ? DisplayUtils.getScreenWidth(session) : 1) / 2;
            }
            UserSession session = AppContextHolder.getSession();
            return session != null ? DisplayUtils.getScreenWidth(session) : 1;
        }
    }
}
