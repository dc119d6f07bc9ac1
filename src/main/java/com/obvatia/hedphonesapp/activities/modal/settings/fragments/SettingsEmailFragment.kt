/*
 * Lets the user change the account email. The field is prefilled from the application's current
 * email, validated on save, and sent through changeEmail. Validation is deferred: the text watcher
 * checks input only after the first save attempt has set activeValidate. On success the
 * application's email is updated and a message is shown. On failure an error appears under the
 * field, with a separate message for an address that is already registered.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.gson.JsonObject
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.custom.extensions.showCancelableMessage
import com.obvatia.hedphonesapp.custom.extensions.isMail
import com.obvatia.hedphonesapp.custom.extensions.requireHedApplication
import com.obvatia.hedphonesapp.custom.extensions.hedApplication
import com.obvatia.hedphonesapp.custom.extensions.setDoneKey
import com.obvatia.hedphonesapp.custom.extensions.shake
import com.obvatia.hedphonesapp.databinding.FragmentSettingsEmailBinding
import com.obvatia.hedphonesapp.enums.HEDAPIError
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager

class SettingsEmailFragment : Fragment() {

    /**
     * Valid only between onCreateView and onDestroyView. Later callbacks, such as the API
     * response, find null and skip their UI updates through the safe calls.
     */
    private var binding: FragmentSettingsEmailBinding? = null
    /**
     * False until the first save attempt, then true for the rest of the fragment's life.
     */
    private var activeValidate = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentSettingsEmailBinding.inflate(inflater, container, false).apply {
            // Seeds the binding's email variable with the application's current email.
            this.email = requireHedApplication.currentEmail
        }
        binding?.buttonSave?.setOnClickListener(this::onSaveClicked)
        binding?.inputtextEmail?.addTextChangedListener(object: TextWatcher {
            // Once activeValidate is set, every edit revalidates, so the error clears as soon as
            // the text becomes a valid address.
            override fun afterTextChanged(s: Editable) { if (activeValidate) validateEmail() }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // The keyboard's done key uses the same save path as the button.
        binding?.inputtextEmail?.setDoneKey { save() }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Returns true only when the field text passes isMail; otherwise it sets the error text.
     * Returns false when the binding is gone.
     */
    private fun validateEmail(): Boolean {
        binding?.inputlayoutEmail?.let {
            if (!it.editText?.text.toString().isMail()) {
                it.error = getString(R.string.error_invalid_email)
            } else {
                // Disabling the error hides any message left from an earlier failure.
                it.isErrorEnabled = false
                return true
            }
        }
        return false
    }

    private fun onSaveClicked(v: View) {
        save()
    }

    private fun save() {
        // Set before validating, so later edits are checked live.
        activeValidate = true
        if (!validateEmail()) {
            // Invalid input shakes the field and sends no request.
            binding?.inputlayoutEmail?.shake()
            return
        }

        // The address comes from the binding's email variable, not from the edit text.
        val email = binding?.email.toString()
        HEDAPIManager.shared.changeEmail(email, object : HEDAPIManager.APIRequestListener() {
            override fun onSuccess(data: JsonObject) {
                // The application is looked up at response time; if it is unavailable, the stored
                // email is not updated.
                hedApplication?.updateEmail(email)
                activity?.showCancelableMessage(getString(R.string.settings_change_email_success_message))
            }

            override fun onFail(e: Exception) {
                // Only HEDAPIException carries an error code. Any other exception falls through to
                // the generic message.
                val err = e as? HEDAPIManager.HEDAPIException
                if (err?.error == HEDAPIError.UserAlreadyRegistered) {
                    binding?.inputlayoutEmail?.error = getString(R.string.settings_change_email_already_in_use_error_message)
                } else {
                    binding?.inputlayoutEmail?.error = getString(R.string.settings_change_email_generic_error)
                }
            }
        })
    }

}
