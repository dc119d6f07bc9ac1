/*
 * Lets the user change their password: two text fields are checked as the user types, and a save
 * action sends the old and new password to HEDAPIManager. Checking runs in two modes, switched by
 * activeValidate. Before the first save attempt, the button only needs both fields to be
 * non-empty. After it, every keystroke re-runs the field rules, and the button follows the layout
 * errors. The ObservableBooleans are handed to the binding, so the layout reflects the enabled and
 * progress state.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.custom.extensions.setDoneKey
import com.obvatia.hedphonesapp.custom.extensions.showCancelableMessage
import com.obvatia.hedphonesapp.custom.extensions.shake
import com.obvatia.hedphonesapp.databinding.FragmentSettingsPasswordBinding
import com.obvatia.hedphonesapp.enums.HEDAPIError
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager

class SettingsPasswordFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through a safe call
     * and does nothing once the view is gone.
     */
    private var binding: FragmentSettingsPasswordBinding? = null
    private var isButtonEnabled = ObservableBoolean(false)
    private var showProgress = ObservableBoolean(false)
    /**
     * False until the first save attempt. onSaveClicked sets it to true, and nothing in this class
     * sets it back.
     */
    var activeValidate = false

    /**
     * Marks the current password field as empty or not, then also re-runs validateNewPassword,
     * because the new-password rule compares against this field. Returns true when the current
     * field has no error.
     */
    private val validateCurrentPassword = {
        binding?.currentPasswordLayout?.apply {
            error = if (binding?.currentPasswordLayout?.editText?.text?.isEmpty() == true) getString(R.string.settings_password_not_empty) else null
        }
        validateNewPassword()

        binding?.currentPasswordLayout?.error == null
    }

    private val validateNewPassword = {
        var newPasswordError: String? = null
        val newPassword = binding?.newPasswordLayout?.editText?.text.toString()
        val passwordRegex = "^(?=.*[A-Za-z])(?=.*\\d)(?=.*[@\$!%*#?&])[A-Za-z\\d@\$!%*#?&]{8,}\$".toRegex()
        if (!passwordRegex.matches(newPassword)) {
            newPasswordError = getString(R.string.create_password_requirements)
        }

        val currentPassword = binding?.currentPasswordLayout?.editText?.text.toString()
        val confirmPassword = binding?.newPasswordLayout?.editText?.text.toString()
        if (currentPassword == confirmPassword && newPasswordError == null) {
            newPasswordError = getString(R.string.settings_password_matching_error)
        }

        binding?.newPasswordLayout?.error = newPasswordError

        binding?.newPasswordLayout?.error == null
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSettingsPasswordBinding.inflate(inflater, container, false)

        binding?.settingsPasswordFragment = this
        binding?.isButtonEnabled = isButtonEnabled
        binding?.showProgress = showProgress

        // Each field gets its own validator, but both listeners decide the button from both
        // fields' errors.
        addTextChangeListener(binding?.currentPasswordLayout, validateCurrentPassword)
        addTextChangeListener(binding?.newPasswordLayout, validateNewPassword)

        // Pressing the done key on the new password field behaves like tapping save.
        binding?.inputtextNewPassword?.setDoneKey {
            onSaveClicked()
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun addTextChangeListener(
        inputLayout: TextInputLayout?,
        validationLambda: () -> Boolean
    ) {
        inputLayout?.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            // Before the first save, the button only tracks whether both fields have text; for
            // example, lengths 3 and 0 keep it disabled. After it, the field's validator sets its
            // error, and the button is enabled only when neither layout shows an error.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (activeValidate) {
                    validationLambda()
                    isButtonEnabled.set(binding?.currentPasswordLayout?.error == null && binding?.newPasswordLayout?.error == null)
                } else {
                    val currentPassword = binding?.currentPasswordLayout?.editText?.text?.length ?: 0
                    val newPassword = binding?.newPasswordLayout?.editText?.text?.length ?: 0
                    val allFilled = ( currentPassword > 0 && newPassword > 0)
                    isButtonEnabled.set(allFilled)
                }
            }
        })
    }

    // region Actions
    fun onSaveClicked() {
        activeValidate = true
        // The let only runs when the layout exists. With no binding, this check is false and
        // control continues to the isButtonEnabled check.
        if (binding?.newPasswordLayout?.let { !validateNewPassword() } == true) {
            binding?.newPasswordLayout?.shake()
            isButtonEnabled.set(false)

            return
        }

        // Sends the request only when the button state allows it, and that state depends on
        // whichever validation mode last updated it.
        if (isButtonEnabled.get()) {
            val oldPassword = binding?.currentPasswordLayout?.editText?.text.toString()
            val newPassword = binding?.newPasswordLayout?.editText?.text.toString()

            // The new password is sent twice, under password and password_match.
            val payload = hashMapOf(
                "password_old" to oldPassword,
                "password" to newPassword,
                "password_match" to newPassword
            )
            // Disabling the button and showing progress before the call blocks a second submission
            // until a callback restores them.
            isButtonEnabled.set(false)
            showProgress.set(true)
            HEDAPIManager.shared.changePassword(payload, object : HEDAPIManager.APIRequestListener() {
                override fun onSuccess(data: JsonObject) {
                    (activity as? MainActivity)?.showCancelableMessage(getString(R.string.settings_change_password_success_message))
                    showProgress.set(false)
                    isButtonEnabled.set(true)
                }

                override fun onFail(e: Exception) {
                    // An InvalidPassword error from the server is shown on the current password
                    // field. Any other failure, including exceptions that are not HEDAPIException,
                    // shows a generic message through MainActivity when that is the host.
                    if ((e as? HEDAPIManager.HEDAPIException)?.error == HEDAPIError.InvalidPassword) {
                        binding?.currentPasswordLayout?.error =
                            getString(R.string.settings_change_password_invalid_password_error)
                    } else {
                        (activity as? MainActivity)?.showCancelableMessage(getString(R.string.settings_change_password_generic_error))
                    }
                    // Both outcomes hide progress and re-enable the button so the user can retry.
                    showProgress.set(false)
                    isButtonEnabled.set(true)
                }
            })
        }
    }
    // endregion

}
