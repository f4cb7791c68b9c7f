/*
 * Draws a header section: the constructor inflates the layout binding at once, and setData or
 * bindViewModel then fill it from one HeaderData. Binding runs in a fixed order, placing badges in
 * the left container, images in the right one, a click handler on the title, an optional colour on
 * the detail view and finally an ad slot. Taps come back through HeaderSectionListener: badge taps
 * arrive via onBadgeItemSelected, title taps via onActionClicked. The listener field serves all of
 * these and must be set, by a bind call or the setter, before any tap, or the getter throws.
 */
package app.header.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.extensions.StringUtilsKt2Kt;
import au.com.sollatra.basemodule.extensions.ViewVisibility;
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData;
import au.com.sollatra.basemodule.ui.base.LifecycleAwareView;
import au.com.sollatra.basemodule.util.DeviceUtils;
import au.com.sollatra.basemodule.util.DisplayUtils;

import app.ui.common.AdSectionLoader;
import app.ui.common.ViewHelpersKt;

import app.databinding.layouts.SectionHeaderBinding;
import app.header.model.HeaderSectionViewModel;

import app.main.feature.details.domain.model.section.header.HeaderData;
import app.main.feature.details.domain.model.section.header.badge.BadgeItem;
import app.main.feature.details.domain.model.section.header.color.ColorInfo;
import app.main.feature.details.ui.badge.BadgeView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderSectionView extends LifecycleAwareView implements BadgeView.BadgeViewListener {
    private SectionHeaderBinding
    binding;
    /**
     * Kept alongside the base class copy; bindViewModel reads images and the title action back
     * from this field after storing it.
     */
    private HeaderSectionViewModel viewModel;
    /**
     * Public, but read through getHeaderSectionListener, which throws while it is null;
     * bindViewModel and the setter assign it.
     */
    public HeaderSectionListener headerSectionListener;
    /**
     * Raw map from view id to view, created on the first findCachedViewById call.
     */
    private HashMap viewIdCache;
    /**
     * Inflating here means the binding fields exist before any bind call; a null context fails the
     * check.
     */
    public HeaderSectionView(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.inflateBinding();
    }

    private void inflateBinding() {
        LayoutInflater layoutInflater = LayoutInflater.from(this.getContext());
        // The root is not attached here (attachToParent false); setBaseView attaches it.
        binding = SectionHeaderBinding.inflate(layoutInflater, this, false);
        setBaseView(binding != null ? binding.getRoot() : null);
    }

    /**
     * A non-empty list replaces the left container's content with one BadgeView per non-null item,
     * each bound with this view as its listener so taps reach onBadgeItemSelected; a null or empty
     * list only hides the container, so its old badges stay inside it. For example [a, null, b]
     * yields two badge views.
     */
    private void addBadges(List<BadgeItem> badges) {
        if (badges != null && !badges.isEmpty()) {
            LinearLayout leftContainerBadges;
            int childCount;
            if (binding != null && binding.headerLeftContainer != null) {
                leftContainerBadges = binding.headerLeftContainer;
                childCount = leftContainerBadges.getChildCount();
            } else {
                childCount = 0;
            }

            // Clearing first keeps a second bind from stacking new badges after those of the
            // earlier bind.
            if (childCount > 0 && binding != null) {
                leftContainerBadges = binding.headerLeftContainer;
                if (leftContainerBadges != null) {
                    leftContainerBadges.removeAllViews();
                }
            }

            int nextIndex = 0;
            if (binding != null && binding.headerLeftContainer != null) {
                ViewVisibility.show(binding.headerLeftContainer);
            }
            Iterator<BadgeItem> iterator = badges.iterator();

            while (iterator.hasNext()) {
                BadgeItem badgeItem = iterator.next();
                int index = nextIndex++;
                // Index overflow guard of an indexed iteration
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                // A null item is skipped but still uses up an index, so indices follow list
                // positions.
                if (badgeItem != null) {
                    Context context = this.getContext();
                    if (context == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    BadgeView badgeView = new BadgeView(context);
                    LinearLayout leftContainer;
                    badgeView.bind(badgeItem, this);
                    if (binding != null) {
                        leftContainer = binding.headerLeftContainer;
                        if (leftContainer != null) {
                            leftContainer.addView(badgeView);
                        }
                    }
                }
            }
        } else {
            LinearLayout leftContainerBadges;
            if (this.binding != null) {
                leftContainerBadges = this.binding.headerLeftContainer;
                if (leftContainerBadges != null) {
                    ViewVisibility.hide(leftContainerBadges);
                }
            }
        }
    }

    /**
     * A null list throws a NullPointerException, since the Boolean flag stays null; an empty list
     * does nothing, leaving the right container, its visibility and any earlier images as they
     * were. A non-empty list clears the container, shows it and adds one ImageView per URL.
     */
    private void addImages(List<String> images) {
        Boolean hasImages;
        if (images != null) {
            hasImages = !images.isEmpty();
        } else {
            hasImages = null;
        }

        if (hasImages == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            if (hasImages) {
                int childCount;
                LinearLayout rightContainer;
                if (binding != null && binding.headerRightContainer != null) {
                    rightContainer = binding.headerRightContainer;
                    childCount = rightContainer.getChildCount();
                } else {
                    childCount = 0;
                }

                if (childCount > 0 && binding != null) {
                    rightContainer = binding.headerRightContainer;
                    if (rightContainer != null) {
                        rightContainer.removeAllViews();
                    }
                }

                if (binding != null) {
                    rightContainer = binding.headerRightContainer;
                    if (rightContainer != null) {
                        ViewVisibility.show(rightContainer);
                    }
                }

                int nextIndex = 0;
                Iterator<String> iterator = images.iterator();

                while (iterator.hasNext()) {
                    String imageUrl = iterator.next();
                    int index = nextIndex++;
                    // Index overflow guard of an indexed iteration
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    // The ImageView is created before the URL check, so a null URL throws after
                    // earlier images were already added.
                    ImageView imageView = new ImageView(this.getContext());
                    if (imageUrl == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    // The padding of 5 is in pixels, as setPadding takes pixels, so its size on
                    // screen varies with density.
                    DisplayUtils.loadImage(imageView, imageUrl);
                    imageView.setPadding(5, 5, 5, 5);
                    if (binding != null) {
                        rightContainer = binding.headerRightContainer;
                        if (rightContainer != null) {
                            rightContainer.addView(imageView);
                        }
                    }
                }
            }

        }
    }

    /**
     * Forwards a tap from a BadgeView bound in addBadges; with no listener set it throws
     * UninitializedPropertyAccessException instead of ignoring the tap.
     */
    @Override
    public void onBadgeItemSelected(BadgeItem
                                            badgeItem) {
        Intrinsics.checkParameterIsNotNull(badgeItem, "badgeItem");
        HeaderSectionListener listener = headerSectionListener;
        if (listener != null) {
            listener.onBadgeSelected(badgeItem);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("headerSectionListener");
            throw null;
        }
    }

    /**
     * Only the title view gets the handler, and it reads the listener through the getter at click
     * time, so a listener replaced after binding receives the click; a null actionViewData is
     * passed on unchanged.
     */
    private void bindHeaderClick(final ActionViewData
                                         actionViewData) {
        TextView titleView;
        if (binding != null) {
            titleView = binding.titleView;
            if (titleView != null) {
                final View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        getHeaderSectionListener().onActionClicked(actionViewData);
                    }
                };
                titleView.setOnClickListener(listener);
            }
        }
    }

    /**
     * Throws UninitializedPropertyAccessException rather than returning null while no listener is
     * set.
     */
    public final HeaderSectionListener getHeaderSectionListener() {
        HeaderSectionListener listener = headerSectionListener;
        if (listener != null) {
            return listener;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("headerSectionListener");
            throw null;
        }
    }

    public final void setHeaderSectionListener(HeaderSectionListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "<set-?>");
        this.headerSectionListener = listener;
    }

    public final HeaderSectionViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Wraps data in a fresh view model on each call, so nothing from an earlier bind is reused.
     */
    public final void setData(HeaderData data, HeaderSectionListener headerSectionListener) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        Intrinsics.checkParameterIsNotNull(headerSectionListener, "headerSectionListener");
        this.bindViewModel(new HeaderSectionViewModel(data), headerSectionListener);
    }

    /**
     * Stores the view model and listener first, then fills the layout in order: badges, images,
     * title click, colour, ad. A null view model, null data or null badge list throws a
     * NullPointerException before any badge is drawn, and a null image list throws in addImages
     * after the badges are placed.
     */
    public final void bindViewModel(HeaderSectionViewModel viewModel,
                              HeaderSectionListener
                                      headerSectionListener) {
        Intrinsics.checkParameterIsNotNull(headerSectionListener, "headerSectionListener");
        super.setViewModel(viewModel);
        this.headerSectionListener = headerSectionListener;
        this.viewModel = viewModel;
        SectionHeaderBinding sectionBinding = this.binding;
        if (sectionBinding != null) {
            sectionBinding.setViewModel(viewModel);
        }

        HeaderData data = viewModel != null ? viewModel.getData() : null;
        List<BadgeItem> badges = data != null ? data.getBadges() : null;
        if (badges == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            addBadges(badges);
            HeaderData headerData = this.viewModel != null ? this.viewModel.getData() : null;
            List<String> images = null;
            if (headerData != null) {
                images = headerData.getImages();
            }

            addImages(images);
            headerData = this.viewModel != null ? this.viewModel.getData() : null;
            bindHeaderClick(headerData != null ? headerData.getAction() : null);
            headerData = viewModel != null ? viewModel.getData() : null;
            // The colour step runs only when colorInfo is present; otherwise the detail view keeps
            // whatever background it had.
            if ((headerData != null ? headerData.getColorInfo() : null) != null) {
                HeaderData colorData = viewModel.getData();
                ColorInfo colorInfo;
                if (colorData != null) {
                    colorInfo = colorData.getColorInfo();
                } else {
                    colorInfo = null;
                }

                String colorValue = colorInfo != null ? colorInfo.getColor() : null;
                String formattedColor;
                if (colorValue != null) {
                    formattedColor = StringUtilsKt2Kt.normalizeHexColor(colorValue);
                } else {
                    formattedColor = null;
                }

                // normalizeHexColor rewrites the raw string first; Color.parseColor throws
                // IllegalArgumentException for a string it cannot read, ending the bind before the
                // ad slot loads.
                int color = Color.parseColor(formattedColor);
                TextView detailView = null;
                if (binding != null) {
                    detailView = binding.detailView;
                }

                if (detailView != null) {
                    // No elevation and no ripple colour
                    ViewHelpersKt.setSquareShapeBackground(detailView, color, color, DeviceUtils.dpToPx(2), false, null);
                }
            }

            // viewModel is non-null here, since a null one already threw above; a new loader is
            // created on each bind.
            AdSectionLoader adSectionLoader = new AdSectionLoader();
            HeaderData adData = viewModel.getData();

            // No base container: only the ad slot itself hides while it has no ad
            adSectionLoader.load(this, null, adData != null ? adData.getAdSection() : null);
        }
    }

    /**
     * Looks the id up in the map first and otherwise calls findViewById and stores the result; a
     * null result is stored too, but get returns null for it, so that id is searched again on the
     * next call.
     */
    @Override
    public View findCachedViewById(final int
                                           id) {
        if (this.viewIdCache == null) {
            this.viewIdCache = new HashMap();
        }

        View view = (View) this.viewIdCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewIdCache.put(id, view);
        }

        return view;
    }

    /**
     * Receives the two kinds of taps: badge taps with the tapped BadgeItem, and title taps with
     * the header's action data, which may be null.
     */
    public static interface HeaderSectionListener {
        void onBadgeSelected(BadgeItem
                                     badgeItem);

        void onActionClicked(ActionViewData
                                     actionViewData);
    }
}
