/*
 * Glide model loader that turns a GlideUrl into an InputStream by giving each load to a new
 * OkHttpStreamFetcher. The nested factory holds the OkHttp Call.Factory, and each loader it builds
 * shares that Call.Factory.
 */
package au.com.sollatra.basemodule;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.InputStream;

import com.bumptech.glide.load.Options;

import okhttp3.Call;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

@Instrumented
public class OkHttpGlideLoader implements ModelLoader<GlideUrl, InputStream> {
    private final Call.Factory clientFactory;

    @Instrumented
    public static class OkHttpGlideLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        private final Call.Factory factory;

        public OkHttpGlideLoaderFactory(Call.Factory factory) {
            this.factory = factory;
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new OkHttpGlideLoader(this.factory);
        }

        /**
         * Nothing to release: the factory holds only the Call.Factory it was given.
         */
        @Override
        public void teardown() {
        }
    }


    public OkHttpGlideLoader(Call.Factory factory) {
        this.clientFactory = factory;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(GlideUrl glideUrl, int width, int height, Options options) {
        // The GlideUrl itself is the cache key. Width, height and options affect neither the key
        // nor the request.
        return new ModelLoader.LoadData<>(glideUrl, new OkHttpStreamFetcher(this.clientFactory, glideUrl));
    }

    @Override
    public boolean handles(GlideUrl glideUrl) {
        // Returns true for every GlideUrl, so this loader accepts any URL model it is asked about.
        return true;
    }
}
