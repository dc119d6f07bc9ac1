/*
 * Shows a bottom sheet menu. The constructor values go into the inflated layout's data-binding
 * variables for the title, song and station, and the menu options feed the list's adapter. The
 * close button dismisses the sheet.
 */
package com.obvatia.hedphonesapp.activities.modal.equalizer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obvatia.hedphonesapp.adapters.MenuOptionsAdapter
import com.obvatia.hedphonesapp.databinding.FragmentBottomMenuDialogBinding
import com.obvatia.hedphonesapp.model.MenuOption
import com.obvatia.hedphonesapp.model.Song
import com.obvatia.hedphonesapp.model.Station

class BottomSheetMenuDialogFragment(
    private var title: String = "",
    private var menuOptions: List<MenuOption> = emptyList(),
    private var song: Song? = null,
    private var station: Station? = null,
) : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentBottomMenuDialogBinding.inflate(inflater, container, false).apply {
            buttonClose.setOnClickListener { dismiss() }
            // Inside apply, an unqualified name means the binding's property, so the fragment's
            // field has to be reached through the labelled this.
            this.title = this@BottomSheetMenuDialogFragment.title
            song = this@BottomSheetMenuDialogFragment.song
            station = this@BottomSheetMenuDialogFragment.station
            recyclerViewMenu.apply {
                // The list's size does not depend on its contents, so RecyclerView can skip
                // re-measuring itself when items change.
                setHasFixedSize(true)
                adapter = MenuOptionsAdapter(menuOptions)
            }
        }.root
    }
}
