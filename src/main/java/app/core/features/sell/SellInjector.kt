/*
 * Builds one shared set of upload dependencies and gives its view model factory to the create-ad
 * media fragment and to the upload video dialog. getComponent returns the same lazily created
 * SellComponent whatever context it is given, so every caller shares one upload API and one
 * factory. The factory maps each view model class to a Provider that builds a new instance when
 * asked. The video upload provider wraps the upload API in a repository and passes it to three use
 * cases, each with its own task executor and main-thread scheduler.
 */
package app.core.features.sell

import android.content.Context
import androidx.lifecycle.ViewModel
import app.concurrency.MainThreadScheduler
import app.concurrency.TaskExecutor
import app.sell.webview.MediaUploadViewModel
import app.sell.webview.MediaUploadViewModelFactory
import app.upload.dialog.UploadDialogMembersInjector
import app.upload.dialog.UploadVideoDialogFragment
import app.upload.viewmodel.UploadVideoViewModel
import app.video.encoding.usecase.EncodingStatusUseCase
import app.video.encoding.usecase.VideoNameUseCase
import app.video.encoding.usecase.VideoUploadUseCase
import app.video.upload.api.UploadApi
import app.video.upload.viewmodel.VideoUploadViewModel
import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory
import au.com.sollatra.sellmodule.sollatra.createad.SellContentMediaFragment
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ugv.api.upload.impl.VideoUploadApiImpl
import javax.inject.Provider

/**
 * The legacy create-ad media section's injector: hands the media section and its upload dialog the view model
 * factory that makes their view models (the media upload, the video upload over the upload API, the dialog's
 * progress).
 */
object SellInjector {

    @JvmStatic
    fun getComponent(context: Context): SellComponent = component

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still create a single
     * component.
     */
    private val component by lazy { SellComponent() }

    class SellComponent {
        // Every upload call takes its address from the server (@Url), so the base URL only completes the builder.
        private val uploadApi: UploadApi by lazy {
            // Gson parses the response bodies, and the RxJava 2 adapter lets UploadApi methods
            // return Rx types. The client is built on first use of the video upload provider, not
            // when the component is made.
            Retrofit.Builder()
                .baseUrl("https://video-host.example/")
                .client(OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(UploadApi::class.java)
        }

        /**
         * Built on the first inject call; both fragments then get this same factory instance.
         */
        private val viewModelFactory: ViewModelFactory by lazy {
            ViewModelFactory(
                mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                    MediaUploadViewModel::class.java to Provider { MediaUploadViewModelFactory.getInstance().get() },
                    VideoUploadViewModel::class.java to Provider {
                        // Each video upload view model gets its own repository, but all of them
                        // share the one upload API.
                        val repository = VideoUploadApiImpl(uploadApi)
                        // The upload, naming and encoding status use cases share one repository.
                        VideoUploadViewModel(
                            VideoUploadUseCase(TaskExecutor(), MainThreadScheduler(), repository),
                            VideoNameUseCase(TaskExecutor(), MainThreadScheduler(), repository),
                            EncodingStatusUseCase(TaskExecutor(), MainThreadScheduler(), repository)
                        )
                    },
                    UploadVideoViewModel::class.java to Provider { UploadVideoViewModel() }
                )
            )
        }

        fun inject(fragment: SellContentMediaFragment) {
            fragment.viewModelFactory = viewModelFactory
        }

        fun inject(fragment: UploadVideoDialogFragment) {
            // The dialog's factory is set through its members injector rather than by a field
            // assignment, unlike the media fragment above.
            UploadDialogMembersInjector.injectViewModelFactory(fragment, viewModelFactory)
        }
    }
}
