/*
 * Shows a web page inside a dialog: a WebView with an optional titled toolbar, a loading indicator
 * and an optional back/forward toolbar at the bottom. In onCreate, settings come from the saved
 * state after recreation, or from the fragment arguments on first creation. onCreateView then
 * builds the views, installs a WebViewClient and loads the URL. The client shows the loader while
 * pages start, hands URLs containing a registered key to their callbacks, and sends mailto: and
 * tel: links to other apps. onStart and configuration changes size the window for phone or tablet
 * and for orientation.
 */
package app.webdialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import au.com.sollatra.basemodule.util.DeviceUtils;

import app.di.ApiComponentsKt;
import app.di.ColorRes;
import app.di.DrawableIds;
import app.di.LayoutRes;
import app.di.MenuIds;
import app.di.ViewIds;
import app.link.LinkOpener;
import app.util.Logger;

import java.util.HashMap;
import java.util.Map;

public class WebDialogFragment extends DialogFragment {
    private WebView webView;
    private View rootView;
    private Toolbar toolbar;
    private Toolbar bottomToolbar;
    private View loadingView;
    private Runnable dismissListener;
    private Runnable cancelListener;
    /**
     * Set only when the attaching context is an Activity. showLoading posts through it, so it
     * stays null otherwise.
     */
    private Activity hostActivity;
    /**
     * Keyed by a substring that is searched for in each loading URL. HashMap iteration order is
     * unspecified, so when several keys match one URL, which callback runs is not fixed.
     */
    private HashMap<String, UrlCallback> urlCallbacks = new HashMap<>();
    private String currentUrl;
    private String title;
    private int windowAnimations=0;
    protected String analyticsName;
    /**
     * Sent with the first load when it is a GET. The map starts empty.
     */
    private Map<String, String> headers = new HashMap<>();
    /**
     * When true, the first load is a POST with a null body instead of a GET.
     */
    private boolean loadWithPost = false;
    private boolean fullScreen = false;
    private boolean zoomEnabled = false;
    private boolean showBottomToolbar = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.hostActivity = (Activity) context;
        }
    }

    /** Called when a loading URL contains the key the callback was registered under. */
    public interface UrlCallback {
        void onUrlMatched(String url);
    }

    /**
     * Registering the same key again replaces the earlier callback.
     */
    public void addUrlCallback(String url, UrlCallback urlCallback) {
        urlCallbacks.put(url, urlCallback);
    }

    /**
     * Touches loadingView directly, so onCreateView must have run and the caller must be on the UI
     * thread. The WebViewClient callbacks that call it already run there.
     */
    public void hideLoading() {
        this.loadingView.setVisibility(View.GONE);
    }

    public void setWindowAnimations(int animationStyle) {
        this.windowAnimations = animationStyle;
    }

    /**
     * Unlike hideLoading, this posts to the host activity's UI thread, so it may be called from
     * another thread but needs an attached Activity.
     */
    public void showLoading() {
        hostActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebDialogFragment.this.loadingView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * A cancel, such as the toolbar close button, runs cancelListener here. Because a cancelled
     * dialog is also dismissed, dismissListener runs afterwards too.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.run();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.run();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateDialogSize();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String url = "";
        String title = "";

        // Saved state takes priority over the arguments. Since currentUrl follows navigation and
        // is saved, a recreated dialog reopens at the last page rather than the starting URL.
        if (savedInstanceState != null) {
            currentUrl = savedInstanceState.containsKey("url") ? savedInstanceState.getString("url") : url;
            this.title = savedInstanceState.containsKey("title") ? savedInstanceState.getString("title") : title;
            // A missing key falls back to a default: empty url and title, bottom toolbar shown,
            // not full screen, zoom off.
            this.showBottomToolbar = savedInstanceState.containsKey("showBottomToolbar") ? savedInstanceState.getBoolean("showBottomToolbar", true) : true;
            this.fullScreen = savedInstanceState.containsKey("full_screen") ? savedInstanceState.getBoolean("full_screen") : false;
            this.zoomEnabled = savedInstanceState.containsKey("enable_zoom") ? savedInstanceState.getBoolean("enable_zoom") : false;
        } else if (getArguments() != null) {
            currentUrl = getArguments().containsKey("url") ? getArguments().getString("url") : url;
            this.title = getArguments().containsKey("title") ? getArguments().getString("title") : title;
            this.showBottomToolbar = getArguments().containsKey("showBottomToolbar") ? getArguments().getBoolean("showBottomToolbar", true) : true;
            this.fullScreen = getArguments().containsKey("full_screen") ? getArguments().getBoolean("full_screen") : false;
            this.zoomEnabled = getArguments().containsKey("enable_zoom") ? getArguments().getBoolean("enable_zoom") : false;
        }
        // Devices that the utility marks for full screen force it on whatever the arguments say.
        // The flag is then saved as true.
        if (DeviceUtils.shouldUseFullScreen(requireContext())) {
            fullScreen = true;
        }
        // Full screen switches to a non-dialog, no-title theme. setStyle has to run here, before
        // the dialog itself is created.
        if (this.fullScreen) {
            setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature must be requested before the dialog's content is set, which is why
        // this comes first.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(LayoutRes.sell_module_web_dialog_fragment, container, false);
        webView = (WebView) rootView.findViewById(ViewIds.web_view);
        toolbar = rootView.findViewById(ViewIds.toolbar);
        toolbar.setTitle(title);
        toolbar.setNavigationIcon(LinkOpener.getTintedDrawable(getResources(), DrawableIds.ic_close_white, ColorRes.light_gray));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getDialog() != null) {
                    getDialog().cancel();
                }
            }
        });
        // An empty title hides both the top toolbar and its divider.
        toolbar.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

        bottomToolbar = rootView.findViewById(ViewIds.toolbar_bottom);
        View divider = rootView.findViewById(ViewIds.divider);
        divider.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

        loadingView = rootView.findViewById(ViewIds.loadingStatus);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // zoomEnabled only turns the built-in zoom controls on or off. Pinch zoom still depends on
        // the page.
        settings.setBuiltInZoomControls(zoomEnabled);
        Logger.debug("CSWebDialogFragment", "User-Agent: " + settings.getUserAgentString());

        webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoading();
                // When the bottom toolbar is hidden, no menu was inflated, so these lookups return
                // null and are skipped.
                MenuItem back = bottomToolbar.getMenu().findItem(ViewIds.action_back);
                if (back != null) {
                    back.setEnabled(view.canGoBack());
                }

                MenuItem forward = bottomToolbar.getMenu().findItem(ViewIds.action_forward);
                if (forward != null) {
                    forward.setEnabled(view.canGoForward());
                }
                super.onPageFinished(view, url);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Runs for every page start, including redirects and back/forward moves. A matched
                // callback skips only the super call; the page itself keeps loading.
                showLoading();
                for (Map.Entry<String, UrlCallback> e : urlCallbacks.entrySet()) {
                    if (url.contains(e.getKey())) {
                        if (e.getValue() != null) {
                            e.getValue().onUrlMatched(url);
                            return;
                        }
                    }
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The request is cancelled rather than proceeded with.
                handler.cancel();
                hideLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                Logger.debug("CSWebDialogFragment", "[" + title + "] heading to: " + url);
                // mailto: and tel: links go to whatever app handles them. Returning true stops the
                // WebView from trying to load them, even when no app was found.
                if (url.startsWith("mailto:") || url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Logger.debug("CSWebDialogFragment", "No activity for: " + url);
                    }
                    return true;
                } else {
                    showLoading();
                    // currentUrl is updated before matching, so a URL taken over by a callback is
                    // still the page saved for restore.
                    currentUrl = url;
                    for (Map.Entry<String, UrlCallback> e : urlCallbacks.entrySet()) {
                        if (currentUrl.contains(e.getKey())) {
                            if (e.getValue() != null) {
                                e.getValue().onUrlMatched(currentUrl);
                                // Returning true cancels the WebView's own navigation and leaves
                                // the loader showing for the callback to deal with.
                                return true;
                            }
                        }
                    }
                    hideLoading();
                    // Returning false lets the WebView load the URL itself. Its onPageStarted and
                    // onPageFinished then show and hide the loader again.
                    return false;
                }

            }
        };

        webView.setWebViewClient(webViewClient);
        setupBottomToolbar(ResourcesCompat.getColor(getResources(), ColorRes.main_color, null));

        if (loadWithPost) {
            webView.postUrl(currentUrl, null);
        } else {
            webView.loadUrl(currentUrl, headers);
        }

        return rootView;
    }

    private void updateDialogSize() {
        if (DeviceUtils.shouldUseFullScreen(requireContext())) {
            fullScreen = true;
        }
        // A tablet in landscape gets 60% of the width and 95% of the height, and a tablet in
        // portrait gets 95% and 70%. Other devices get 95% each way. For example, a 2000x1200
        // landscape tablet gives a 1200x1140 window.
        float widthFactor = DeviceUtils.isTablet(requireContext())
                && !DeviceUtils.isPortrait(requireContext())
                ? 0.60f
                : 0.95f;
        float heightFactor = (DeviceUtils.isTablet(requireContext()) && DeviceUtils.isPortrait(requireContext())) ? .7f : .95f;

        int width = fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : (int) (DeviceUtils.getScreenWidth() * widthFactor);
        int height = fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : (int) (DeviceUtils.getScreenHeight() * heightFactor);

        // In full screen the window layout is left to the theme set in onCreate, so the
        // MATCH_PARENT values computed above are never applied.
        if (getDialog() != null && !fullScreen) {
            getDialog().getWindow().setLayout(width, height);
        }
    }

    private void setupBottomToolbar(int toolbarColor) {
        if (!showBottomToolbar) {
            bottomToolbar.setVisibility(View.GONE);
            return;
        }
        bottomToolbar.setBackgroundColor(toolbarColor);
        bottomToolbar.inflateMenu(MenuIds.sell_module_webview_nav_menu);
        bottomToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                // Back and forward are consumed even when the WebView has no history in that
                // direction. Any other item returns false so it can be handled elsewhere.
                if (id == ViewIds.action_back) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    }
                    return true;
                }

                if (id == ViewIds.action_forward) {
                    if (webView.canGoForward()) {
                        webView.goForward();
                    }
                    return true;
                }

                return false;
            }


        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must stay identical to the ones onCreate reads, or restored state falls back
        // to the defaults.
        outState.putString("url", currentUrl);
        outState.putString("title", title);
        outState.putBoolean("showBottomToolbar", showBottomToolbar);
        outState.putBoolean("full_screen", fullScreen);
        outState.putBoolean("enable_zoom", zoomEnabled);
    }

    @Override
    public void onStart() {
        super.onStart();
        // By onStart the dialog and its window exist, so the window can be animated and sized
        // here.
        getDialog().getWindow().setWindowAnimations(windowAnimations);
        setCancelable(true);
        updateDialogSize();
        // Tracking is reported only when analyticsName is set and the service is available. It
        // runs on every start, so each return to the dialog reports again.
        if (!TextUtils.isEmpty(analyticsName) && ApiComponentsKt.getSellReceivedService(requireContext()) != null) {
            ApiComponentsKt.getSellReceivedService(requireContext()).nielsenTracking(this.analyticsName, false);
        }

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The caller's tag is ignored. Every instance is added under this one fixed tag, so
        // lookups by tag must use it.
        super.show(manager, "CSWebDialogFragment");
    }

    /**
     * Set and installed on the WebView in onCreateView, and null before that runs.
     */
    private WebViewClient webViewClient;

}
