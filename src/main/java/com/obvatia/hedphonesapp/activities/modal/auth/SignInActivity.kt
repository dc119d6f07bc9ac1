/*
 * Runs the sign-in screen, which offers login by email and password, by Google or by Facebook. The
 * email path takes two steps. The first valid submit only reveals the password field and probes
 * the address, and the probe sets newUser. That flag then picks between handing the credentials to
 * EulaActivity and logging in directly. Google results return through onActivityResult, and other
 * results are forwarded to the Facebook CallbackManager; both feed loginWithProvider, which
 * registers the user automatically on UserNotFound. Every successful path ends in login, which
 * opens either the main screen or device setup.
 */
package com.obvatia.hedphonesapp.activities.modal.auth

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Scope
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.setup.SetupPrimingActivity
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.common.Constants
import com.obvatia.hedphonesapp.custom.activities.BaseActivity
import com.obvatia.hedphonesapp.custom.extensions.addOnKeyboardVisibilityChangedListener
import com.obvatia.hedphonesapp.custom.extensions.hedApplication
import com.obvatia.hedphonesapp.custom.extensions.isMail
import com.obvatia.hedphonesapp.custom.extensions.setDoneKey
import com.obvatia.hedphonesapp.custom.extensions.setTextChangeListener
import com.obvatia.hedphonesapp.custom.extensions.setToolbar
import com.obvatia.hedphonesapp.custom.extensions.shake
import com.obvatia.hedphonesapp.custom.extensions.showCancelableMessage
import com.obvatia.hedphonesapp.databinding.ActivitySignInBinding
import com.obvatia.hedphonesapp.enums.HEDAPIError
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager.HEDAPIException
import com.obvatia.hedphonesapp.model.common.Common
import com.obvatia.hedphonesapp.model.common.ProviderSession
import java.util.UUID
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * The activity is its own OnConnectionFailedListener because onCreate passes it to
 * enableAutoManage, so Google client connection failures arrive in onConnectionFailed.
 */
class SignInActivity : BaseActivity(), GoogleApiClient.OnConnectionFailedListener {
    private lateinit var binding: ActivitySignInBinding
    private lateinit var emailInputLayout: TextInputLayout
    private lateinit var passwordInputLayout: TextInputLayout
    private lateinit var googleApiClient: GoogleApiClient
    private lateinit var callbackManager: CallbackManager
    /**
     * Assigned only in submit and onNeedHelpClicked, so reading it before either runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var email: String
    /**
     * A field's flag turns true once that field fails validation, so later edits re-validate live;
     * until then, edits only clear the error. submit resets both flags before validating again.
     */
    var emailActiveValidate = false
    var passwordActiveValidate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignInBinding.inflate(layoutInflater)
        setContentView(binding.root)

        emailInputLayout = binding.inputlayoutEmail
        passwordInputLayout = binding.inputlayoutPassword
        // Starts by assuming an existing account until refreshEmailStatus learns otherwise; this
        // flag also chooses which password rule validatePassword applies.
        binding.newUser = false

        binding.buttonFacebook.button.setOnClickListener { facebookAuth() }
        binding.buttonGoogle.button.setOnClickListener { googleAuth() }

        binding.buttonContinue.button.setOnClickListener { submit() }

        // The address is re-probed on each edit only while the password field is visible, so
        // newUser tracks the address that will actually be submitted.
        emailInputLayout.editText?.setTextChangeListener {
            if (emailActiveValidate) validateEmail() else emailInputLayout.error = null
            if (binding.showPassword) {
                refreshEmailStatus()
            }
        }
        // Once the password field is shown, Done moves focus to it; before that, Done acts like
        // Continue, which is what reveals the field.
        emailInputLayout.editText?.setDoneKey {
            if (binding.showPassword) {
                passwordInputLayout.editText?.requestFocus()
            } else {
                submit()
            }
        }

        passwordInputLayout.editText?.setDoneKey { submit() }
        passwordInputLayout.editText?.setTextChangeListener {
            if (passwordActiveValidate) validatePassword() else passwordInputLayout.error =
                null
        }

        // Keeps the Continue button above the keyboard; post defers the scroll until the layout
        // has resized for the keyboard.
        addOnKeyboardVisibilityChangedListener({ visible ->
            if (visible) {
                binding.scrollviewSignin.post {
                    binding.scrollviewSignin.smoothScrollTo(0, binding.buttonContinue.root.bottom)
                }
            }
        })

        setToolbar()

        // Requesting an ID token for the server client ID makes the returned account carry the
        // idToken that onActivityResult sends to loginWithProvider.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(Scope(Scopes.EMAIL), Scope(Scopes.PROFILE))
                .requestIdToken(GOOGLE_SERVER_CLIENT_ID)
                .build()
        // enableAutoManage ties the client's connect and disconnect to this activity's lifecycle.
        googleApiClient = GoogleApiClient.Builder(this)
            .enableAutoManage(this, this)
            .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
            .build()

        // callbackManager must exist before facebookAuth runs, because onActivityResult forwards
        // every non-Google result to it.
        FacebookSdk.sdkInitialize(applicationContext)
        callbackManager = CallbackManager.Factory.create()
    }

    private fun submit() {
        // Also stops the Done keys from submitting while the button is disabled.
        if (!binding.buttonContinue.button.isEnabled) return
        emailActiveValidate = false
        passwordActiveValidate = false
        if (!validateEmail()) {
            emailInputLayout.shake()
            return
        }
        // The first valid submit stops here after revealing the password field and starting the
        // probe; only a second submit reads the password and continues.
        if (!binding.showPassword) {
            binding.showPassword = true
            refreshEmailStatus()
            passwordInputLayout.editText?.requestFocus()
            binding.scrollviewSignin.post {
                binding.scrollviewSignin.smoothScrollTo(
                    0,
                    binding.buttonContinue.root.bottom
                )
            }
            return
        }

        email = emailInputLayout.editText?.text.toString()
        val password = passwordInputLayout.editText?.text.toString()
        if (!validatePassword()) {
            passwordInputLayout.shake()
            return
        }
        // New users make no request here; the credentials travel to EulaActivity as extras.
        if (binding.newUser) {
            val intent = Intent(this, EulaActivity::class.java)
            intent.putExtra("email", email)
            intent.putExtra("password", password)
            startActivity(
                intent,
                ActivityOptions.makeCustomAnimation(
                    this,
                    R.anim.slide_in_right, R.anim.slide_out_left
                ).toBundle()
            )
        } else {
            // Shows the email spinner until login or onFail clears it.
            binding.loadingEmail = true
            val parameters: HashMap<String, Any> = hashMapOf("email" to email, "password" to password)
            HEDAPIManager.shared.login(parameters, object: HEDAPIManager.APIRequestListener() {
                override fun onSuccess(data: JsonObject) {
                    login(data)
                }

                override fun onFail(e: Exception) {
                    binding.loadingEmail = false
                    // Maps API errors to field messages: UserNotFound and InvalidPassword get
                    // their own text, and everything else, including non-API exceptions, gets the
                    // generic message, shown under the password field.
                    val error: String = when (e) {
                        is HEDAPIException -> {
                            when (e.error) {
                                HEDAPIError.UserNotFound -> getString(R.string.login_error_not_found)
                                HEDAPIError.InvalidPassword -> getString(R.string.login_error_invalid_password)
                                else -> getString(R.string.login_error_occurred)
                            }
                        }
                        else -> getString(R.string.login_error_occurred)
                    }
                    passwordInputLayout.error = error
                }
            })
        }
    }

    /**
     * On failure this sets emailActiveValidate, so each later edit re-checks the address until
     * submit resets the flag.
     */
    private fun validateEmail(): Boolean {
        if (!emailInputLayout.editText?.text.toString().isMail()) {
            emailActiveValidate = true
            emailInputLayout.error = getString(R.string.error_invalid_email)
            return false
        }
        emailInputLayout.error = null
        return true
    }

    /**
     * Sends a login with the typed address and an empty password and reads only the kind of
     * failure. UserNotFound marks a new user, and InvalidPassword marks an existing one. Other API
     * errors leave newUser unchanged, and non-API exceptions show the generic error on the email
     * field. Success does nothing.
     */
    private fun refreshEmailStatus() {
        val probedEmail = emailInputLayout.editText?.text.toString()
        val parameters: HashMap<String, Any> = hashMapOf(
            "email" to probedEmail,
            "password" to ""
        )
        HEDAPIManager.shared.login(parameters, object: HEDAPIManager.APIRequestListener() {
            override fun onSuccess(data: JsonObject) {}
            override fun onFail(e: Exception) {
                // Answers for an address that is no longer in the field are ignored.
                if (emailInputLayout.editText?.text.toString() != probedEmail) return
                when (e) {
                    is HEDAPIException -> {
                        when (e.error) {
                            HEDAPIError.UserNotFound -> {
                                binding.newUser = true
                            }
                            HEDAPIError.InvalidPassword -> {
                                binding.newUser = false
                            }
                            else -> {}
                        }
                    }
                    else -> {
                        emailInputLayout.error = getString(R.string.login_error_occurred)
                    }
                }
            }
        })
    }

    private fun validatePassword(): Boolean {
        val m: Matcher
        val password = passwordInputLayout.editText?.text.toString()
        if (binding.newUser) {
            // A new password needs at least one letter, one digit and one of @$!%*#?&, may use
            // only those characters, and must be 8 or more long. For example, "abc12345" fails for
            // lack of a special character, while "abc1234!" passes.
            val pattern = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)(?=.*[@\$!%*#?&])[A-Za-z\\d@\$!%*#?&]{8,}$")
            m = pattern.matcher(password)
            if (!m.matches()) {
                passwordActiveValidate = true
                passwordInputLayout.error = getString(R.string.invalid_password_format)
                return false
            }
        } else {
            // Existing accounts are checked only for minimum length; the constant is both the
            // plural count and the number formatted into the message.
            if (password.length < Constants.MIN_PASSWORD_LENGTH) {
                passwordActiveValidate = true
                passwordInputLayout.error =
                    resources.getQuantityString(
                        R.plurals.error_min_password,
                        Constants.MIN_PASSWORD_LENGTH,
                        Constants.MIN_PASSWORD_LENGTH
                    )
                return false
            }
        }
        passwordInputLayout.error = null
        return true
    }

    /**
     * Passes whatever text is in the email field, even an empty or invalid address, to the
     * recovery screen.
     */
    fun onNeedHelpClicked(v: View) {
        email = emailInputLayout.editText?.text.toString()
        val intent = Intent(this, RecoverPasswordActivity::class.java)
        intent.putExtra("email", email)
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A null result falls back to status code 0, which is not SIGN_IN_CANCELLED, so it shows
        // the general Google error rather than the cancel message.
        if (requestCode == REQUEST_GOOGLE_SIGN_IN) {
            val result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent)
            if (result != null && result.isSuccess) {
                loginWithProvider(Common.LoginProvider.Google, result.signInAccount?.idToken, null)
            } else {
                binding.loadingGoogle = false
                val message: String = if ((result?.status?.statusCode
                        ?: 0) == GoogleSignInStatusCodes.SIGN_IN_CANCELLED
                ) {
                    getString(R.string.error_auth_canceled)
                } else {
                    getString(R.string.error_auth_google)
                }
                showCancelableMessage(message)
            }
        } else {
            // Non-Google request codes go to the Facebook CallbackManager, which fires the
            // callback registered in facebookAuth.
            callbackManager.onActivityResult(requestCode, resultCode, intent)
        }
    }

    /**
     * Shared end point of the email, Google and Facebook logins. The response goes to
     * hedApplication.login, and then the device list decides the next screen. finishAffinity
     * removes the sign-in screens from the back stack, so Back cannot return to them.
     */
    fun login(data: JsonObject) {
        hedApplication.login(data)
        // Users with a registered device go straight to the main screen
        HEDAPIManager.shared.getDevices(object: HEDAPIManager.APIRequestListener() {
            override fun onSuccess(data: JsonObject) {
                binding.loadingGoogle = false
                binding.loadingFacebook = false
                binding.loadingEmail = false
                // The safe cast treats a missing "devices" field or one that is not an array as
                // zero devices, which leads to SetupPrimingActivity.
                val devices: JsonArray? = data.get("devices") as? JsonArray
                val nextActivity: Class<*> = if ((devices?.size() ?: 0) > 0) {
                    MainActivity::class.java
                } else {
                    SetupPrimingActivity::class.java
                }
                startActivity(Intent(this@SignInActivity, nextActivity))
                finishAffinity()
            }

            // A failed device fetch is treated like having no devices and goes to setup.
            override fun onFail(e: Exception) {
                binding.loadingGoogle = false
                binding.loadingFacebook = false
                binding.loadingEmail = false
                startActivity(Intent(this@SignInActivity, SetupPrimingActivity::class.java))
                finishAffinity()
            }
        })
    }

    /**
     * The access token wins when both values are given; if both are null, the session carries
     * neither.
     */
    private fun generateSession(token: String?, authorizationCode: String?): ProviderSession {
        val session = ProviderSession()
        if (token != null) {
            session.accessToken = token
        } else if (authorizationCode != null) {
            session.authorizationCode = authorizationCode
        }
        return session
    }

    /**
     * UserNotFound starts automatic registration; other API errors show a message naming the
     * provider; non-API failures only stop the spinners and show no message.
     */
    private fun loginWithProvider(provider: Common.LoginProvider, token: String?, authorizationCode: String?) {
        val session = generateSession(token, authorizationCode)
        HEDAPIManager.shared.loginWithProvider(provider, session, object: HEDAPIManager.APIRequestListener() {
            override fun onSuccess(data: JsonObject) {
                login(data)
            }

            override fun onFail(e: Exception) {
                if (e is HEDAPIException) {
                    if (e.error == HEDAPIError.UserNotFound) {
                        // A random UUID gives each automatic registration a fresh username.
                        val username = UUID.randomUUID().toString()
                        registerWithProvider(provider, username, session)
                    } else {
                        binding.loadingGoogle = false
                        binding.loadingFacebook = false
                        showCancelableMessage(getString(R.string.login_error_provider, provider))
                    }
                } else {
                    binding.loadingGoogle = false
                    binding.loadingFacebook = false
                }
            }
        })
    }

    /**
     * On success this joins the same login path; on failure it clears both provider spinners and
     * shows a message.
     */
    private fun registerWithProvider(provider: Common.LoginProvider, username: String, session: ProviderSession) {
        HEDAPIManager.shared.registerWithProvider(provider, username, session, object: HEDAPIManager.APIRequestListener() {
            override fun onSuccess(data: JsonObject) {
                login(data)
            }

            override fun onFail(e: Exception) {
                binding.loadingGoogle = false
                binding.loadingFacebook = false
                var err: String = if (e is HEDAPIException) {
                    if (e.error == HEDAPIError.UserAlreadyRegistered) {
                        getString(R.string.login_error_not_found)
                    } else {
                        getString(R.string.login_error_provider, provider)
                    }
                } else {
                    getString(R.string.login_error_provider, provider)
                }
                showCancelableMessage(err)
            }
        })
    }

    /**
     * Signing out first clears the last chosen account, so the picker appears again; the result
     * returns in onActivityResult under REQUEST_GOOGLE_SIGN_IN.
     */
    fun googleAuth() {
        binding.loadingGoogle = true
        Auth.GoogleSignInApi.signOut(googleApiClient)
        val signIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient)
        startActivityForResult(signIntent, REQUEST_GOOGLE_SIGN_IN)
    }

    /**
     * logOut drops any cached Facebook session so a fresh login runs; the callback fires only
     * because onActivityResult forwards results to callbackManager.
     */
    fun facebookAuth() {
        binding.loadingFacebook = true
        val loginManager = LoginManager.getInstance()
        loginManager.logOut()
        loginManager.logInWithReadPermissions(this, listOf("public_profile", "email", "user_friends"))
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                loginWithProvider(Common.LoginProvider.Facebook, loginResult.accessToken.token, null)
            }

            override fun onCancel() {
                binding.loadingFacebook = false
                val err = getString(R.string.error_auth_canceled)
                showCancelableMessage(err)
            }

            override fun onError(error: FacebookException) {
                binding.loadingFacebook = false
                val err = getString(R.string.error_auth_facebook)
                showCancelableMessage(err)
            }
        })
    }

    /**
     * Shows the Google error only; the loadingGoogle spinner is left as it is.
     */
    override fun onConnectionFailed(c: ConnectionResult) {
        val err = getString(R.string.error_auth_google)
        showCancelableMessage(err)
    }

    override fun refreshValues() {
    }

    companion object {
        /**
         * Passed to requestIdToken, so Google issues ID tokens whose audience is this client ID.
         */
        const val GOOGLE_SERVER_CLIENT_ID = "YOUR_GOOGLE_SERVER_CLIENT_ID.apps.googleusercontent.com"
        /**
         * onActivityResult matches this code; any other request code is treated as a Facebook
         * result.
         */
        const val REQUEST_GOOGLE_SIGN_IN = 2
    }
}
