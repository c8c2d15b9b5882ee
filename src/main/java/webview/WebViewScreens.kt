/*
 * Shows a web page inside the app under a top bar with a back button, hosting an Android WebView
 * through AndroidView inside a Material 3 Scaffold. The screen is built as a composable lambda,
 * then called directly with the passed composer. This lets code that hands over a composer and
 * change flags itself use it.
 */
package webview

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/** A page shown inside the app (delete account on car and TV, ComposableScreenLambda 3). */
object WebViewScreens {
    @Suppress("UNCHECKED_CAST")
    fun WebViewScreen(title: String, url: String, onBack: () -> Unit, composer: Composer, changed: Int) {
        // This lambda is cast below to its runtime form (Composer, Int) -> Unit and invoked with
        // the given composer and 0 as its changed flags. The unchecked cast is why the suppression
        // above is needed.
        val content: @Composable () -> Unit = {
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = { Text(title) },
                        navigationIcon = {
                            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                        },
                    )
                },
            ) { padding ->
                AndroidView(
                    factory = { context ->
                        WebView(context).apply {
                            // Applied once, when the factory creates the view; later
                            // recompositions only run update.
                            settings.javaScriptEnabled = true
                            // Setting a plain WebViewClient keeps link navigation inside this
                            // WebView instead of handing it to another app.
                            webViewClient = WebViewClient()
                        }
                    },
                    modifier = Modifier.fillMaxSize().padding(padding),
                    // Loads again when the url changes (the login token is added once known).
                    update = { view -> if (view.url != url) view.loadUrl(url) },
                )
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
