/*
 * A dialog fragment that shows a web page for a PackageCardViewModel, with a coloured toolbar, an
 * optional price subtitle and an action button. newInstance stores the package and an analytics
 * key as arguments. onCreate reads them back, preferring saved state, and then onCreateView finds
 * the views and calls initViews to style them and load the page. Swipe-to-refresh reloads the
 * WebView, and the page callbacks coordinate the progress bar with the refresh spinner. The action
 * button always dismisses the dialog. For a "CreateNewAd" action it also logs an analytics event
 * and notifies the host if the host implements MediaUploadView.
 */
package app.sell.webview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.sollatra.basemodule.util.DeviceUtils;
import au.com.sollatra.basemodule.analytics.AnalyticsTracker;
import au.com.sollatra.sellmodule.sollatra.v6.packagecard.PackageCardViewModel;
import au.com.sollatra.sellmodule.cscommon.view.custom.CSButton;
import au.com.sollatra.sellmodule.cscommon.view.custom.CSTextView;

import app.di.ApiComponentsKt;
import app.di.ColorRes;
import app.di.DrawableIds;
import app.di.LayoutRes;
import app.core.sell.module.StyleRes;
import app.di.ViewIds;
import app.util.Logger;

public class WebViewDialogFragment extends DialogFragment implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = WebViewDialogFragment.class.getSimpleName();

    /**
     * These view references are assigned in onCreateView and stay null before it runs.
     */
    SwipeRefreshLayout swipeRefresh;
    WebView webView;
    Toolbar toolbar;
    View subTitleContainer;
    Toolbar bottomToolbar;
    CSTextView titleText;
    CSTextView subTitlePrice;
    ProgressBar progressBar;
    CSTextView subTitlePricePrefix;
    CSButton actionButton;

    /**
     * Each callback runs, if set, from onDismiss or onCancel respectively, after the base class
     * has handled the event.
     */
    private Runnable dismissCallback;
    private Runnable cancelCallback;

    private PackageCardViewModel advertPackage;
    /**
     * Starts as TAG, and onCreate appends the package title; it is the name passed to
     * nielsenTracking.
     */
    private String logTag = TAG;
    /**
     * Used as the key (not the value) of the analytics entry that holds the package title; it
     * defaults to "ItemType" when absent.
     */
    private String fabricKey;

    /**
     * Non-null only when the context this fragment attaches to implements MediaUploadView.
     */
    private MediaUploadView listener;

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Without a package the method returns at once, leaving every view at its layout defaults and
     * loading no page. The package's textColor is used as the background of the toolbar, the
     * subtitle bar and the action button alike.
     */
    private void initViews(Bundle savedInstanceState) {
        if (advertPackage == null) {
            return;
        }
        swipeRefresh.setColorSchemeResources(ColorRes.main_color);
        swipeRefresh.setOnRefreshListener(this);
        int backgroundColor = advertPackage.textColor.get();
        toolbar.setNavigationIcon(DrawableIds.sell_ic_close_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        toolbar.setBackgroundColor(backgroundColor);
        titleText.setText(advertPackage.subtitleText.get());
        setupSubTitle(backgroundColor);
        setupWebView(savedInstanceState);
        setupActionButton(backgroundColor);
    }

    /**
     * The two keys used here must match the ones onCreate reads and onSaveInstanceState writes,
     * because onCreate reads both from whichever bundle it gets.
     */
    public static WebViewDialogFragment newInstance(PackageCardViewModel advertPackage, String fabricKey) {

        Bundle bundle = new Bundle();
        bundle.putParcelable("arg_advert_package", advertPackage);
        bundle.putString("arg_fabric_key", fabricKey);
        WebViewDialogFragment webViewDialogFragment = new WebViewDialogFragment();
        webViewDialogFragment.setArguments(bundle);

        return webViewDialogFragment;
    }

    private void setupActionButton(int backgroundColor) {
        // SRC_ATOP draws the colour only over the background's own pixels, so the drawable's own tint
        // is discarded and only its shape remains.
        actionButton.getBackground().setColorFilter(backgroundColor, PorterDuff.Mode.SRC_ATOP);
        // The button label is the package's priceLabel.
        actionButton.setText(advertPackage.priceLabel.get());
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes first, so the dialog closes for every action type and not only
                // for "CreateNewAd".
                dismiss();
                if ("CreateNewAd".equals(advertPackage.getStyle().actionType)) {
                    // Add analytics start tracking
                    Bundle eventBundle = new Bundle();
                    // With the default key the event carries {"ItemType": title, "method":
                    // "start_selling"}.
                    eventBundle.putString(fabricKey, advertPackage.titleText.get());
                    eventBundle.putString("method", "start_selling");
                    new AnalyticsTracker().logEvent("sns_create", eventBundle);

                    if (listener != null) {
                        // Hands the host the package title and the style index, so it can tell
                        // which package was chosen.
                        listener.onMediaItemChanged(advertPackage.titleText.get(), advertPackage.getStyle().index);
                    }
                }
            }
        });
    }

    private void setupSubTitle(int backgroundColor) {
        if (advertPackage == null) {
            return;
        }
        // The subtitle bar appears only when priceText is non-empty. The prefix view inside it is
        // shown only when hasNumericPrice is true.
        if (!TextUtils.isEmpty(advertPackage.priceText.get())) {
            setViewVisible(subTitleContainer, true);
            subTitleContainer.setBackgroundColor(backgroundColor);
            subTitlePrice.setText(TextUtils.isEmpty(advertPackage.priceText.get()) ? "" : advertPackage.priceText.get());
            subTitlePricePrefix.setVisibility(advertPackage.hasNumericPrice() ? View.VISIBLE : View.GONE);
        } else {
            setViewVisible(subTitleContainer, false);
        }
    }

    private void setupWebView(Bundle savedInstanceState) {
        // Web view
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A finished page hides both loading indicators, so a swipe refresh ends its own
                // spinner here.
                setViewVisible(progressBar, false);
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // During a swipe refresh the spinner already shows loading, so the progress bar is
                // shown only for other loads and only one indicator is visible.
                if (!swipeRefresh.isRefreshing()) {
                    setViewVisible(progressBar, true);
                }
            }
        };
        webView.setWebViewClient(webViewClient);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // On first creation the caption is loaded as the URL, or "" if it is empty. On recreation,
        // restoreState brings back the history that onSaveInstanceState wrote into the same
        // bundle.
        if (savedInstanceState == null) {
            String urlString = TextUtils.isEmpty(advertPackage.caption.get()) ? "" : advertPackage.caption.get();
            webView.loadUrl(urlString);
        }
        else {
            webView.restoreState(savedInstanceState);
        }
    }

    /**
     * GONE, not INVISIBLE, so hidden views take no layout space; a null view is ignored.
     */
    private void setViewVisible(View view, boolean visible) {
        if (view == null) {
            return;
        }
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRefresh() {
        // Reloads the page; onPageFinished then clears the refresh spinner.
        webView.reload();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MediaUploadView) {
            listener = (MediaUploadView) context;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        Logger.debug(TAG, "onCancel");
        if (cancelCallback != null) cancelCallback.run();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Phones get android.R.style.Theme, and other devices pass 0, so setStyle picks its
        // default theme for STYLE_NO_TITLE.
        if(DeviceUtils.isPhone(getContext())) {
            setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme);
        } else {
            setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        }
        // Saved state wins over the arguments, because onSaveInstanceState writes the same keys
        // and so the state survives recreation.
        Bundle bundle = savedInstanceState != null ? savedInstanceState: getArguments();
        if (bundle != null) {
            advertPackage = bundle.getParcelable("arg_advert_package");
            if(advertPackage != null) {
                logTag += advertPackage.titleText.get();
            }
            fabricKey = bundle.getString("arg_fabric_key", "ItemType");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The dialog window gets the DialogAnimation style for its enter and exit animations.
        dialog.getWindow().setWindowAnimations(StyleRes.DialogAnimation);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.sell_module_sell_webview_fragment, container, false);
        swipeRefresh = view.findViewById(ViewIds.swipeRefreshLayout);
        webView = view.findViewById(ViewIds.webView);
        toolbar = view.findViewById(ViewIds.toolbar_top);
        subTitleContainer = view.findViewById(ViewIds.subTitle_container);
        bottomToolbar = view.findViewById(ViewIds.toolbar_bottom);
        titleText = view.findViewById(ViewIds.textView_title);
        subTitlePrice = view.findViewById(ViewIds.textView_subTitle_price);
        progressBar = view.findViewById(ViewIds.progress_bar);
        subTitlePricePrefix = view.findViewById(ViewIds.textView_subTitle_price_prefix);
        actionButton = view.findViewById(ViewIds.button_action);

        // Runs only after every findViewById above, because initViews and the setup methods it
        // calls use these references.
        initViews(savedInstanceState);
        // The tracking call is made only if the service lookup returns a non-null result.
        if (ApiComponentsKt.getSellReceivedService(getContext()) != null) {
            ApiComponentsKt.getSellReceivedService(getContext()).nielsenTracking(logTag, false);
        }

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Logger.debug(TAG, "onDismiss");
        if (dismissCallback != null) dismissCallback.run();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("arg_advert_package", advertPackage);
        outState.putString("arg_fabric_key", fabricKey);
        // Writes the WebView's history into outState, which setupWebView later passes to
        // restoreState.
        webView.saveState(outState);
    }
}
