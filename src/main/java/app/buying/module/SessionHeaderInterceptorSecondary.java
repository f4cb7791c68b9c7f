/*
 * OkHttp interceptor registered by createConfigClient that applies the same session rules as
 * SessionHeaderInterceptor: session id, kuid and ksg each go onto the request as an X-CSN header
 * only when non-null.
 */
package app.buying.module;

import au.com.sollatra.basemodule.user.UserManager;
import au.com.sollatra.basemodule.user.model.UserAccount;
import au.com.sollatra.buyingmodule.util.storage.AccountStore;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class SessionHeaderInterceptorSecondary implements Interceptor {
  @Override
  public Response intercept(Chain chain) throws IOException {
    // The original request is left untouched; the headers go on a copy built from it, and that
    // copy is what proceeds down the chain.
    final Request.Builder requestBuilder = chain.request().newBuilder();
    final String sessionId = AccountStore.getSessionId();
    if (sessionId != null) {
      requestBuilder.addHeader("X-CSN-SESSION-ID", sessionId);
    }

    final UserAccount kuidHolder = UserManager.INSTANCE.getCurrentUser();
    if (kuidHolder != null) {
      final String kuid = kuidHolder.getKuid();
      if (kuid != null) {
        requestBuilder.addHeader("X-CSN-KUID", kuid);
      }
    }

    final UserAccount ksgHolder = UserManager.INSTANCE.getCurrentUser();
    if (ksgHolder != null) {
      final String ksg = ksgHolder.getKsg();
      if (ksg != null) {
        requestBuilder.addHeader("X-CSN-KSG", ksg);
      }
    }

    // A failure further down the chain surfaces here as the IOException declared by intercept.
    return chain.proceed(requestBuilder.build());
  }
}
