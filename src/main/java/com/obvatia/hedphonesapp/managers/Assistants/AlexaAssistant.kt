/*
 * Runs the Login with Amazon authorization for the alexa:all scope and reacts to its outcome in
 * the hosting activity. The constructor registers the listener before loginWithAmazon can send a
 * request, so every result has a handler. onResume forwards the host's resume to the request
 * context so pending results can be delivered. Success shows a message, logs an analytics start
 * event and later refreshes the assistant status characteristic over Bluetooth; cancel and error
 * only show messages.
 */
package com.obvatia.hedphonesapp.managers.Assistants

import com.amazon.identity.auth.device.AuthError
import com.amazon.identity.auth.device.api.authorization.AuthCancellation
import com.amazon.identity.auth.device.api.authorization.AuthorizationManager
import com.amazon.identity.auth.device.api.authorization.AuthorizeListener
import com.amazon.identity.auth.device.api.authorization.AuthorizeRequest
import com.amazon.identity.auth.device.api.authorization.AuthorizeResult
import com.amazon.identity.auth.device.api.authorization.ScopeFactory
import com.amazon.identity.auth.device.api.workflow.RequestContext
import com.obvatia.hedphonesapp.custom.activities.BaseActivity
import com.obvatia.hedphonesapp.custom.extensions.showCancelableMessage
import com.obvatia.hedphonesapp.enums.HEDAnalyticsEventState
import com.obvatia.hedphonesapp.enums.HEDAnalyticsEventType
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Class that handles the Amazon Alexa Assistant.
 * @constructor
 * Creates an AlexaAssistant which is responsible for rendering the Amazon login experience.
 * @property requestContext RequestContext
 */
class AlexaAssistant(private val requestContext: RequestContext) {
    /**
     * The cast is done on every access and throws if the request context was not built from a
     * BaseActivity.
     */
    val activity: BaseActivity get() = requestContext.context as BaseActivity
    /**
     * This is sent with the plain method, so the challenge equals the verifier: whoever redeems
     * the authorization code must present this same string.
     */
    private val codeChallenge: String get() = "YOUR_CODE_CHALLENGE"
    private val productDsn: String get() = "YOUR_PRODUCT_DSN"
    private val productId: String get() = "YOUR_PRODUCT_ID"

    fun onResume() {
        requestContext.onResume()
    }

    init {
        Timber.tag("HED-Unity Assistant").d("Starting auth")
        requestContext.registerListener(object : AuthorizeListener() {
            override fun onSuccess(result: AuthorizeResult?) {
                Timber.tag("HED-Unity Assistant").d("Got result $result")
                // Timeline on success: the message appears at about 1 s, the analytics event is
                // sent right after it, and the status refresh follows about 3 s later, roughly 4 s
                // in.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(1000)
                    activity.showCancelableMessage("Unity Assistant is enabled. Ask Unity to start Unity Assitant!")

                    try {
                        HEDAPIManager.shared.analyticsEvent(
                            HEDAnalyticsEventType.AlexaSession,
                            HEDAnalyticsEventState.Start,
                            hashMapOf<String?, Any?>()
                        )

                        // The refresh runs in its own coroutine so the outer block does not wait.
                        // Its inner try swallows Bluetooth failures, which the outer catch could
                        // not see anyway because launch returns at once.
                        CoroutineScope(Dispatchers.Main).launch {
                            delay(3000)

                            try {
                                HEDBluetoothManager.shared.refreshValue(HEDBluetoothManager.HEDCharacteristic.UnityAssistantStatus)
                            } catch (_: Exception) {
                            }
                        }
                    } catch (e: Exception) {
                        // Only failures thrown directly by the analytics call, or by starting the
                        // refresh, arrive here.
                        Timber.tag("HED-Unity Assistant").d("Unable to send Unity Assistant parameters $e")
                    }
                }
            }

            override fun onCancel(cause: AuthCancellation?) {
                Timber.tag("HED-Unity Assistant").d("On cancel")
                CoroutineScope(Dispatchers.Main).launch {
                    delay(1000)
                    activity.showCancelableMessage("User cancelled the Amazon login process")
                }
            }

            override fun onError(ae: AuthError?) {
                Timber.tag("HED-Unity Assistant").d("On error")
                CoroutineScope(Dispatchers.Main).launch {
                    delay(1000)
                    activity.showCancelableMessage("There was an error logging in with Amazon")
                }            }

        })
    }

    /**
     * Initiates the Login with Amazon process.
     */
    fun loginWithAmazon() {

        // The nesting gives scope data shaped as productInstanceAttributes holding
        // deviceSerialNumber, alongside productID.
        val scopeData = JSONObject()
        val productInstanceAttributes = JSONObject()
        try {
            productInstanceAttributes.put("deviceSerialNumber", productDsn)
            scopeData.put("productInstanceAttributes", productInstanceAttributes)
            scopeData.put("productID", productId)
            // authorize returns no result itself; success, cancel or error arrives later through
            // the listener registered in init.
            AuthorizationManager.authorize(
                AuthorizeRequest.Builder(requestContext)
                    .addScope(ScopeFactory.scopeNamed("alexa:all", scopeData))
                    .forGrantType(AuthorizeRequest.GrantType.AUTHORIZATION_CODE)
                    .withProofKeyParameters(codeChallenge, "plain").build()
            )
        } catch (e: JSONException) {
            // If any put fails, authorize is skipped and the user sees no message.
            Timber.tag("HED-Unity Assistant").d("Got exception $e")
        }
    }

    companion object {
        /**
         * This always reports NotConfigured, whatever the outcome of the login above.
         */
        val status: HEDBluetoothManager.AlexaAssistantStatus
            get() = HEDBluetoothManager.AlexaAssistantStatus.NotConfigured

    }
}
