/*
 * Runs a support contact form with name, email and message fields and a topic spinner, and keeps a
 * bound flag that enables the submit button. Every text edit and every spinner selection calls
 * checkForms, which reads the bound name, email and message values and the spinner's current item.
 * The binding exists only between onCreateView and onDestroyView, so checkForms has no effect once
 * the view is gone.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.databinding.FragmentSettingsSupportBinding

class SettingsSupportFragment : Fragment() {
    /**
     * Nulled in onDestroyView so the fragment does not hold the old view tree after it is
     * destroyed.
     */
    private var binding: FragmentSettingsSupportBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_settings_support,
            container,
            false
        )

        // The spinner gets its entries only when the fragment has a context. Closed rows use the
        // platform layout and dropdown rows use the app's spinner_item layout.
        if (context != null) {
            val adapter = ArrayAdapter.createFromResource(
                context!!,
                R.array.settings_support_array,
                android.R.layout.simple_spinner_item
            )

            adapter.setDropDownViewResource(R.layout.spinner_item)
            binding?.supportSpinner?.adapter = adapter
        }

        // The three text fields share one watcher, and only afterTextChanged does anything, so any
        // edit re-checks the whole form.
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                checkForms()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        }

        // A Spinner also reports its initial selection once it is laid out, so the form is checked
        // before the user touches it.
        val itemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                checkForms()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        binding?.supportEmail?.addTextChangedListener(textWatcher)
        binding?.supportName?.addTextChangedListener(textWatcher)
        binding?.supportMessage?.addTextChangedListener(textWatcher)
        binding?.supportSpinner?.onItemSelectedListener = itemSelectedListener

        return binding?.root
    }

    /**
     * Enabled only when none of name, email or message is blank and the topic is not the first
     * array entry. A null value counts as blank through the `?: true` fallbacks. With all three
     * filled in and the spinner on position 0 the button stays off, and choosing position 1 turns
     * it on.
     */
    fun checkForms() {
        binding?.buttonEnabled = !(
            binding?.name?.isBlank() ?: true ||
                binding?.email?.isBlank() ?: true ||
                binding?.message?.isBlank() ?: true ||
                binding?.supportSpinner?.selectedItem == resources.getStringArray(R.array.settings_support_array)[0]
            )
    }
}
