/*
 * Exposes one home-header section's data to the layout and to HomeHeroAdsView, mostly through
 * null-guarded pass-through getters over section data fixed at construction. It also derives image
 * sizes from the current screen width and device class, reading both from the application context
 * on each call. Two mutable values are filled in by the view on bind: the list position and the
 * layout height the view computes.
 */
package homehero.ads;

import androidx.lifecycle.MutableLiveData;

import au.com.sollatra.retailbasemodule.ads.customrendering.AdConfig;
import au.com.sollatra.retailbasemodule.sectionview.homeheader.model.HomeHeaderSectionVD;
import au.com.sollatra.retailbasemodule.sectionview.homeheader.model.HomeHeaderSectionVD.ButtonColors;

import au.com.sollatra.basemodule.AppContextHolder;
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData;
import au.com.sollatra.basemodule.listing.tracking.ListingItem;
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel;
import au.com.sollatra.basemodule.util.DeviceUtils;
import au.com.sollatra.basemodule.util.DisplayUtils;

import java.util.List;

import kotlin.math.MathKt;

/**
 * Read-only wrapper over HomeHeaderSectionVD. Every getter returns null when the data is null, except the
 * aspect ratio, which falls back to 1.33.
 */
public final class HomeHeroViewModel extends BaseViewModel {
    /**
     * Null when built through the no-argument constructor; every getter guards against that.
     */
    private final HomeHeaderSectionVD homeHeroData;
    /**
     * In pixels; stays zero until the view calls setLayoutHeight after binding.
     */
    private int layoutHeight;
    private int position;

    public HomeHeroViewModel() {
        this(null, false);
    }

    public HomeHeroViewModel(HomeHeaderSectionVD homeHeroData2, boolean z) {
        super();
        this.homeHeroData = homeHeroData2;
        new MutableLiveData();
    }

    /**
     * Returns 24 dp on phones and 32 dp on other devices, converted to pixels as a float.
     */
    private final float getHeroHeightDp() {
        return DeviceUtils.isPhone(AppContextHolder.getAppContext()) ? DeviceUtils.dpToPxFloat(24) : DeviceUtils.dpToPxFloat(32);

    }

    /**
     * Builds a cropped image URL for the full screen width, using the same height as
     * getImageHeight plus the screen density. On phones the height uses the section's aspect
     * ratio: a 1080-pixel width with ratio 1.5 asks for 720. Other devices divide by about 2.33,
     * so a 1600-pixel width asks for 686.
     */
    public final String getImageUrl() {
        int screenWidth = getScreenWidth();
        int height = DeviceUtils.isPhone(AppContextHolder.getAppContext()) ? MathKt.roundToInt(((float) screenWidth) / getAspectRatio()) : MathKt.roundToInt(((float) screenWidth) / 2.3333333f);
        return DisplayUtils.buildImageUrl(getImagePath(), screenWidth, height, DisplayUtils.getScreenDensity(AppContextHolder.getAppContext()), "crop");

    }

    /**
     * When this returns ad data holding a native ad, the view switches to its ad layout instead of
     * the plain image.
     */
    public final AdConfig getAdData() {
        HomeHeaderSectionVD homeHeroData2 = this.homeHeroData;
        if (homeHeroData2 != null) {
            return homeHeroData2.getAdData();
        }
        return null;
    }

    /** The row of the list the header is shown at (set by the view on bind). */
    public final void setPosition(int position) {
        this.position = position;
    }

    public final int getPosition() {
        return position;
    }

    public final int getLayoutHeight() {
        return layoutHeight;
    }

    public final String getImagePath() {
        HomeHeaderSectionVD homeHeroData2 = this.homeHeroData;
        if (homeHeroData2 != null) {
            return homeHeroData2.getImagePath();
        }
        return null;
    }

    /**
     * Listing items handed to the ad section loader on bind; null when there is no section data.
     */
    public final List<ListingItem> getImages() {
        HomeHeaderSectionVD homeHeroData2 = this.homeHeroData;
        if (homeHeroData2 != null) {
            return homeHeroData2.getImages();
        }
        return null;
    }

    public final float getAspectRatio() {
        HomeHeaderSectionVD homeHeroData2 = this.homeHeroData;
        Float t = homeHeroData2 != null ? homeHeroData2.getAspectRatio() : null;
        return t != null ? t.floatValue() : 1.33f;
    }

    /**
     * Repeats the height rule in getImageUrl. Both must change together, or the loaded view size
     * and the requested crop will differ.
     */
    public final int getImageHeight() {
        int screenWidth = getScreenWidth();
        return DeviceUtils.isPhone(AppContextHolder.getAppContext()) ? MathKt.roundToInt(((float) screenWidth) / getAspectRatio()) : MathKt.roundToInt(((float) screenWidth) / 2.3333333f);

    }

    public final int getScreenWidth() {
        return DisplayUtils.getScreenWidth(AppContextHolder.getAppContext());
    }

    /**
     * Read by the call-to-action click handler at click time; a null result makes that click do
     * nothing.
     */
    public final ActionViewData getButtonAction() {
        HomeHeaderSectionVD homeHeroData2 = this.homeHeroData;
        if (homeHeroData2 != null) {
            return homeHeroData2.getButtonAction();
        }
        return null;
    }

    public final ButtonColors getButtonColors() {
        HomeHeaderSectionVD homeHeroData2 = this.homeHeroData;
        if (homeHeroData2 != null) {
            return homeHeroData2.getButtonColors();
        }
        return null;
    }

    public final String getTitleText() {
        HomeHeaderSectionVD homeHeroData2 = this.homeHeroData;
        if (homeHeroData2 != null) {
            return homeHeroData2.getTitleText();
        }
        return null;
    }

    public final String getSubtitle() {
        HomeHeaderSectionVD homeHeroData2 = this.homeHeroData;
        if (homeHeroData2 != null) {
            return homeHeroData2.getSubtitle();
        }
        return null;
    }

    public final String getCaption() {
        HomeHeaderSectionVD homeHeroData2 = this.homeHeroData;
        if (homeHeroData2 != null) {
            return homeHeroData2.getCaption();
        }
        return null;
    }

    /**
     * Shared by the title and icon click handlers in the view.
     */
    public final ActionViewData getTitleAction() {
        HomeHeaderSectionVD homeHeroData2 = this.homeHeroData;
        if (homeHeroData2 != null) {
            return homeHeroData2.getTitleAction();
        }
        return null;
    }

    public final String getDescriptionText() {
        HomeHeaderSectionVD homeHeroData2 = this.homeHeroData;
        if (homeHeroData2 != null) {
            return homeHeroData2.getDescriptionText();
        }
        return null;
    }

    public final String getBadgeText() {
        HomeHeaderSectionVD homeHeroData2 = this.homeHeroData;
        if (homeHeroData2 != null) {
            return homeHeroData2.getBadgeText();
        }
        return null;
    }

    public final String getFooterText() {
        HomeHeaderSectionVD homeHeroData2 = this.homeHeroData;
        if (homeHeroData2 != null) {
            return homeHeroData2.getFooterText();
        }
        return null;
    }

    public final float getHeroHeight() {
        return getHeroHeightDp();
    }

    /**
     * Set by the view after binding and followed there by notifyChange, so bound views see the new
     * height.
     */
    public final void setLayoutHeight(int i2) {
        layoutHeight = i2;
    }

}
