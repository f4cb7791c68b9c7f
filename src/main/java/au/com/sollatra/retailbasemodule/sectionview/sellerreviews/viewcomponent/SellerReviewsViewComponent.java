/*
 * Custom view that shows a seller-reviews section. bind stores a listener and wraps the section
 * data in a SellerReviewsViewModel. setViewModel then seeds the model's visible value from the
 * ad-visibility listener, hands the model to the inflated binding and routes rating-indicator
 * clicks to the stored listener. When the view is attached it uses its Context as the
 * LifecycleOwner, gives that owner to the binding and subscribes once per distinct owner to
 * visibility events. Those events write into the current model's visible LiveData.
 */
package au.com.sollatra.retailbasemodule.sectionview.sellerreviews.viewcomponent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData;
import au.com.sollatra.basemodule.event.EventObserver;
import au.com.sollatra.basemodule.ui.base.LifecycleAwareView;

import app.retail.base.shared.ListenerLookup;
import app.retail.base.shared.databinding.SellerReviewsComponentBinding;
import app.listing.ads.AdVisibilityListener;
import app.retail.base.shared.sections.data.seller.reviews.SellerReviewsSectionViewData;
import app.retail.base.shared.viewmodel.seller.reviews.SellerReviewsViewModel;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SellerReviewsViewComponent extends LifecycleAwareView {
    private SellerReviewsComponentBinding binding;
    /**
     * Created lazily. Maps a view id to what findViewById returned; a null result is stored too,
     * but a null entry causes a fresh lookup on each call.
     */
    private HashMap cachedViews;
    private SellerReviewsListener sellerReviewsListener;
    private SellerReviewsViewModel viewModel;
    /**
     * Holds the last owner passed to observeLoading. Attaching again with the same owner therefore
     * does not register a second visibility observer.
     */
    private LifecycleOwner observedLifecycleOwner;

    public interface SellerReviewsListener {
        void onRatingSelected(ActionViewData actionViewData);
    }

    public SellerReviewsViewComponent(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        initBinding();
    }

    /**
     * Looks up the ad-visibility listener from the context. With no listener nothing is observed,
     * and visible keeps the value setViewModel gave it.
     */
    private final void observeLoading(LifecycleOwner lifecycleOwner) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        AdVisibilityListener adVisibilityListener = ListenerLookup.getAdVisibilityListener(context);
        if (adVisibilityListener != null) {
            // Forwards each visibility change to the view model.
            final class VisibilityObserver extends Lambda implements Function1 {
                public final void onVisibilityChanged(boolean visible) {
                    // Reads the field when the event arrives, so events follow the newest model;
                    // events that arrive before any model is set are dropped.
                    SellerReviewsViewModel currentViewModel = SellerReviewsViewComponent.this.viewModel;
                    if (currentViewModel != null) {
                        MutableLiveData<Boolean> visibleData = currentViewModel.getVisible();
                        if (visibleData != null) {
                            visibleData.setValue(visible);
                        }
                    }
                }

                @Override
                public Object invoke(Object value) {
                    // Entry point that EventObserver calls: it unboxes the Boolean and returns
                    // Unit, as Kotlin function types require.
                    onVisibilityChanged((Boolean) value);
                    return Unit.INSTANCE;
                }

                VisibilityObserver() {
                    super(1);
                }
            }
            adVisibilityListener.observeVisibility(lifecycleOwner, new EventObserver(new VisibilityObserver()));
        }
    }

    private final void initBinding() {
        // Inflated without attaching to this view; setContent then places the root.
        SellerReviewsComponentBinding inflated = SellerReviewsComponentBinding.inflate(LayoutInflater.from(getContext()), this, false);
        this.binding = inflated;
        setContent(inflated != null ? inflated.getRoot() : null);
    }

    @Override // android.view.View
    protected void onAttachedToWindow() {
        try {
            super.onAttachedToWindow();
            Context context = getContext();
            // Only a Context that itself implements LifecycleOwner works here; any other context
            // ends in the exception below.
            if (!(context instanceof LifecycleOwner)) {
                context = null;
            }
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
            if (lifecycleOwner == null) {
                throw new Exception("LifecycleOwnerNotFoundException");
            }
            SellerReviewsComponentBinding currentBinding = this.binding;
            if (currentBinding != null) {
                // The binding needs an owner for its LiveData-driven expressions to refresh.
                currentBinding.setLifecycleOwner(lifecycleOwner);
            }
            if (this.observedLifecycleOwner != lifecycleOwner) {
                observeLoading(lifecycleOwner);
                this.observedLifecycleOwner = lifecycleOwner;
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable unwrapped, including the checked Exception thrown
            // above.
            throw rethrow(throwable);
        }
    }

    /**
     * Order matters here. visible is seeded before the binding gets the model, and the field read
     * by the visibility observer is set before the click wiring happens.
     */
    public final void setViewModel(SellerReviewsViewModel viewModel) {
        super.setViewModel(viewModel);
        if (viewModel == null) {
            return;
        }
        MutableLiveData<Boolean> visible = viewModel.getVisible();
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        boolean isShown = false;
        AdVisibilityListener adVisibilityListener = ListenerLookup.getAdVisibilityListener(context);
        if (adVisibilityListener != null && adVisibilityListener.isShown()) {
            isShown = true;
        }
        // postValue applies the seed later on the main thread rather than within this call.
        visible.postValue(Boolean.valueOf(isShown));
        this.viewModel = viewModel;
        SellerReviewsComponentBinding currentBinding = this.binding;
        if (currentBinding != null) {
            currentBinding.setViewModel(viewModel);
        }
        SellerReviewsComponentBinding ratingBinding = this.binding;
        if (ratingBinding != null) {
            // Without a rating indicator only the click wiring is skipped; the model is already
            // bound.
            RatingIndicatorView ratingIndicatorView = ratingBinding.ratingIndicatorView;
            if (ratingIndicatorView == null) {
                return;
            }
            ratingIndicatorView.bind(viewModel.getRating(), new RatingIndicatorView.OnRatingClickListener() {
                @Override
                public void onRatingClicked(ActionViewData actionViewData) {
                    // Reads the listener at click time, so a later bind with a new listener
                    // affects clicks on the existing indicator.
                    SellerReviewsListener listener = SellerReviewsViewComponent.this.sellerReviewsListener;
                    if (listener != null) {
                        listener.onRatingSelected(actionViewData);
                    }
                }
            });
        }
    }

    /**
     * Stores the listener before setViewModel so the click callback wired there finds it. Each
     * call builds a fresh view model.
     */
    public final void bind(SellerReviewsSectionViewData sectionViewData, SellerReviewsListener sellerReviewsListener) {
        Intrinsics.checkNotNullParameter(sellerReviewsListener, "sellerReviewsListener");
        this.sellerReviewsListener = sellerReviewsListener;
        setViewModel(new SellerReviewsViewModel(sectionViewData));
    }

    @Override
    public View findCachedView(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(id));
        if (view == null) {
            View found = findViewById(id);
            this.cachedViews.put(Integer.valueOf(id), found);
            return found;
        }
        return view;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged; the RuntimeException return
        // type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
