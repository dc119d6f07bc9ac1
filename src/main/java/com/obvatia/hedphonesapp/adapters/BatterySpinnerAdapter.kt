/*
 * Spinner adapter for battery profiles. The base ArrayAdapter receives the localized profile
 * labels in preset order, so position n is both label n and presets[n]. Dropdown rows use a
 * data-bound layout that gets the label and the `selected` string, which marks the checked entry.
 */
package com.obvatia.hedphonesapp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.databinding.SpinnerMenuItemBatteryBinding
import com.obvatia.hedphonesapp.enums.BatteryProfile

class BatterySpinnerAdapter(
    context: Context,
    layout: Int,
    private val presets: Array<BatteryProfile>,
) :
    ArrayAdapter<String>(context, layout, presets.map { context.getString(it.stringResourceId) }) {
    // The caller sets this. It is passed unchanged to every dropdown row as checkedItem.
    var selected: String = ""

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = if (convertView == null) {
            DataBindingUtil.inflate<SpinnerMenuItemBatteryBinding>(
                LayoutInflater.from(context),
                R.layout.spinner_menu_item_battery,
                parent,
                false,
            )
        } else {
            // A recycled view is reused through its attached binding, or bound fresh when it has
            // none.
            DataBindingUtil.findBinding<SpinnerMenuItemBatteryBinding>(convertView) ?: SpinnerMenuItemBatteryBinding.bind(
                convertView,
            )
        }
        binding.text = context.getString(presets[position].stringResourceId)
        binding.checkedItem = selected
        return binding.root
    }
}
