package network

import okhttp3.OkHttpClient

/**
 * An entry point the application's singleton component (GlobalRetailServiceBase) implements for the app's network dependencies.
 */
interface NetworkComponent {
    /** The app's HTTP client builder (the inbox's clients are built on it). */
    fun okHttpClientBuilder(): OkHttpClient.Builder
}
