/*
 * Hosts an AdRequestManager that fills the whole layout and turns its callbacks into delegate
 * callbacks that carry this ad. The inner relay is handed to the manager at construction, and it
 * forwards each event to getDelegate(). That method returns the weakly held delegate from
 * setDelegate or, when that is cleared or never set, the built-in default, so callbacks always
 * have a receiver. loadAd clears the FCID state and loads the request's string form. When the page
 * finishes, the relay derives the FCID from the loaded url before notifying the subclass and the
 * delegate.
 */
package com.ralnoro.ia.android.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;

@Instrumented
public abstract class AbstractAd extends RelativeLayout {
    /**
     * Starts empty, so getDelegate returns defaultDelegate until setDelegate is called; being
     * weak, it never keeps a delegate alive on its own.
     */
    protected WeakReference<GlobalIdentityInfo> delegateRef = new WeakReference<>(null);

    private AdEventRelay listener;
    protected AdRequestManager adView;
    protected GlobalIdentityInfo defaultDelegate = new GlobalIdentityInfo();
    private boolean fcidPresent = false;
    private boolean fcidMissing = false;
    /**
     * Set on each page load from the url: 0 when marked missing, the parsed number, or -1 when
     * absent or unparsable; null between loadAd and the next page load.
     */
    private Integer fcid = null;

    public AbstractAd(Context context) {
        super(context);
        initialize(context);
    }

    private void initialize(Context context) {
        LogInstrumentation.d(AbstractAd.class.getSimpleName(), "Initializing AbstractAd");
        defaultDelegate = new GlobalIdentityInfo();

        listener = new AdEventRelay();

        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The relay is created first because it is passed into the manager's constructor here.
        adView = new AdRequestManager(context, listener);
        addView(adView);
    }

    public void loadAd(AdRequest request) {
        // Clears the previous page's FCID result so stale values are not seen before the new page
        // reports.
        fcidMissing = false;
        fcidPresent = false;
        fcid = null;
        adView.loadUrl(request.toString());
    }

    /**
     * Subclass hook invoked from onPageLoaded with the loaded url, before the delegate's FCID
     * callback.
     */
    protected void onAdLoaded(String url) {
        // default implementation does nothing
    }

    public Activity getActionActivity() {
        return adView.getActionActivity();
    }

    public GlobalIdentityInfo getDelegate() {
        GlobalIdentityInfo di = delegateRef.get();
        return (di == null) ? defaultDelegate : di;
    }
    public Activity getParentActivity() {
        return adView.getActivity();
    }

    public WebView getWebView() {
        return adView.webView;
    }

    public void setActionInBrowser(boolean actionInBrowser) {
        adView.setActionInBrowser(actionInBrowser);
    }
    public void setDelegate(GlobalIdentityInfo delegate) {
        delegateRef = new WeakReference<>(delegate);
    }

    public void setScale(int scale) {
        adView.webView.setInitialScale(scale);
    }
    @Instrumented
    private class AdEventRelay implements AdRequestManager.Listener {
        @Override
        public boolean shouldOverrideUrl(AdRequestManager view, String url) {
            return getDelegate().shouldOverrideUrl(AbstractAd.this, url);
        }

        @Override
        public void onAdExpanded(AdRequestManager view) {
            getDelegate().onAdExpanded(AbstractAd.this);
        }

        @Override
        public void onAdCollapsed(AdRequestManager view) {
            getDelegate().onAdCollapsed(AbstractAd.this);
        }

        @Override
        public void onAdClosed(AdRequestManager view) {
            getDelegate().onAdClosed(AbstractAd.this);
        }


        @Override
        public void onPageLoaded(AdRequestManager view) {
            // "/FCID=-" or "/FCID=0" in the url marks the FCID as missing; otherwise the number after "/FCID=" is parsed.
            String url = view.getUrl();
            fcidMissing = url.contains("/FCID=-") || url.contains("/FCID=0");
            fcidPresent = !fcidMissing;
            if (fcidMissing ) {
                fcid = 0;
            } else {
                // With url "/ad/FCID=42/x", the substring after the six characters of "/FCID=" is
                // "42/x"; the integer parser reads the leading 42 and ignores the rest, while text
                // with no leading number throws and gives -1.
                int posFcid = url.indexOf("/FCID=");
                if (posFcid >= 0) {
                    try {
                        NumberFormat parser = NumberFormat.getIntegerInstance();
                        Number number = parser.parse(url.substring(posFcid + 6));
                        fcid = number.intValue();
                    } catch (Exception ex) {
                        fcid = -1;
                    }
                } else {
                    // No FCID marker at all also yields -1, yet this still counts as present for
                    // the flags and the delegate.
                    fcid = -1;
                }
            }
            // The subclass hook runs first and the delegate is notified only after it; fcid is
            // already set for both.
            onAdLoaded(url);
            if (fcidMissing)
                getDelegate().onFcidMissing(AbstractAd.this);
            else
                getDelegate().onFcidPresent(AbstractAd.this);
        }

        @Override
        public boolean onOpenExternal(AdRequestManager view, String url) {
            return getDelegate().onOpenExternal(AbstractAd.this, url);
        }

        @Override
        public boolean canGoBack(AdRequestManager view) {
            return getDelegate().canGoBack(AbstractAd.this);
        }

        @Override
        public void onError(AdRequestManager view, int errorCode, String description, String failingUrl) {
            getDelegate().onError(AbstractAd.this, errorCode, description, failingUrl);
        }

        @Override
        public boolean onVisibleRectChanged(AdRequestManager view, Rect visibleRect) {
            return getDelegate().onVisibleRectChanged(AbstractAd.this, visibleRect);
        }

        @Override
        public void onAdReady(AdRequestManager view) {
            getDelegate().onAdReady(AbstractAd.this);
        }
    }
}
