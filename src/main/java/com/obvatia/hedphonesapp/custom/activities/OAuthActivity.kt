/*
 * Hosts a web login flow and returns its outcome through setResult, using the result code it was
 * started with. onCreate reads the start URL and result code from the intent. onResume sets up the
 * WebView and loads the URL only on first display. Its client records each page's origin and
 * finishes when a hedphonesauth page finishes loading. A JavaScript object registered as OAuth
 * offers login, which returns credentials only when the current page's origin matches the start
 * URL's.
 */
package com.obvatia.hedphonesapp.custom.activities

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.custom.extensions.setToolbar
import com.obvatia.hedphonesapp.databinding.ActivityOauthBinding
import timber.log.Timber

/**
 * Shows an OAuth login page in a web view. The result is returned either when the page
 * redirects to the "hedphonesauth" scheme (passing an optional code query parameter back),
 * or when the page calls the JavaScript "login" bridge with a username and password.
 */
class OAuthActivity : BaseActivity() {
    private lateinit var binding: ActivityOauthBinding
    /**
     * Start URL from the OAUTH_URL extra; when it is null, nothing is loaded.
     */
    private var URL: String? = null
    /**
     * Returned as the result code on both exit paths; it is 0 when the extra is absent.
     */
    private var resultCode: Int = 0
    /**
     * Written by onPageStarted on the UI thread and read by the JavaScript bridge, whose methods
     * WebView calls on a different thread.
     */
    @Volatile
    private var pageOrigin: String? = null

    companion object {
        const val OAUTH_URL = "oauth_url"
        const val RESULT_CODE = "result_code"
        const val CODE = "code"
        const val OAUTH = "OAuth"
    }

    override fun refreshValues() {}

    private fun originOf(url: String?): String? {
        val uri = url?.let { Uri.parse(it) } ?: return null
        val scheme = uri.scheme?.lowercase() ?: return null
        val host = uri.host?.lowercase() ?: return null
        return "$scheme://$host:${uri.port}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOauthBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(R.drawable.ic_chevron_left)

        URL = intent.getStringExtra(OAUTH_URL)
        resultCode = intent.getIntExtra(RESULT_CODE, 0)
    }

    override fun onResume() {
        super.onResume()
        binding.webview.apply {
            settings.apply {
                javaScriptEnabled = true
                setSupportZoom(true)
            }

            // The WebView's url is null only before its first load, so resuming again does not
            // reload the page.
            if (url == null) URL?.also { loadUrl(it) }

            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    pageOrigin = originOf(url)
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    Timber.d("Url is $url")

                    // Redirect handling happens when the page finishes loading, not when it
                    // starts.
                    if (Uri.parse(url).scheme == "hedphonesauth") {
                        // authentication finished (redirected to our app)
                        if (url.contains("?code=")) {
                            // If there's a code attached, pass it back.
                            val uri = Uri.parse(url)
                            intent.putExtra(CODE, uri.getQueryParameter(CODE))
                        }

                        setResult(resultCode, intent)
                        finish()
                    }
                }
            }

            addJavascriptInterface(object {
                @JavascriptInterface
                fun login(username: String, password: String) {
                    // Blank credentials are ignored and the page stays open.
                    if (username.isBlank() || password.isBlank()) {
                        return
                    }

                    val expectedOrigin = originOf(URL)
                    if (expectedOrigin == null || pageOrigin != expectedOrigin) {
                        return
                    }

                    // A fresh intent carries only username and password, unlike the redirect path,
                    // which returns the starting intent with its extras.
                    setResult(resultCode, Intent().apply {
                        putExtra("username", username)
                        putExtra("password", password)
                    })
                    finish()
                }
            }, OAUTH)
        }
    }
}
