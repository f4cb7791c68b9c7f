// Stand-in for the IxbeNia bot-protection SDK's co.ixbenia.sdk.IxbeNiaInterceptor (not served by any
// registry). An OkHttp interceptor; there is no bot challenge here, so it passes each request on as it is.
package co.ixbenia.sdk;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class IxbeNiaInterceptor implements Interceptor {
    private final IxbeNiaSDK.Builder sdk;

    public IxbeNiaInterceptor(Context context, IxbeNiaSDK.Builder sdk) {
        this.sdk = sdk;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
