/*
 * Shows the bundled terms page in a WebView inside a scroll view and keeps the accept checkbox
 * disabled until the user has scrolled to the bottom, or enables it at once when the content fits
 * without scrolling. Email and password arrive as intent extras and are sent in a register request
 * when Continue is tapped. On success the returned data logs the user in and the app moves to
 * CompleteProfileActivity. The global layout listener and onScrollChanged share the scrolledToEnd
 * flag to decide whether the checkbox is enabled.
 */
package com.obvatia.hedphonesapp.activities.modal.auth

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.ObservableBoolean
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.google.gson.JsonObject
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.setup.SetupPrimingActivity
import com.obvatia.hedphonesapp.custom.activities.BaseActivity
import com.obvatia.hedphonesapp.custom.extensions.hedApplication
import com.obvatia.hedphonesapp.custom.extensions.setToolbar
import com.obvatia.hedphonesapp.custom.extensions.showCancelableMessage
import com.obvatia.hedphonesapp.databinding.ActivityEulaBinding
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import java.util.HashMap
import java.util.UUID

class EulaActivity : BaseActivity(), ViewTreeObserver.OnScrollChangedListener {

    private lateinit var binding: ActivityEulaBinding
    private lateinit var email: String
    private lateinit var password: String
    val accepted = ObservableBoolean(false)
    /**
     * Latches to true once the bottom is reached and is never reset, so later layout passes keep
     * the checkbox enabled.
     */
    private var scrolledToEnd = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding
        binding = ActivityEulaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.buttonContinue.button.setOnClickListener { onContinueClicked() }

        // Missing extras become empty strings, which are then sent unchanged in the register
        // request.
        email = intent.getStringExtra(EMAIL) ?: ""
        password = intent.getStringExtra(PASSWORD) ?: ""

        binding.accepted = accepted

        // Setup view
        setToolbar(R.drawable.ic_chevron_left)

        binding.webviewContent.loadUrl("file:///android_asset/terms.html")
        binding.webviewContent.setBackgroundColor(Color.TRANSPARENT)

        binding.webviewContent.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

                // The WebView's height changes once the page has loaded, so a new layout pass is
                // requested and the global layout listener re-measures the content.
                binding.linearlayoutContentWrapper.requestLayout()
            }
        }

        // Maps the app's night mode onto WebView dark rendering; any mode other than YES or
        // FOLLOW_SYSTEM turns forced dark off.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            WebSettingsCompat.setForceDark(
                binding.webviewContent.settings,
                when (AppCompatDelegate.getDefaultNightMode()) {
                    AppCompatDelegate.MODE_NIGHT_YES -> WebSettingsCompat.FORCE_DARK_ON
                    AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> WebSettingsCompat.FORCE_DARK_AUTO
                    else -> WebSettingsCompat.FORCE_DARK_OFF
                }
            )
        }

        // Runs on every layout pass. The difference is viewport height minus content height, for
        // example 800 - 2400 = -1600, which is negative, so the content overflows and scrolling is
        // required.
        binding.scrollviewEulaContent.viewTreeObserver.addOnGlobalLayoutListener {
            val contentHeightDiff =
                binding.scrollviewEulaContent.measuredHeight - binding.scrollviewEulaContent.getChildAt(
                    0
                ).height
            if (contentHeightDiff < 0) {
                // Removing before adding keeps repeated layout passes from registering this
                // activity as a scroll listener more than once.
                binding.scrollviewEulaContent.viewTreeObserver.removeOnScrollChangedListener(this)
                binding.scrollviewEulaContent.viewTreeObserver.addOnScrollChangedListener(this)
                // The checkbox stays disabled unless the bottom has already been reached.
                binding.checkboxEulaAccept.isEnabled = scrolledToEnd
            } else {
                // The content fits inside the viewport, so there is nothing to scroll through.
                binding.checkboxEulaAccept.isEnabled = true
            }
        }
    }

    // Click listeners
    fun onContinueClicked() {
        // Set up request body
        binding.loading = true
        val requestBody = HashMap<String, String>()
        requestBody["email"] = email
        requestBody["password"] = password
        // The username is a random UUID, and the display name reuses the email.
        requestBody["username"] = UUID.randomUUID().toString()
        requestBody["name"] = email

        HEDAPIManager.shared.register(requestBody, object : HEDAPIManager.APIRequestListener() {
            override fun onSuccess(data: JsonObject) {
                this@EulaActivity.hedApplication.login(data)

                binding.loading = false
                val intent = Intent(this@EulaActivity, CompleteProfileActivity::class.java)
                startActivity(intent)
                // Clears this activity and the others below it in the task, so Back cannot return
                // to the sign-up flow.
                finishAffinity()
            }

            override fun onFail(e: Exception) {
                binding.loading = false
                this@EulaActivity.showCancelableMessage(getString(R.string.register_error))
            }
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Plays the reverse slide when leaving this screen.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onScrollChanged() {
        // The last child's bottom, minus the viewport height, minus the scroll offset, is at most
        // zero at the end; for example 2400 - 800 - 1600 = 0.
        if (binding.scrollviewEulaContent.getChildAt(binding.scrollviewEulaContent.childCount - 1).bottom -
            binding.scrollviewEulaContent.height -
            binding.scrollviewEulaContent.scrollY <= 0
        ) {
            scrolledToEnd = true
            binding.checkboxEulaAccept.isEnabled = true
        }
    }

    override fun refreshValues() {}

    companion object {
        const val EMAIL = "email"
        const val PASSWORD = "password"
    }
}
