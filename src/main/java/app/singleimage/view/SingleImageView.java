/*
 * Custom RelativeLayout that shows one section image either in a plain ImageView loaded by Glide
 * at a fixed size or in a zoomable TouchImageView loaded at full size. The binding is inflated
 * once in the constructor and used by every method. bind stores the listener and view model, fills
 * the view model, builds the image URL through DisplayUtils.buildImageUrl, wires the container
 * click, and ends in showImage, which makes one of the two containers visible and starts its load.
 * Single taps, two-finger scaling and raw touches on the touch image become HeroActions sent to
 * whatever listenerHeroAction holds when the gesture happens.
 */
package app.singleimage.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.SingleImageViewBinding;
import app.hero.action.HeroActionListener;
import app.hero.HeroActions;
import au.com.sollatra.ugvmodule.section.singleimage.model.SingleImageViewData;
import app.hero.singleimage.viewmodel.SingleImageViewModel;

import au.com.sollatra.basemodule.extensions.ViewVisibility;
import au.com.sollatra.basemodule.util.DisplayUtils;
import au.com.sollatra.ugvmodule.util.image.TouchImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

public final class SingleImageView extends RelativeLayout {
    private SingleImageViewBinding binding;
    private List<String> listPhotos;
    /**
     * Gesture callbacks and TouchListener read this at event time, so replacing it after bind
     * redirects later touch events without rebinding.
     */
    private HeroActionListener listenerHeroAction;
    private SingleImageViewModel singleImageViewModel;
    /**
     * Holds the current full-size touch image request so that the next setTouchImageViewUrl can
     * clear it before starting another.
     */
    private CustomTarget<Drawable> touchTarget;

    public SingleImageView(Context context) {
        super(context);
        initBinding();
    }

    /**
     * Static accessor that the anonymous touch target uses to reach the binding when its callbacks
     * run.
     */
    public static final SingleImageViewBinding getBinding(SingleImageView singleImageView) {
        return singleImageView.binding;
    }

    private final void initBinding() {
        // attachToParent is true, so the inflated layout becomes a child of this RelativeLayout.
        this.binding = SingleImageViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    private final void loadImage(String url, int width, int height) {
        ImageView placeholderView;
        SingleImageViewBinding placeholderBinding = this.binding;
        // The placeholder is shown before the request starts; PlaceholderListener hides it once
        // the image is ready, and it stays up if the load fails.
        if (placeholderBinding != null && (placeholderView = placeholderBinding.singleImageViewPlaceholder) != null) {
            ViewVisibility.show(placeholderView);
        }
        SingleImageViewBinding imageBinding = this.binding;
        if (imageBinding != null) {
            // override decodes at width by height instead of the ImageView's measured size, and
            // DiskCacheStrategy.ALL caches both the source data and the resized result. Loading
            // into the ImageView replaces any earlier request on it.
            Glide.with(this).load(url).override(width, height).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new PlaceholderListener(imageBinding)).into(imageBinding.singleImage);
        }
    }

    private final void attachTouchListeners() {
        TouchImageView touchImageView;
        SingleImageViewBinding singleImageViewBinding = this.binding;
        if (singleImageViewBinding != null && (touchImageView = singleImageViewBinding.singleImageTouchView) != null) {
            // Both double-tap callbacks return true, so a double tap counts as consumed and sends
            // no action.
            touchImageView.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
                @Override
                public boolean onDoubleTap(MotionEvent motionEvent) {
                    return true;
                }

                @Override
                public boolean onDoubleTapEvent(MotionEvent motionEvent) {
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
                    // A confirmed single tap first reports singleTap, then returns the result of
                    // performClick on this layout.
                    HeroActionListener listenerHeroAction = SingleImageView.this.getListenerHeroAction();
                    if (listenerHeroAction != null) {
                        listenerHeroAction.onHeroAction(HeroActions.Companion.singleTap());
                    }
                    return SingleImageView.this.performClick();
                }
            });
            touchImageView.setOnTwoFingerScalingListener(new TouchImageView.OnTwoFingerScalingListener() {
                @Override
                public void onTwoFingerScalingStart() {
                    HeroActionListener listenerHeroAction = SingleImageView.this.getListenerHeroAction();
                    if (listenerHeroAction != null) {
                        listenerHeroAction.onHeroAction(HeroActions.Companion.twoFingerScalingStart());
                    }
                }

                @Override
                public void onTwoFingerScalingEnd() {
                    HeroActionListener listenerHeroAction = SingleImageView.this.getListenerHeroAction();
                    if (listenerHeroAction != null) {
                        listenerHeroAction.onHeroAction(HeroActions.Companion.twoFingerScalingEnd());
                    }
                }
            });
            // TouchListener reports each raw touch along with whether the image can scroll both
            // ways.
            touchImageView.setOnTouchListener(new TouchListener(touchImageView, this));
        }
    }

    // Uses the default value for every argument whose bit is set in mask.
    public static void bindWithDefaults(SingleImageView singleImageView, SingleImageViewModel singleImageViewModel, int currentListPosition, boolean unusedFlag, int unusedValue, int width, boolean isTouchImageView, int height, LifecycleOwner lifecycleOwner, String method, HeroActionListener heroActionListener, int mask, Object marker) {
        // Bits 4 through 512 cover the arguments from unusedFlag to heroActionListener. Bits 1 and
        // 2 are never read, so the view model and position always pass through. Defaults are
        // false, 0 or null, except method, which becomes "crop". Example: mask 272 (16 + 256)
        // sends width 0 and method "crop".
        singleImageView.bind(singleImageViewModel, currentListPosition, (mask & 4) != 0 ? false : unusedFlag, (mask & 8) != 0 ? 0 : unusedValue, (mask & 16) != 0 ? 0 : width, (mask & 32) != 0 ? false : isTouchImageView, (mask & 64) != 0 ? 0 : height, (mask & 128) != 0 ? null : lifecycleOwner, (mask & 256) != 0 ? "crop" : method, (mask & 512) != 0 ? null : heroActionListener);
    }

    private final void setTouchImageViewUrl(final String url) {
        ImageView imageView;
        TouchImageView touchImageView;
        SingleImageViewBinding placeholderBinding = this.binding;
        if (!(placeholderBinding == null || (imageView = placeholderBinding.singleImageTouchPlaceholder) == null)) {
            // The touch placeholder is shown and the touch view emptied first, so the previous
            // image does not stay visible while the new one loads.
            ViewVisibility.show(imageView);
        }
        SingleImageViewBinding touchBinding = this.binding;
        if (!(touchBinding == null || (touchImageView = touchBinding.singleImageTouchView) == null)) {
            touchImageView.setImageDrawable(null);
        }
        // Clearing the previous target before the new request cancels an earlier load, so it
        // cannot overwrite this image later through onResourceReady.
        Glide.with(this).clear(this.touchTarget);
        // skipMemoryCache(true) bypasses the memory cache but keeps disk caching. The no-argument
        // CustomTarget asks for the original image size, whereas loadImage requests width by
        // height.
        this.touchTarget = Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                ImageView imageView;
                TouchImageView touchImageView;
                SingleImageViewBinding placeholderBinding = SingleImageView.getBinding(SingleImageView.this);
                if (!(placeholderBinding == null || (imageView = placeholderBinding.singleImageTouchPlaceholder) == null)) {
                    ViewVisibility.hide(imageView);
                }
                SingleImageViewBinding touchBinding = SingleImageView.getBinding(SingleImageView.this);
                if (!(touchBinding == null || (touchImageView = touchBinding.singleImageTouchView) == null)) {
                    touchImageView.setImageDrawable(drawable);
                }
                SingleImageViewBinding pendingBinding = SingleImageView.getBinding(SingleImageView.this);
                if (pendingBinding != null) {
                    // Applies queued data-binding changes right away instead of waiting for the
                    // next frame.
                    pendingBinding.executePendingBindings();
                }
            }

            @Override
            public void onLoadCleared(Drawable drawable) {
                // Glide calls this when the request is cleared, and the image must no longer be
                // drawn after that. The drawable passed is the request's placeholder, which this
                // request does not set.
                SingleImageViewBinding touchBinding = SingleImageView.getBinding(SingleImageView.this);
                if (touchBinding != null && touchBinding.singleImageTouchView != null) {
                    touchBinding.singleImageTouchView.setImageDrawable(drawable);
                }
            }
        });
    }

    // Cancels the Glide request of the main image.
    public final void clearImage() {
        // Only the plain image request is cancelled; the touch target is left as it is.
        SingleImageViewBinding imageBinding = this.binding;
        if (imageBinding != null) {
            Glide.with(this).clear(imageBinding.singleImage);
        }
    }

    /**
     * Sets the view model's fields, then builds the URL from its view data and image quality,
     * hands the model to the binding, wires the container click, and finally calls showImage with
     * the same URL, width and height.
     */
    public final void bind(final SingleImageViewModel singleImageViewModel, final int currentListPosition, boolean unusedFlag, int unusedValue, int width, final boolean isTouchImageView, int height, LifecycleOwner lifecycleOwner, String method, final HeroActionListener heroActionListener) {
        RelativeLayout relativeLayout;
        SingleImageViewBinding singleImageViewBinding = this.binding;
        if (singleImageViewBinding != null) {
            // The binding needs a lifecycle owner to observe LiveData expressions in the layout;
            // with null, they are not observed.
            singleImageViewBinding.setLifecycleOwner(lifecycleOwner);
        }
        this.listenerHeroAction = heroActionListener;
        this.singleImageViewModel = singleImageViewModel;
        if (singleImageViewModel != null) {
            singleImageViewModel.setImageData(singleImageViewModel.getViewData());
            singleImageViewModel.setCurrentPosition(currentListPosition);
            Context context = getContext();
            singleImageViewModel.setScreenWidth(DisplayUtils.getScreenWidth(context));
            singleImageViewModel.setTouchImageView(isTouchImageView);
            singleImageViewModel.setCropMethod(method);
            singleImageViewModel.setImageWidth(width);
        }
        SingleImageViewModel boundViewModel = this.singleImageViewModel;
        SingleImageViewData viewData = boundViewModel != null ? boundViewModel.getViewData() : null;
        // With no view model, both the source URL and the quality passed to buildImageUrl are
        // null; with a model but no view data, only the source URL is null.
        String url = DisplayUtils.buildImageUrl(viewData != null ? viewData.getUrl() : null, width, height, boundViewModel != null ? Integer.valueOf(boundViewModel.getImageQuality()) : null, method);
        if (boundViewModel != null) {
            boundViewModel.setImageUrl(url);
        }
        SingleImageViewBinding modelBinding = this.binding;
        if (modelBinding != null) {
            modelBinding.setViewModel(this.singleImageViewModel);
        }
        SingleImageViewBinding containerBinding = this.binding;
        if (!(containerBinding == null || (relativeLayout = containerBinding.singleImageContainer) == null)) {
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The model comes from the field at click time, but the imageClick payload
                    // uses the captured parameter and position, so after setSingleImageViewModel
                    // the two can refer to different models.
                    SingleImageViewModel currentViewModel = SingleImageView.this.getSingleImageViewModel();
                    if (currentViewModel != null) {
                        currentViewModel.onImageClicked();
                    }
                    // This is the bind argument rather than the field, so a later
                    // setListenerHeroAction does not change who receives image clicks.
                    if (heroActionListener != null) {
                        HeroActions.Companion companion = HeroActions.Companion;
                        heroActionListener.onHeroAction(companion.imageClick(currentListPosition, singleImageViewModel == null ? null : singleImageViewModel.getViewData()));
                    }
                }
            });
        }
        showImage(isTouchImageView, url, width, height);
    }

    public final List<String> getListPhotos() {
        return this.listPhotos;
    }

    public final HeroActionListener getListenerHeroAction() {
        return this.listenerHeroAction;
    }

    public final SingleImageViewModel getSingleImageViewModel() {
        return this.singleImageViewModel;
    }

    public final void setListPhotos(List<String> list) {
        this.listPhotos = list;
    }

    public final void setListenerHeroAction(HeroActionListener heroActionListener) {
        this.listenerHeroAction = heroActionListener;
    }

    public final void setSingleImageViewModel(SingleImageViewModel singleImageViewModel) {
        this.singleImageViewModel = singleImageViewModel;
    }

    private final void showImage(boolean isTouchImageView, String url, int width, int height) {
        RelativeLayout imageContainer;
        RelativeLayout touchContainer;
        // The two containers are always switched in opposite ways: the touch path loads at
        // original size and installs gesture listeners, while the plain path loads at width by
        // height.
        if (isTouchImageView) {
            SingleImageViewBinding imageBinding = this.binding;
            if (!(imageBinding == null || (imageContainer = imageBinding.singleImageContainer) == null)) {
                ViewVisibility.hide(imageContainer);
            }
            SingleImageViewBinding touchBinding = this.binding;
            if (!(touchBinding == null || (touchContainer = touchBinding.singleImageTouchContainer) == null)) {
                ViewVisibility.show(touchContainer);
            }
            setTouchImageViewUrl(url);
            // Each touch-path call sets the gesture and touch listeners again on the same touch
            // view.
            attachTouchListeners();
            return;
        }
        SingleImageViewBinding imageBinding = this.binding;
        if (!(imageBinding == null || (imageContainer = imageBinding.singleImageContainer) == null)) {
            ViewVisibility.show(imageContainer);
        }
        SingleImageViewBinding touchBinding = this.binding;
        if (!(touchBinding == null || (touchContainer = touchBinding.singleImageTouchContainer) == null)) {
            ViewVisibility.hide(touchContainer);
        }
        loadImage(url, width, height);
    }
}
