/*
 * Remembers an interstitial's name and close listener, launches InterstitialWebActivity with
 * itself as the parameter, and notifies the listener when closed.
 */
package com.ralnoro.ia.android.sdk;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class InterstitialController {

    private String adName;
    private CloseListener ad;
    private InterstitialWebActivity interstitialActivity = null;

    protected void setInterstitialActivity(InterstitialWebActivity activity){
        interstitialActivity = activity;
    }

    InterstitialWebActivity getInterstitialActivity(){
        return interstitialActivity;
    }

    protected String getAdName(){
        return adName;
    }

    protected void show(Context context, String name, CloseListener listener) {
        adName = name;
        ad = listener;
        AdParams.launch(context, InterstitialWebActivity.class, this);
    }

    @Instrumented
    public interface CloseListener {
        void onClose();
    }

    /**
     * Calls the listener at most once per show: both references are cleared afterwards, so a
     * repeated close does nothing until show is called again.
     */
    protected void close(){
        if (ad != null) {
            ad.onClose();
        }
        interstitialActivity = null;
        ad = null;
    }
}
