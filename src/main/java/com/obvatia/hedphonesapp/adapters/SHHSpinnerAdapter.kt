/*
 * Adapts an array of SHH presets to a Spinner, using each preset's name resource id as the item
 * value. The closed spinner shows the preset at the given position as a button with text and icon,
 * and reuses a recycled view when one is given. The open list builds a fresh menu row for each
 * preset and passes the current selected value to it. The custom preset is hidden from the list
 * but can still be shown in the button.
 */
package com.obvatia.hedphonesapp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.databinding.SpinnerButtonBinding
import com.obvatia.hedphonesapp.databinding.SpinnerMenuItemShhBinding
import com.obvatia.hedphonesapp.model.common.SHHPreset

class SHHSpinnerAdapter(
    context: Context,
    @LayoutRes layout: Int,
    private val presets: Array<SHHPreset>
) : ArrayAdapter<Int>(
    context,
    layout,
    presets.map { it.name }
) {

    var selected: String = ""

    // Reuses the binding already attached to convertView, or binds one to it, and inflates only
    // when there is no view to recycle.
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: SpinnerButtonBinding = if (convertView == null) {
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.spinner_button,
                parent,
                false
            )
        } else {
            DataBindingUtil.findBinding(convertView) ?: SpinnerButtonBinding.bind(convertView)
        }
        binding.text = presets[position].name
        binding.iconLeft = presets[position].icon
        return binding.root
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Inflated on every call because drop-down rows are not recycled here, so even the hidden
        // custom row costs one inflation.
        val binding = DataBindingUtil.inflate<SpinnerMenuItemShhBinding>(
            LayoutInflater.from(context),
            R.layout.spinner_menu_item_shh,
            parent,
            false
        )

        // The custom preset is not shown in the drop-down list
        if (presets[position].name == R.string.custom) {
            // A GONE placeholder keeps the custom preset's position in the list while taking no
            // space, and it carries the inflated root's tag.
            return View(context).apply {
                this.visibility = View.GONE
                this.tag = binding.root.tag
            }
        }

        binding.text = presets[position].name
        binding.iconLeft = presets[position].icon
        // Rows are rebuilt on each call, so a change to selected shows up in rows built after the
        // change.
        binding.checkedItem = selected

        return binding.root
    }
}
