/*
 * Renders one home-header section: bind wraps the section data in a new HomeHeroViewModel and
 * stores the click listener, then bindViewModel fills the layout inflated in the constructor. When
 * the section's ad data holds a native custom-format ad, the ad component is shown and given the
 * ad, and the left image comes from one of the ad's images. Otherwise the plain layout is shown
 * and the left image is loaded by URL. Clicks on the button, title and icon go to the stored
 * listener, and button colours and a brand icon are applied. Last, the computed layout height is
 * pushed into the view model and the section's listing ads are loaded into the binding root.
 */
package homehero.ads;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.retail.mobile.main.Drawables;
import app.ui.common.AdSectionLoader;
import au.com.sollatra.basemodule.util.ViewHelpersKt;
import app.ui.common.view.ViewExtensionsKt;
import au.com.sollatra.retailbasemodule.sectionview.homeheader.model.HomeHeaderSectionVD.ButtonColors;
import app.databinding.layouts.SectionHomeHeaderBinding;
import au.com.sollatra.retailbasemodule.ads.customrendering.AdConfig;
import au.com.sollatra.retailbasemodule.sectionview.homeheader.model.HomeHeaderSectionVD;

import au.com.sollatra.basemodule.BaseModule;
import au.com.sollatra.basemodule.TenantForAppType;
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData;
import extensions.AppScreenExtensionsKt;
import au.com.sollatra.basemodule.extensions.ViewVisibility;
import au.com.sollatra.basemodule.ui.base.LifecycleAwareView;
import au.com.sollatra.basemodule.util.DeviceUtils;
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.viewcomponet.homehero.HomeHeroAdsViewComponent;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.math.MathKt;

/**
 * The constructor inflates the layout once, so every later bind only rebinds data onto the same
 * child views.
 */
public final class HomeHeroAdsView extends LifecycleAwareView {
    /**
     * Replaced on every bind and read by the click lambdas only when a click happens, so clicks
     * wired by an earlier bind still reach the newest listener.
     */
    private HomeHeroClickListener clickListener;

    /**
     * Created on first use by findCachedViewById and keyed by boxed view id.
     */
    private HashMap viewCache;

    public interface HomeHeroClickListener {
        void onActionClick2(ActionViewData actionData);
    }

    public HomeHeroAdsView(Context context) {
        super(context);
        initBinding();
    }

    /**
     * Divides the display width by 3.3 in landscape, by about 2.33 on tablets, and otherwise by
     * the bound model's aspect ratio. Landscape is checked first, so a tablet in landscape also
     * uses 3.3. Examples: a 2400-pixel landscape width gives 2400 / 3.3 = 727.27, rounded to 727.
     * A 1080-pixel phone width with ratio 1.33 gives 812.03, rounded to 812.
     */
    private int getLayoutHeight() {
        Resources resources = getResources();
        int width = resources.getDisplayMetrics().widthPixels;
        Resources resources2 = getResources();
        // landscape
        if (resources2.getConfiguration().orientation == 2) {
            return MathKt.roundToInt(width / 3.3f);
        }

        if (DeviceUtils.isTablet(getContext())) {
            return MathKt.roundToInt(width / 2.3333333f);
        } else {
            SectionHomeHeaderBinding sectionHomeHeaderBinding = binding;
            // With no binding or no model yet, the ratio falls back to 1.33, the same default the
            // view model uses.
            HomeHeroViewModel viewModel = sectionHomeHeaderBinding != null ? sectionHomeHeaderBinding.getViewModel() : null;
            return MathKt.roundToInt(width / (viewModel != null ? viewModel.getAspectRatio() : 1.33f));
        }

    }

    private SectionHomeHeaderBinding binding;

    private void initBinding() {
        // Inflated with this view as parent but not attached; the root is then handed to
        // setContentView.
        binding = SectionHomeHeaderBinding.inflate(LayoutInflater.from(getContext()), this, false);
        setContentView(binding != null ? binding.getRoot() : null);
    }

    /**
     * Applies default arguments from a bit mask: bit 2 resets position to 0 and bit 4 forces
     * grayBackground to true. With mask 6 both defaults apply and the passed values are ignored;
     * other bits have no effect.
     */
    public static void bind$default(HomeHeroAdsView homeHeroAdsView, HomeHeaderSectionVD homeHeroData, int position, boolean grayBackground, HomeHeroClickListener homeHeroClickListener, int defaultsMask, Object marker) {
        if ((defaultsMask & 2) != 0) {
            position = 0;
        }
        if ((defaultsMask & 4) != 0) {
            grayBackground = true;
        }
        homeHeroAdsView.bind(homeHeroData, position, grayBackground, homeHeroClickListener);
    }

    /**
     * A null model is still passed to setViewModel, but every other step is skipped.
     */
    private void bindViewModel(HomeHeroViewModel viewModel, int position) {
        if (viewModel != null) {
            viewModel.setPosition(position);
        }

        setViewModel(viewModel);
        if (viewModel != null) {
            if (binding != null) {
                binding.setViewModel(viewModel);
            }

            AdConfig adConfig = viewModel.getAdData();
            com.google.android.gms.ads.nativead.NativeCustomFormatAd nativeAd = adConfig != null ? adConfig.getNativeAd() : null;
            // The native ad decides which of the two alternative layouts is visible. The else
            // branch mirrors these hide/show calls, so a rebind switches over whatever the
            // previous bind showed.
            if (nativeAd != null) {
                if (binding != null) {
                    ConstraintLayout rootLayout = binding.rootLayout;
                    if (rootLayout != null) {
                        ViewVisibility.hide(rootLayout);
                    }
                }
                if (binding != null) {
                    HomeHeroAdsViewComponent homeHeroView = binding.homeHeroView;
                    if (homeHeroView != null) {
                        ViewVisibility.show(homeHeroView);
                    }
                }

                AdConfig adConfig2 = viewModel.getAdData();
                if (adConfig2 != null) {
                    if (binding != null) {
                        HomeHeroAdsViewComponent homeHeroView = binding.homeHeroView;
                        if (homeHeroView != null) {
                            homeHeroView.setData(adConfig2);
                        }
                    }
                }

                // The ad image asset is chosen by device class. A missing asset clears the left
                // image because a null drawable is passed.
                if (DeviceUtils.isTablet(getContext())) {
                    if (binding != null) {
                        ImageView imageView = binding.leftImage;
                        if (imageView != null) {
                            com.google.android.gms.ads.nativead.NativeAd.Image image = nativeAd.getImage(HomeHeroAdsViewComponent.HomeHeroAdOption.TABLET_HERO_IMAGE.getOption());
                            imageView.setImageDrawable(image != null ? image.getDrawable() : null);
                        }
                    }
                } else {
                    if (binding != null) {
                        ImageView imageView2 = binding.leftImage;
                        if (imageView2 != null) {
                            com.google.android.gms.ads.nativead.NativeAd.Image image = nativeAd.getImage(HomeHeroAdsViewComponent.HomeHeroAdOption.PHONES_HERO_IMAGE.getOption());
                            imageView2.setImageDrawable(image != null ? image.getDrawable() : null);
                        }
                    }
                }
            } else {
                if (binding != null) {
                    ConstraintLayout rootLayout = binding.rootLayout;
                    if (rootLayout != null) {
                        ViewVisibility.show(rootLayout);
                    }
                }
                if (binding != null) {
                    HomeHeroAdsViewComponent homeHeroView = binding.homeHeroView;
                    if (homeHeroView != null) {
                        ViewVisibility.hide(homeHeroView);
                    }
                }
                if (binding != null) {
                    ImageView imageView = binding.leftImage;
                    if (imageView != null) {
                        // The URL and the target size both derive from the screen width, so the
                        // requested crop and the loaded size agree.
                        String imageUrl = viewModel.getImageUrl();
                        int screenWidth = viewModel.getScreenWidth();
                        int imageHeight = viewModel.getImageHeight();
                        ViewExtensionsKt.loadImageWithSize(imageView, imageUrl, screenWidth, imageHeight);
                    }
                }

            }

            // The three handlers read the action and the listener only when clicked. A null action
            // or a null listener makes that click do nothing.
            if (binding != null) {
                Button button = binding.ctaButton;
                if (button != null) {
                    ViewVisibility.setOnClick(button, it -> {
                        ActionViewData actionData = viewModel.getButtonAction();
                        if (actionData != null) {
                            HomeHeroClickListener homeHeroClickListener = clickListener;
                            if (homeHeroClickListener != null) {
                                homeHeroClickListener.onActionClick2(actionData);
                            }
                        }
                        return Unit.INSTANCE;
                    });
                }
            }

            if (binding != null) {
                TextView textView = binding.titleText;
                if (textView != null) {
                    ViewVisibility.setOnClick(textView, it -> {
                        ActionViewData actionData = viewModel.getTitleAction();
                        if (actionData != null) {
                            HomeHeroClickListener homeHeroClickListener = clickListener;
                            if (homeHeroClickListener != null) {
                                homeHeroClickListener.onActionClick2(actionData);
                            }
                        }
                        return Unit.INSTANCE;
                    });
                }
            }

            SectionHomeHeaderBinding sectionHomeHeaderBinding = binding;
            if (sectionHomeHeaderBinding != null) {
                ImageView imageView = sectionHomeHeaderBinding.iconImage;
                if (imageView != null) {
                    // The icon reuses the title's action rather than having one of its own.
                    ViewVisibility.setOnClick(imageView, it -> {
                        ActionViewData actionData = viewModel.getTitleAction();
                        if (actionData != null) {
                            HomeHeroClickListener homeHeroClickListener = clickListener;
                            if (homeHeroClickListener != null) {
                                homeHeroClickListener.onActionClick2(actionData);
                            }
                        }
                        return Unit.INSTANCE;
                    });
                }
            }

            // Text colour and gradient share one try block, so a colour that fails to parse in the
            // text step also skips the gradient step.
            try {
                if (binding != null) {
                    Button button2 = binding.ctaButton;
                    if (button2 != null) {
                        ButtonColors buttonColors = viewModel.getButtonColors();
                        String textColor = buttonColors != null ? buttonColors.getTextColor() : null;
                        if (textColor != null) {
                            // Each colour is passed through toColorHex before Color.parseColor,
                            // which accepts only its own formats such as #RRGGBB.
                            textColor = AppScreenExtensionsKt.toColorHex(textColor);
                        }
                        button2.setTextColor(Color.parseColor(textColor));
                    }
                }
                if (binding != null) {
                    Button button3 = binding.ctaButton;
                    if (button3 != null) {
                        ButtonColors buttonColors2 = viewModel.getButtonColors();
                        String startColorHex = buttonColors2 != null ? buttonColors2.getStartColor() : null;
                        if (startColorHex != null) {
                            startColorHex = AppScreenExtensionsKt.toColorHex(startColorHex);
                        }
                        Integer startColor = startColorHex != null ? Integer.valueOf(Color.parseColor(startColorHex)) : null;

                        ButtonColors buttonColors3 = viewModel.getButtonColors();
                        String endColorHex = buttonColors3 != null ? buttonColors3.getEndColor() : null;
                        if (endColorHex != null) {
                            endColorHex = AppScreenExtensionsKt.toColorHex(endColorHex);
                        }
                        Integer endColor = endColorHex != null ? Integer.valueOf(Color.parseColor(endColorHex)) : null;
                        // Either gradient end may be null when its colour is absent; the last
                        // argument is 50 dp converted to pixels.
                        ViewHelpersKt.setGradientBackground(button3, startColor, endColor, DeviceUtils.dpToPx(50));
                    }
                }
            } catch (Exception e) {
                // invalid colour values leave the button as it is
            }

            SectionHomeHeaderBinding sectionHomeHeaderBinding2 = binding;
            if (sectionHomeHeaderBinding2 != null) {
                ImageView imageView2 = sectionHomeHeaderBinding2.rightImage;

                if (imageView2 != null) {
                    TenantForAppType appBrand = BaseModule.getAppBrand();
                    int brandIconRes;
                    // Picks the icon from the app brand. Any brand without its own case falls back
                    // to the default icon.
                    switch (appBrand) {
                        case CHILEAUTOS:
                            brandIconRes = Drawables.ic_chileautos;
                            break;
                        case SOLOAUTOS:
                            brandIconRes = Drawables.ic_soloautos;
                            break;
                        case DEMOTORES:
                            brandIconRes = Drawables.ic_demotores;
                            break;
                        case SOLLATRA:
                            brandIconRes = Drawables.ic_sollatra;
                            break;
                        case BIKESALES:
                            brandIconRes = Drawables.ic_bikesales;
                            break;
                        default:
                            brandIconRes = Drawables.ic_sollatra;
                            break;
                    }
                    imageView2.setImageResource(brandIconRes);
                }
            }

            // This must run after the model is set on the binding, because getLayoutHeight reads
            // the phone aspect ratio from the binding's model. notifyChange then lets bound layout
            // values pick up the new height.
            int layoutHeight = getLayoutHeight();
            viewModel.setLayoutHeight(layoutHeight);
            viewModel.notifyChange();

            // A new loader is created on every bind. It receives the section's listing items,
            // which are null when the section data is null.
            AdSectionLoader adSectionLoader = new AdSectionLoader();
            ViewDataBinding binding = this.binding;
            View rootView = binding != null ? binding.getRoot() : null;
            // The header's listings' ads are shown in its root. The root is passed as null when it
            // is not a ViewGroup.
            adSectionLoader.loadAds((ViewGroup) (rootView instanceof ViewGroup ? rootView : null), viewModel.getImages());
        }

    }

    /**
     * Builds a new view model on every call and replaces the stored listener, even when the new
     * one is null.
     */
    public final void bind(HomeHeaderSectionVD homeHeroData, int position, boolean grayBackground, HomeHeroClickListener homeHeaderClickListener) {
        clickListener = homeHeaderClickListener;
        bindViewModel(new HomeHeroViewModel(homeHeroData, grayBackground), position);
    }

    /**
     * Memoises findViewById per id. A miss stores null, which reads back as absent, so an id that
     * is not found is looked up again on each call.
     */
    @Override
    public View findCachedViewById(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            view = findViewById(viewId);
            viewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

}
