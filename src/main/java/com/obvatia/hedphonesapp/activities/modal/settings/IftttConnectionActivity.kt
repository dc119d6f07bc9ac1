/*
 * Shows an IFTTT connection passed in the launching intent and wires the IFTTT ConnectButton to
 * it. onCreate fills in the text and sets up the button with the current email, a redirect URI and
 * a credentials provider backed by a token in default shared preferences. onNewIntent stores the
 * token from the returned result and hands the result to the button. clearCache drops the stored
 * token.
 */
package com.obvatia.hedphonesapp.activities.modal.settings

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import androidx.preference.PreferenceManager
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.custom.activities.BaseActivity
import com.obvatia.hedphonesapp.custom.extensions.hedApplication
import com.obvatia.hedphonesapp.custom.extensions.setToolbar
import com.obvatia.hedphonesapp.databinding.ActivityIftttConnectionBinding
import com.obvatia.hedphonesapp.model.IftttConnection
import com.ifttt.connect.ui.ConnectButton
import com.ifttt.connect.ui.ConnectResult
import com.ifttt.connect.ui.CredentialsProvider

class IftttConnectionActivity : BaseActivity() {
  private lateinit var binding: ActivityIftttConnectionBinding
  private lateinit var preferences: SharedPreferences

  override fun refreshValues() = Unit

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityIftttConnectionBinding.inflate(layoutInflater)
    setContentView(binding.root)

    setToolbar(R.drawable.ic_close, false)
    preferences = PreferenceManager.getDefaultSharedPreferences(this)

    // Without the extra, the method returns before the button is configured, but binding and
    // preferences are already set, so onNewIntent can still use them.
    val connection: IftttConnection = intent.getParcelableExtra(EXTRA_CONNECTION) ?: return

    binding.connectionTitle.setText(connection.title)
    binding.connectionDescription.setText(connection.description)

    val configuration =
        ConnectButton.Configuration.newBuilder(
                hedApplication.currentEmail ?: "",
                Uri.parse(IFTTT_REDIRECT_URL))
            .withConnectionId(connection.id)
            .withCredentialProvider(
                object : CredentialsProvider {
                  // The token is read each time the button asks, so a token saved by onNewIntent
                  // is picked up on the next request.
                  override fun getUserToken(): String? = preferences.getString(
                          PREFERENCE_IFTTT_TOKEN,
                          null)

                  override fun getOAuthCode(): String = ""
                })
            .build()

    binding.connectButton.setup(configuration)
    // Masks the UI mode down to its night bits and compares them with a fixed value to choose
    // dark-background styling.
    binding.connectButton.setOnDarkBackground(
        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == 0x20)
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)

    val result = ConnectResult.fromIntent(intent)
    // A null result or null token removes the key, since SharedPreferences treats putting a null
    // string as a removal.
    preferences.edit().putString(PREFERENCE_IFTTT_TOKEN, result?.userToken).apply()
    binding.connectButton.setConnectResult(result)
  }

  companion object {
    const val EXTRA_CONNECTION = "EXTRA_CONNECTION"

    private const val IFTTT_REDIRECT_URL = "hedphonesauth://ifttt"
    private const val PREFERENCE_IFTTT_TOKEN = "ifttt_token"

    /**
     * Clears the same key the credentials provider reads, so getUserToken returns null afterwards.
     */
    fun clearCache(context: Context) {
      PreferenceManager.getDefaultSharedPreferences(context)
          .edit()
          .remove(PREFERENCE_IFTTT_TOKEN)
          .apply()
    }
  }
}
