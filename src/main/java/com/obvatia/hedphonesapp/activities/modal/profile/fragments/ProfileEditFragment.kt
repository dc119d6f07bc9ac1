/*
 * Shows an editable display name pre-filled from the navigation argument and marks it as too short
 * while the user types. onCreateView inflates the binding, copies args.userName into an
 * ObservableField that the layout binds as profileName, and attaches a watcher that reruns
 * validateName on each text change. onDestroyView hides the keyboard before releasing the binding.
 */
package com.obvatia.hedphonesapp.activities.modal.profile.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.common.Constants
import com.obvatia.hedphonesapp.custom.extensions.hideKeyboard
import com.obvatia.hedphonesapp.databinding.FragmentProfileEditBinding

class ProfileEditFragment : Fragment() {

    private val args: ProfileEditFragmentArgs by navArgs()
    /**
     * Set only between onCreateView and onDestroyView, so every access goes through safe calls.
     */
    private var binding: FragmentProfileEditBinding? = null
    val userName: ObservableField<String> = ObservableField()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProfileEditBinding.inflate(inflater, container, false)

        userName.set(args.userName)
        binding?.profileName = userName

        binding?.profileDisplayName?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateName()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        return binding?.root
    }

    fun validateName(): Boolean {
        // Clearing the error first lets a corrected name drop a stale message. An empty name
        // passes, and only a non-empty name shorter than MIN_NAME_LENGTH fails: with a minimum of
        // 3, "Al" returns false and "" returns true.
        binding?.profileDisplayName?.error = null
        val name = binding?.profileDisplayName?.editText?.text.toString()
        if (name.isNotEmpty() && name.length < Constants.MIN_NAME_LENGTH) {
            binding?.profileDisplayName?.error = getString(R.string.name_too_short)
            return false
        }

        return true
    }


    override fun onDestroyView() {
        // Runs before super and before binding is nulled, while the edit text can still be
        // reached.
        binding?.profileDisplayName?.editText?.hideKeyboard()

        super.onDestroyView()
        binding = null
    }
}
