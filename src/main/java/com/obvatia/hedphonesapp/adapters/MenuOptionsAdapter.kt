/*
 * Shows a fixed list of menu options as tappable titles, each running its own onClick action, with
 * a divider under every row except the last.
 */
package com.obvatia.hedphonesapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obvatia.hedphonesapp.databinding.ItemBottomMenuOptionBinding
import com.obvatia.hedphonesapp.model.MenuOption

class MenuOptionsAdapter(private var menuOptions: List<MenuOption>) : RecyclerView.Adapter<MenuOptionsAdapter.MenuOptionsSelectionViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuOptionsSelectionViewHolder {
        val binding = ItemBottomMenuOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuOptionsSelectionViewHolder(binding, this)
    }

    override fun getItemCount(): Int {
        return menuOptions.size
    }

    override fun onBindViewHolder(holder: MenuOptionsSelectionViewHolder, position: Int) {
        holder.bind(menuOptions[position])
    }

    class MenuOptionsSelectionViewHolder(private val binding: ItemBottomMenuOptionBinding, private val adapter: MenuOptionsAdapter)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(menuOption: MenuOption) {
            // Compares against the adapter's itemCount, which is why the holder keeps a reference
            // to the adapter; a list with a single option shows no divider.
            binding.hasDivider = layoutPosition != adapter.itemCount - 1
            binding.title.text = menuOption.title
            // The listener is set on the title view, not on the row root, so only taps on the text
            // run the action.
            binding.title.setOnClickListener { menuOption.onClick() }
            binding.executePendingBindings()
        }
    }
}
