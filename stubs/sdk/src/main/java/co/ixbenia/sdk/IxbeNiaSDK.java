// Stand-in for the IxbeNia bot-protection SDK's co.ixbenia.sdk.IxbeNiaSDK (not served by any registry).
// with(...) gives the builder that the app hands to IxbeNiaInterceptor; it holds the app key and version.
package co.ixbenia.sdk;

import android.content.Context;

public final class IxbeNiaSDK {
    private IxbeNiaSDK() {
    }

    public static Builder with(Context context, String appKey, String appVersion) {
        return new Builder(context.getApplicationContext(), appKey, appVersion);
    }

    public static final class Builder {
        private final Context context;
        private final String appKey;
        private final String appVersion;

        private Builder(Context context, String appKey, String appVersion) {
            this.context = context;
            this.appKey = appKey;
            this.appVersion = appVersion;
        }
    }
}
