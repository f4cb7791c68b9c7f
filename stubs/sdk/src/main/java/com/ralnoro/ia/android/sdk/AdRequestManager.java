// Stand-in for the ad SDK (com.ralnoro.ia.android.sdk; only AbstractAd and InterstitialController stand in the tree, and no registry serves the rest).
// Hosts the ad's WebView. There is no ad server here: every load reports no ad to the listener.
package com.ralnoro.ia.android.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class AdRequestManager extends FrameLayout {
    public static final int ERROR_NO_FILL = -1;

    public interface Listener {
        boolean shouldOverrideUrl(AdRequestManager view, String url);

        void onAdExpanded(AdRequestManager view);

        void onAdCollapsed(AdRequestManager view);

        void onAdClosed(AdRequestManager view);

        void onPageLoaded(AdRequestManager view);

        boolean onOpenExternal(AdRequestManager view, String url);

        boolean canGoBack(AdRequestManager view);

        void onError(AdRequestManager view, int errorCode, String description, String failingUrl);

        boolean onVisibleRectChanged(AdRequestManager view, Rect visibleRect);

        void onAdReady(AdRequestManager view);
    }

    final WebView webView;
    private final Listener listener;
    private String url;
    private boolean actionInBrowser;

    public AdRequestManager(Context context, Listener listener) {
        super(context);
        this.listener = listener;
        webView = new WebView(context);
        addView(webView);
    }

    /**
     * In this stub nothing is loaded into the WebView. The listener's onError runs with
     * ERROR_NO_FILL before loadUrl returns, so callers see a no-fill failure synchronously on
     * every load.
     */
    public void loadUrl(String url) {
        this.url = url;
        listener.onError(this, ERROR_NO_FILL, "No ad available", url);
    }

    public String getUrl() {
        return url;
    }

    public void setActionInBrowser(boolean actionInBrowser) {
        this.actionInBrowser = actionInBrowser;
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public Activity getActionActivity() {
        return getActivity();
    }
}
