/*
 * Asks the API to reset the password for an email address, which is prefilled from the EMAIL
 * extra. The address is checked before each request. After the first submit it is also rechecked
 * on every keystroke. On success the screen closes, and on failure the error is shown on the email
 * field.
 */
package com.obvatia.hedphonesapp.activities.modal.auth

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.custom.activities.BaseActivity
import com.obvatia.hedphonesapp.custom.extensions.isMail
import com.obvatia.hedphonesapp.custom.extensions.setDoneKey
import com.obvatia.hedphonesapp.custom.extensions.setToolbar
import com.obvatia.hedphonesapp.custom.extensions.shake
import com.obvatia.hedphonesapp.databinding.ActivityRecoverPasswordBinding
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager

class RecoverPasswordActivity : BaseActivity() {

    private lateinit var binding: ActivityRecoverPasswordBinding

    private lateinit var emailInputLayout: TextInputLayout
    /**
     * Stays false until the first submit, so typing does not show errors early, and the prefilled
     * text set in onCreate does not trigger validation.
     */
    var activeValidate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate layout
        binding = ActivityRecoverPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.buttonContinue.button.setOnClickListener { submit() }

        // Set up email text field
        emailInputLayout = binding.inputlayoutEmailAddress

        emailInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
                if (activeValidate) validateEmail()
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable) {}
        })

        // The keyboard's Done action submits the same way as the button.
        emailInputLayout.editText?.setDoneKey { submit() }

        // Setup view
        setToolbar(R.drawable.ic_chevron_left)

        binding.inputtextEmailAddress.setText(intent.getStringExtra(EMAIL) ?: "")
    }

    private fun submit() {
        activeValidate = true

        // An invalid address shakes the field and sends no request.
        if (!validateEmail()) {
            emailInputLayout.shake()
        } else {
            binding.loading = true
            HEDAPIManager.shared.resetPassword(binding.inputlayoutEmailAddress.editText?.text.toString(), object : HEDAPIManager.APIRequestListener() {
                override fun onSuccess(data: JsonObject) {
                    binding.loading = false
                    finish()
                }

                override fun onFail(e: Exception) {
                    binding.loading = false
                    emailInputLayout.error = getString(R.string.reset_unsuccessful)
                }
            })
        }
    }

    private fun validateEmail(): Boolean {
        // Clears any earlier error first, so an address that is now valid removes the stale
        // message.
        emailInputLayout.error = null
        if (!emailInputLayout.editText?.text.toString().isMail()) {
            emailInputLayout.error = getString(R.string.error_invalid_email)
            return false
        }
        return true
    }

    override fun refreshValues() {

    }

    companion object {
        const val EMAIL = "email"
    }
}
