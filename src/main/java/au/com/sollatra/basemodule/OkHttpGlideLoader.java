package au.com.sollatra.basemodule;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.InputStream;

import og0.e_2;

import okhttp3.Call;

import ug0.g_2;
import ug0.n_2;
import ug0.o_2;
import ug0.r_2;

@Instrumented
public class OkHttpGlideLoader implements n_2<g_2, InputStream> {
    private final Call.Factory clientFactory;

    @Instrumented
    public static class OkHttpGlideLoaderFactory implements o_2<g_2, InputStream> {
        private final Call.Factory factory;

        public OkHttpGlideLoaderFactory(Call.Factory factory) {
            this.factory = factory;
        }

        @Override
        public n_2<g_2, InputStream> b(r_2 multiFactory) {
            // Every loader shares the factory passed to the constructor. teardown has nothing to
            // release.
            return new OkHttpGlideLoader(this.factory);
        }

        @Override
        public void teardown() {
        }
    }


    public OkHttpGlideLoader(Call.Factory factory) {
        this.clientFactory = factory;
    }

    @Override
    public n_2.a_2<InputStream> a(g_2 glideUrl, int width, int height, e_2 options) {
        // A new fetcher is built for each load because the fetcher holds per-request call and
        // stream state.
        return new n_2.a_2<>(glideUrl, new OkHttpStreamFetcher(this.clientFactory, glideUrl));
    }

    @Override
    public boolean b(g_2 glideUrl) {
        // Every model is accepted.
        return true;
    }
}
