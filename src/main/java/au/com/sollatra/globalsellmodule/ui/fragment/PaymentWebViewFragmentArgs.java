/*
 * Holds the two navigation arguments, url and finishUrlSegment, for PaymentWebViewFragment.
 * fromBundle is the only way to build an instance and throws if either key is missing. The
 * getters, equals, hashCode and toString all read the same private map.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import android.os.Bundle;

import com.newrelic.agent.android.instrumentation.Instrumented;

import androidx.navigation.NavArgs;

import java.util.HashMap;

@Instrumented
public class PaymentWebViewFragmentArgs implements NavArgs {
    /**
     * Holds both keys for every instance that fromBundle returns.
     */
    private final HashMap arguments = new HashMap();

    private PaymentWebViewFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static PaymentWebViewFragmentArgs fromBundle(Bundle bundle) {
        PaymentWebViewFragmentArgs __result = new PaymentWebViewFragmentArgs();
        bundle.setClassLoader(PaymentWebViewFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("url")) {
            String url;
            // Presence of the key is what is required. A key stored with a null value still gives
            // a null url.
            url = bundle.getString("url");
            __result.arguments.put("url", url);
        } else {
            // Unlike the optional arguments elsewhere, a missing url stops construction instead of
            // defaulting to null.
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("finishUrlSegment")) {
            String finishUrlSegment;
            finishUrlSegment = bundle.getString("finishUrlSegment");
            __result.arguments.put("finishUrlSegment", finishUrlSegment);
        } else {
            // Checked after url, so a bundle missing both keys reports url first.
            throw new IllegalArgumentException("Required argument \"finishUrlSegment\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public String getFinishUrlSegment() {
        return (String) arguments.get("finishUrlSegment");
    }

    public String getUrl() {
        return (String) arguments.get("url");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PaymentWebViewFragmentArgs that = (PaymentWebViewFragmentArgs) object;
        if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
            return false;
        }
        // Compares null-safely: equal when both are null, otherwise String.equals decides.
        if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
            return false;
        }
        if (arguments.containsKey("finishUrlSegment") != that.arguments.containsKey("finishUrlSegment")) {
            return false;
        }
        // Same null-safe test for finishUrlSegment. Both fields must match for the objects to be
        // equal.
        if (getFinishUrlSegment() != null ? !getFinishUrlSegment().equals(that.getFinishUrlSegment()) : that.getFinishUrlSegment() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds in url first, then finishUrlSegment. With hashes u and f the result is 961 + 31u +
        // f, and 961 when both are null.
        result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
        result = 31 * result + (getFinishUrlSegment() != null ? getFinishUrlSegment().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PaymentWebViewFragmentArgs{"
                + "url=" + getUrl()
                + ", finishUrlSegment=" + getFinishUrlSegment()
                + "}";
    }
}
