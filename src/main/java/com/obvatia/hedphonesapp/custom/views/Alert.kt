/*
 * Builds a dialog from an AlertBinding layout with an optional heading, message, text input,
 * progress and up to two buttons. All setup runs in init: binding fields are set, button listeners
 * are attached, the AlertDialog is created and, by default, shown. With text input and an error
 * message, the positive button first checks that the text is not blank; on failure it shows the
 * error, disables the button and shakes the field, then rechecks on every edit. After a successful
 * positive press the entered text is available in inputText.
 */
package com.obvatia.hedphonesapp.custom.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.obvatia.hedphonesapp.custom.extensions.shake
import com.obvatia.hedphonesapp.databinding.AlertBinding

/**
 * Constructing an Alert shows it at once, unless autoShow is false. Canceling on outside
 * touch defaults to the isCancelable value.
 */
class Alert(
    context: Context,
    title: String? = null,
    message: String? = null,
    hasTextInput: Boolean = false,
    textInputError: String? = null,
    hasProgress: Boolean = false,
    positiveButtonText: String? = null,
    positiveOnClick: ((Alert) -> Unit)? = null,
    negativeButtonText: String? = null,
    negativeOnClick: (() -> Unit)? = null,
    isCancelable: Boolean = true,
    isCanceledOnTouchOutside: Boolean = isCancelable,
    heading: String? = null,
    defaultText: String? = "",
    autoShow: Boolean = true
)
{
    /**
     * Becomes true on the first positive press, so checking while typing starts only after the
     * user has tried to submit once.
     */
    private var activeValidate = false

    private var binding: AlertBinding? = null
    /**
     * Set only by the positive button handlers; it stays null after a negative press or a cancel.
     */
    var inputText: String? = null

    lateinit var alertDialog: AlertDialog

    init{
        binding = AlertBinding.inflate(LayoutInflater.from(context))

        val view = binding!!.root

        //Configure the binding
        binding!!.heading = heading
        binding!!.title = title
        binding!!.message = message
        binding!!.hasTextInput = hasTextInput
        binding!!.hasProgress = hasProgress
        binding!!.positiveButtonIsEnabled = true
        binding!!.positiveButtonText = positiveButtonText
        binding!!.negativeButtonText = negativeButtonText
        binding!!.text = defaultText

        //Called once pressing the positive button succeeds; with text input, only after the input was validated.
        //Calls positiveOnClick and dismisses the alert
        val positiveClickFunctionality: () -> Unit = {
            positiveOnClick?.invoke(this)
            dismissAlert()
        }

        //Determine what to do when pressing positive button, depending on if text input is to be validated
        if(hasTextInput && textInputError != null) {
            binding!!.alertButtonPositive.setOnClickListener {
                activeValidate = true
                if(validateInput(textInputError)) {
                    inputText = binding!!.text
                    //Do not allow empty strings
                    if (inputText.isNullOrBlank()) inputText = defaultText
                    positiveClickFunctionality()
                }
                else {
                    binding?.positiveButtonIsEnabled = false
                    binding?.alertTextInput?.shake()
                }
            }
            binding!!.alertTextInput.editText?.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if(activeValidate) validateInput(textInputError)
                }
            })
        }
        else {
            binding!!.alertButtonPositive.setOnClickListener{
                // Without text input, inputText keeps its earlier value, which is null unless the
                // caller set it.
                inputText = if(hasTextInput) binding!!.text else inputText
                positiveClickFunctionality()
            }
        }

        // Without a negative button text no click listener is attached here.
        if(negativeButtonText != null) {
            binding!!.alertButtonNegative.setOnClickListener {
                negativeOnClick?.invoke()
                dismissAlert()
            }
        }

        alertDialog = AlertDialog.Builder(context)
            .setView(view)
            .setCancelable(isCancelable)
            .create()
        // Removing the window background leaves only the inflated layout visible.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window?.setElevation(2f)

        alertDialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)

        if (autoShow) showAlert()
    }

    fun isShowing(): Boolean {
        return alertDialog.isShowing
    }

    fun showAlert() {
        alertDialog.show()
    }

    fun dismissAlert() {
        alertDialog.dismiss()
    }
    /**
     * Replaces any earlier dismiss listener. It also runs after a button press, because both
     * button handlers call dismissAlert.
     */
    fun setOnDismiss(onDismiss: (()->Unit)? = null) {
        alertDialog.setOnDismissListener {
            onDismiss?.invoke()
        }
    }
    fun setOnCancel(onCancel: (()->Unit)? = null) {
        alertDialog.setOnCancelListener {
            onCancel?.invoke()
        }
    }
    fun setMessage(message: String) { binding?.message = message }
    fun setProgress(progress: Int) { binding?.progress = progress }
    /**
     * Returns true only when the text is not blank; a null text counts as blank, because
     * null?.isBlank() != false is true. On failure the field shows the error, and on success the
     * error is cleared. The positive button's enabled state follows the result.
     */
    private fun validateInput(error: String?): Boolean {
        val isValid = !(binding?.alertTextInput?.let {
            if(binding?.text?.isBlank() != false) { it.error = error; true }
            else { it.isErrorEnabled = false; false }
        } ?: true)

        binding?.positiveButtonIsEnabled = isValid

        return isValid
    }
}
