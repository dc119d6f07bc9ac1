/*
 * Shows either the privacy policy or the terms as a bundled HTML page in a WebView, chosen by the
 * privacyPolicy navigation argument. The page is loaded from the app assets, and the WebView
 * background is made transparent so the layout's background shows through. Where the WebView
 * supports it, forced dark rendering is matched to the app's night mode setting.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.obvatia.hedphonesapp.databinding.FragmentSettingsServiceAgreementBinding

class SettingsServiceAgreementFragment : Fragment() {

    private val args : SettingsServiceAgreementFragmentArgs by navArgs()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        val binding = FragmentSettingsServiceAgreementBinding.inflate(inflater, container, false)
        binding.isPrivacyPolicy = args.privacyPolicy
        // A privacyPolicy of true loads privacy-policy.html, and false loads terms.html, both from
        // the assets folder.
        val fileName = if (args.privacyPolicy) "privacy-policy" else "terms"
        binding.webviewContent.loadUrl("file:///android_asset/$fileName.html")
        binding.webviewContent.setBackgroundColor(Color.TRANSPARENT)

        // Handle webview dark mode
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            val settings = binding.webviewContent.settings
            // Follow-system maps to automatic darkening, and explicit night maps to forced dark.
            // Every other mode, including MODE_NIGHT_NO, turns forced dark off.
            val mode = when (AppCompatDelegate.getDefaultNightMode()) {
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> WebSettingsCompat.FORCE_DARK_AUTO
                AppCompatDelegate.MODE_NIGHT_YES -> WebSettingsCompat.FORCE_DARK_ON
                else -> WebSettingsCompat.FORCE_DARK_OFF
            }
            WebSettingsCompat.setForceDark(settings, mode)
        }

        return binding.root
    }
}
