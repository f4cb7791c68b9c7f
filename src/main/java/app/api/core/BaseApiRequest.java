/*
 * Builds the common JSON headers for API clients from their stored identifiers, and supplies an
 * OkHttp interceptor that stamps those headers onto every outgoing request. The interceptor is an
 * inner class, so it reads the enclosing client's fields when each request is sent, and a later
 * setRequestId call affects later requests. When an encryption key is given, it also AES-encrypts
 * a text made of the timestamp, method and URI and sends the Base64 result as a header. If signing
 * throws, the request fails with an IOException instead of being sent.
 */
package app.api.core;

import android.text.TextUtils;
import android.util.Base64;

import app.api.base.AbstractRequest;
import app.api.base.AppConstants;

import java.io.IOException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Headers;

public class BaseApiRequest extends AbstractRequest {

    protected BaseApiRequest() {

    }

    protected String siteId;
    protected String channelId;
    protected String dealerId;
    protected String deviceId;
    protected String authToken;
    protected String requestId;
    protected String sessionId;

    /**
     * Each optional header is added only when its value is neither null nor empty; siteId and
     * channelId are never sent as headers here.
     */
    public Headers buildHeaders() {
        final Headers.Builder builder = new Headers.Builder();
        builder.add("Content-Type", "application/json");
        builder.add("Accept", "application/json");
        if (!TextUtils.isEmpty(dealerId)) {
            builder.add(AppConstants.DEALER_ID, dealerId);
        }
        if (!TextUtils.isEmpty(authToken)) {
            builder.add(AppConstants.AUTHORIZATION, authToken);
        }
        if (!TextUtils.isEmpty(requestId)) {
            builder.add(AppConstants.REQUEST_ID, requestId);
        }
        if (!TextUtils.isEmpty(deviceId)) {
            builder.add(AppConstants.DEVICE, deviceId);
        }
        if (!TextUtils.isEmpty(sessionId)) {
            builder.add("X-CSN-SESSION-ID", sessionId);
        }
        return builder.build();
    }

    public void setRequestId(String aid) {
        requestId = aid;
    }

    public class SigningInterceptor implements Interceptor {
        String apiKey;
        String encryptionKey;

        public SigningInterceptor(String apiKey, String encryptionKey) {
            this.apiKey = apiKey;
            this.encryptionKey = encryptionKey;
        }

        private String currentTimestamp() {
            // Minute precision in UTC, so requests signed within the same minute produce the same
            // timestamp text.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return simpleDateFormat.format(new Date());
        }

        private Request signRequest(Request request) {
            try {
                Request.Builder builder = request.newBuilder();
                // Replaces every header the request already had with the set from buildHeaders;
                // the key headers are then added after it.
                builder.headers(buildHeaders());
                if (!TextUtils.isEmpty(apiKey)) {
                    builder.addHeader("ApiKey", apiKey);
                }
                if (!TextUtils.isEmpty(encryptionKey)) {
                    // Timestamp, method and URI are encrypted with the shared key and sent as the signature
                    String stringToBeHashed = "";
                    stringToBeHashed += "timestamp:" + currentTimestamp() + "\r\n";
                    // The exact spacing and the CRLF after each line are part of the encrypted
                    // text, so changing either one changes the header value.
                    stringToBeHashed += "method: " + request.method() + "\r\n";
                    String pathWithQueryString = request.url().toString();
                    URL javaUrl = new URL(pathWithQueryString);

                    // Example: for a URL ending /a/b?x=1 the line is uri:/a/b?x=1; without a query
                    // string, only the path is used.
                    if (javaUrl.getQuery() != null) {
                        stringToBeHashed += "uri:" + javaUrl.getPath() + "?" + javaUrl.getQuery() + "\r\n";
                    } else {
                        stringToBeHashed += "uri:" + javaUrl.getPath() + "\r\n";
                    }
                    final byte[] b1 = stringToBeHashed.getBytes("UTF-8");
                    Cipher c = Cipher.getInstance("AES/ECB/PKCS7Padding", "BC");
                    // The decoded key must have a valid AES key length; otherwise init throws and
                    // the catch below returns null.
                    byte[] deccodedKeyData = Base64.decode(encryptionKey, Base64.DEFAULT);
                    final SecretKeySpec secretKey = new SecretKeySpec(deccodedKeyData, "AES");
                    c.init(Cipher.ENCRYPT_MODE, secretKey);
                    final byte[] doFinal = c.doFinal(b1);
                    // NO_WRAP keeps the Base64 text on a single line, which a header value needs.
                    byte[] bytes = Base64.encode(doFinal, Base64.NO_WRAP);
                    stringToBeHashed = new String(bytes, "UTF-8");
                    builder.addHeader("ApiData", stringToBeHashed);
                }
                return builder.build();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        } // end signRequest()

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = signRequest(chain.request());
            if (request == null) {
                throw new IOException("Unable to sign request");
            }
            return chain.proceed(request);
        }
    } // end class SigningInterceptor
}
