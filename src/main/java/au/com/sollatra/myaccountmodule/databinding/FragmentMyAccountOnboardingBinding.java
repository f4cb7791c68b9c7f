/*
 * Declares the typed binding for the onboarding page layout: eight view references from the
 * layout, plus four bindable variables whose setters a subclass must supply. The static inflate()
 * and bind() go through the data binding runtime with the default component, which maps the layout
 * id to the concrete binding class. Getters return whatever the subclass's setters stored.
 */
package au.com.sollatra.myaccountmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import au.com.sollatra.R;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.bellobasemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.myaccountmodule.ui.onboarding.model.OnBoardingViewData;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Data binding of res/layout/fragment_my_account_onboarding.xml (the my-account onboarding page:
 * app bar, image, texts, the row of buttons, loader and error view); variables isLoading, isError,
 * scaleFactor and viewData.
 */
public abstract class FragmentMyAccountOnboardingBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView contentTitle;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final DotLoadingIndicatorView onBoardingProgress;

    @NonNull
    public final APIErrorViewComponent errorView;

    /**
     * Protected so the subclass's setter can store it; null until set.
     */
    @Nullable
    protected ObservableBoolean mIsLoading;

    @Nullable
    protected ObservableBoolean mIsError;

    /**
     * An observable, so changes to its value can rescale the image without the setter being called
     * again.
     */
    @Nullable
    protected ObservableFloat mScaleFactor;

    /**
     * A plain object, not an observable: a new title or subtitle only shows after setViewData() is
     * called again.
     */
    @Nullable
    protected OnBoardingViewData mViewData;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; the views
     * arrive here already found.
     */
    protected FragmentMyAccountOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, Toolbar toolbar, ImageView imageView, TextView contentTitle, TextView subTitle, LinearLayout containerLayout, DotLoadingIndicatorView onBoardingProgress, APIErrorViewComponent errorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.imageView = imageView;
        this.contentTitle = contentTitle;
        this.subTitle = subTitle;
        this.containerLayout = containerLayout;
        this.onBoardingProgress = onBoardingProgress;
        this.errorView = errorView;
    }

    /**
     * Abstract: the subclass stores the value, registers it for change notices and schedules a
     * rebind.
     */
    public abstract void setIsLoading(@Nullable ObservableBoolean isLoading);

    @Nullable
    public ObservableBoolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setIsError(@Nullable ObservableBoolean isError);

    @Nullable
    public ObservableBoolean getIsError() {
        return mIsError;
    }

    public abstract void setScaleFactor(@Nullable ObservableFloat scaleFactor);

    @Nullable
    public ObservableFloat getScaleFactor() {
        return mScaleFactor;
    }

    public abstract void setViewData(@Nullable OnBoardingViewData viewData);

    @Nullable
    public OnBoardingViewData getViewData() {
        return mViewData;
    }

    @NonNull
    public static FragmentMyAccountOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout into root, attaching it if attachToRoot is set, and
        // builds the binding for it.
        return ViewDataBinding.<FragmentMyAccountOnboardingBinding>inflateInternal(inflater, R.layout.fragment_my_account_onboarding, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyAccountOnboardingBinding bind(@NonNull View view) {
        // Builds the binding over a view already inflated from this layout, without inflating
        // again.
        return (FragmentMyAccountOnboardingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_account_onboarding);
    }
}
