/*
 * Fetches an image stream for Glide over OkHttp, asynchronously. loadData builds a request from
 * the GlideUrl and its headers, then enqueues it. OkHttp later calls onResponse or onFailure on
 * this object, which pass a stream or an error to the stored Glide callback. cleanup closes the
 * stream and body and drops the callback, and cancel stops the call in flight. The stream, body,
 * callback and call are kept as fields between these calls.
 */
package au.com.sollatra.basemodule;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;


import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.bumptech.glide.util.Preconditions;

@Instrumented
public class OkHttpStreamFetcher implements DataFetcher<InputStream>, Callback {
    private final Call.Factory client;
    private final GlideUrl glideUrl;
    private InputStream stream;
    private ResponseBody responseBody;
    private DataCallback<? super InputStream> callback;
    /**
     * volatile because cancel may run on a different thread from loadData, and it must see the
     * Call assigned there.
     */
    private volatile Call call;

    public OkHttpStreamFetcher(Call.Factory client, GlideUrl glideUrl) {
        this.client = client;
        this.glideUrl = glideUrl;
    }

    @Override
    public void loadData(Priority priority, final DataCallback<? super InputStream> callback) {
        Request.Builder requestBuilder = new Request.Builder().url(this.glideUrl.toStringUrl());
        // Each header held by the GlideUrl is copied onto the request.
        for (Map.Entry<String, String> headerEntry : this.glideUrl.getHeaders().entrySet()) {
            String key = headerEntry.getKey();
            requestBuilder.addHeader(key, headerEntry.getValue());
        }

        Request request = null;
        // The builder is never null here, so the request is always built through New Relic.
        if (requestBuilder == null) {
            request = requestBuilder.build();
        } else {
            request = OkHttp3Instrumentation.build(requestBuilder);
        }
        // The callback is stored before enqueue, because onResponse or onFailure may run as soon
        // as the call is enqueued.
        this.callback = callback;
        // Only a concrete OkHttpClient goes through OkHttp3Instrumentation.newCall. Any other
        // Call.Factory creates the call directly.
        if (!(this.client instanceof OkHttpClient)) {
            this.call = this.client.newCall(request);
        } else {
            this.call = OkHttp3Instrumentation.newCall((OkHttpClient)this.client, request);
        }

        // enqueue runs the request off the calling thread and reports back to this object through
        // its Callback methods.
        this.call.enqueue(this);
    }

    @Override
    public void cleanup() {
        // An IOException while closing is ignored, because cleanup only releases resources and has
        // no result to report.
        try {
            if (this.stream != null) {
                this.stream.close();
            }
        } catch (IOException ignored) {
        }

        if (this.responseBody != null) {
            this.responseBody.close();
        }

        // Clearing the callback drops this fetcher's reference to Glide's callback once the load
        // is finished.
        this.callback = null;
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public void cancel() {
        // The volatile field is read once, so the null check and the cancel act on the same Call.
        Call local = this.call;
        if (local != null) {
            local.cancel();
        }

    }

    @Override
    public void onFailure(Call call, IOException e) {
        // 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled for the
        // "OkHttpFetcher" tag.
        if (Log.isLoggable("OkHttpFetcher", 3)) {
            LogInstrumentation.d("OkHttpFetcher", "OkHttp failed to obtain result", e);
        }

        this.callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The body is stored before the success check, so cleanup can close it for error responses
        // too.
        this.responseBody = response.body();
        if (response.isSuccessful()) {
            ResponseBody responseBody = Preconditions.checkNotNull(this.responseBody);
            // OkHttp reports -1 when the length is unknown. ContentLengthInputStream wraps the
            // body stream together with the reported length.
            long contentLength = responseBody.contentLength();
            this.stream = ContentLengthInputStream.obtain(this.responseBody.byteStream(), contentLength);
            this.callback.onDataReady(this.stream);
        } else {
            // A response outside the 200 to 299 range becomes an HttpException that carries the
            // status message and code, for example 404.
            this.callback.onLoadFailed(new HttpException(response.message(), response.code()));
        }
    }
}
