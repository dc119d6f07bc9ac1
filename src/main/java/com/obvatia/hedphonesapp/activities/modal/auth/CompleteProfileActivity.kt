/*
 * Lets a user optionally pick an avatar and a display name, then moves on to the setup priming
 * screen. The layout is bound to two observable fields, imageUri and displayName, and the picker
 * result fills imageUri. Pressing continue validates the name, uploads the picture first if one
 * was chosen, then sends the name if it is non-empty, and finally starts SetupPrimingActivity and
 * finishes this screen. The binding's loading flag stays set across the chained requests and is
 * cleared on each failure or just before proceeding.
 */
package com.obvatia.hedphonesapp.activities.modal.auth

import android.content.Intent
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.ObservableField
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.esafirm.imagepicker.features.ImagePicker
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.setup.SetupPrimingActivity
import com.obvatia.hedphonesapp.common.Constants
import com.obvatia.hedphonesapp.custom.activities.BaseActivity
import com.obvatia.hedphonesapp.custom.extensions.scaleBitmap
import com.obvatia.hedphonesapp.custom.extensions.setToolbar
import com.obvatia.hedphonesapp.custom.extensions.showCancelableMessage
import com.obvatia.hedphonesapp.custom.extensions.shake
import com.obvatia.hedphonesapp.databinding.ActivityCompleteProfileBinding
import com.obvatia.hedphonesapp.enums.HEDAPIError
import com.obvatia.hedphonesapp.enums.HEDAnalyticsEventType
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CompleteProfileActivity : BaseActivity() {

    lateinit var binding: ActivityCompleteProfileBinding

    /**
     * Stays false until the first continue press, so no error appears while the user is first
     * typing; nothing sets it back to false afterwards.
     */
    private var activeValidate = false
    private lateinit var displayNameInputLayout: TextInputLayout

    var imageUri = ObservableField<Uri>()
    val displayName = ObservableField("")


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityCompleteProfileBinding.inflate(layoutInflater)

        binding.imageUri = imageUri

        binding.displayName = displayName


        binding.profileUserImage.viewCircle.setOnClickListener {
            onAddPhotoClicked()
        }

        setContentView(binding.root)

        binding.buttonContinue.button.setOnClickListener {
            onContinueClicked()
        }

        /***** TEXT VALIDATION *****/
        displayNameInputLayout = binding.inputlayoutDisplayName

        displayNameInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Live revalidation on each keystroke happens only after continue has been pressed
                // once, so a corrected name clears its error at once.
                if (activeValidate) validateName()
            }

            override fun afterTextChanged(s: Editable?) { }
        })

        setToolbar()
    }

    private fun onAddPhotoClicked() {
        // Allows a single image; the pick comes back through onActivityResult.
        ImagePicker.create(this)
        .single()
        .start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {

        // Only picker results are handled here; any other request result goes to the base class.
        if (ImagePicker.shouldHandle(requestCode, resultCode, intent)) {
            val image = ImagePicker.getFirstImageOrNull(intent)
            imageUri.set(image.uri)

            // Shows the chosen image in the circle view right away; nothing is uploaded until
            // continue is pressed.
            Glide.with(this).load(imageUri.get()).into(binding.profileUserImage.viewCircle)

        } else {
            super.onActivityResult(requestCode, resultCode, intent)
        }
    }

    fun onContinueClicked() {

        activeValidate = true
        // An empty name counts as valid, so the user may skip entering a name.
        val valid = validateName()

        if(!valid){ //invalid case
            displayNameInputLayout.shake()
        }
        else {
            // The picture always goes first; its success handler then chains into updateName or
            // proceed.
            if (imageUri.get() != null) {
                updatePicture()
            } else {
                val name = displayName.get()
                // With no picture and no name there is nothing to send, so the screen moves on
                // without showing loading.
                if (name.isNullOrEmpty()) {
                    proceed()
                } else {
                    binding.loading = true
                    updateName()
                }
            }
        }
    }

    private fun updatePicture() {
        binding.loading = true
        imageUri.get()?.let{uri ->
            lifecycleScope.launch(Dispatchers.IO) {
                // Decoding runs on the IO dispatcher; on failure it switches to Main to clear
                // loading and show the avatar error, then leaves the coroutine without uploading.
                val bitmap = try {
                    ImageDecoder.decodeBitmap(ImageDecoder.createSource(contentResolver, uri))
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        binding.loading = false
                        showCancelableMessage(getString(R.string.avatar_error))
                    }
                    return@launch
                }
                // The decoded bitmap is passed to scaleBitmap with 400 and 400 before upload.
                val picture = scaleBitmap(bitmap, 400, 400)
                HEDAPIManager.shared.updatePicture(picture, object : HEDAPIManager.APIRequestListener() {
                    override fun onSuccess(data: JsonObject) {
                        // The analytics event is sent only after a successful picture upload; when
                        // a name follows, loading stays set and updateName clears it.
                        sendProfileEvent()
                        val name = displayName.get()
                        if (name.isNullOrEmpty()) {
                            binding.loading = false
                            proceed()
                        } else {
                            updateName()
                        }
                    }

                    override fun onFail(e: Exception) {
                        binding.loading = false
                        var errorMessage = getString(R.string.avatar_error)
                        // A MailNotValidated API error gets its own message; every other failure
                        // shows the generic avatar error.
                        if (e is HEDAPIManager.HEDAPIException && e.error == HEDAPIError.MailNotValidated) {
                            errorMessage = getString(R.string.mail_not_validated)
                        }
                        showCancelableMessage(errorMessage)
                    }
                })
            }
        }
    }

    private fun validateName(): Boolean {
        // Clears any earlier error first, so a name that now passes no longer shows the old
        // message.
        displayNameInputLayout.error = null

        val name: String = displayNameInputLayout.editText?.text.toString()
        val nameLen: Int = name.length

        // Only a non-empty name shorter than MIN_NAME_LENGTH fails: length 0 passes, lengths 1 up
        // to MIN_NAME_LENGTH minus 1 fail, and any longer name passes, since there is no upper
        // limit.
        if (nameLen > 0 && nameLen < Constants.MIN_NAME_LENGTH) {
            displayNameInputLayout.error = getString(R.string.name_too_short)
            return false
        }
        else  {
            return true
        }
    }


    /**
     * Sends the value held in displayName, not the edit text directly; success and failure both
     * clear loading.
     */
    fun updateName() {
        val name = displayName.get()
        name?.let{
            HEDAPIManager.shared.updateName(it, object : HEDAPIManager.APIRequestListener() {
                override fun onSuccess(data: JsonObject) {
                    binding.loading = false
                    proceed()
                }

                override fun onFail(e: Exception) {
                    binding.loading = false
                    var errorMessage = getString(R.string.update_name_error)
                    // Same error mapping as the picture upload, but with the name-update message
                    // as the fallback.
                    if (e is HEDAPIManager.HEDAPIException && e.error == HEDAPIError.MailNotValidated) {
                        errorMessage = getString(R.string.mail_not_validated)
                    }
                    showCancelableMessage(errorMessage)
                }
            })
        }
    }

    fun proceed() {
        val intent = Intent(this, SetupPrimingActivity::class.java)
        startActivity(intent)
        // Finishing removes this screen from the back stack, so back from the setup screen does
        // not return here.
        finish()
    }

    override fun refreshValues() {
    }

    internal fun sendProfileEvent() {
        // The payload lists only "image" as the changed property, because this event is sent only
        // from the picture upload path.
        val analyticsData = mapOf<String, Any>("properties" to listOf("image"))
        HEDAPIManager.shared.analyticsEvent(HEDAnalyticsEventType.ProfileUpdate, null, analyticsData)
    }
}
