/*
 * Customises Glide's registry so ToolTipPopup models load through an OkHttp-backed loader and
 * StreamModel models through their own factory, both yielding InputStreams. The OkHttp client
 * starts from the shared provider's client with longer timeouts.
 */
package au.com.sollatra.basemodule

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.newrelic.agent.android.instrumentation.Instrumented
import app.glide.modules.ManifestAwareGlideModule
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import stream.StreamModel
import stream.StreamModelLoaderFactory
import tooltip.ToolTipPopup

@Instrumented
@Suppress("unused")
internal open class BaseAppGlideModule : ManifestAwareGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
        // newBuilder copies the shared client's settings, so the 60-second read, write and connect
        // timeouts do not change the shared client.
        val builder = OkHttpClientProvider.client().newBuilder()
        builder.readTimeout(60, TimeUnit.SECONDS)
        builder.writeTimeout(60, TimeUnit.SECONDS)
        builder.connectTimeout(60, TimeUnit.SECONDS)
        registry.replace(ToolTipPopup::class.java, InputStream::class.java, OkHttpGlideLoader.Factory(builder.build()))
        // replace drops whatever loaders Glide had for this model and data pair, so this factory
        // takes over.
        registry.replace(StreamModel::class.java, InputStream::class.java, StreamModelLoaderFactory())
        registry.replace(ToolTipPopup::class.java, InputStream::class.java, OkHttpGlideLoader.Factory(builder.build()))
    }
}
