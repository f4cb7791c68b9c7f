/*
 * Shows a web page full-screen with a centred spinner over it while pages load. One remembered
 * loading flag is handed to the WebView that AndroidView's factory builds once. The client
 * attached there flips the flag as pages start and finish, which recomposes the spinner in or out.
 */
package au.com.sollatra.myaccountmodule.ui.zendesk.support.feedback.ui

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView

@Composable
@SuppressLint("SetJavaScriptEnabled")
fun WebViewWithLoading(url: String) {
    // Starts true so the spinner shows before the first page event arrives. remember keeps the
    // same state object across recompositions, so the client's writes reach this composable.
    var isLoading = remember { mutableStateOf(true) }
    Box(modifier = Modifier.fillMaxSize()) {
        AndroidView(
            factory = { context ->
                createWebView(url, isLoading, context)
            },
            modifier = Modifier.fillMaxSize()
        )
        // Drawn after the AndroidView in the same Box, so it sits on top of the page.
        if (isLoading.value) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    color = Color.Blue
                )
            }
        }
    }
}

private fun createWebView(
    url: String,
    isLoading: MutableState<Boolean>,
    context: Context
): WebView {
    return WebView(context).apply {
        settings.javaScriptEnabled = true
        webViewClient = LoadingWebViewClient(isLoading)
        loadUrl(url)
    }
}
