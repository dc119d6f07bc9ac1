/*
 * Shows a user's name and most-played song through data binding. The two observable fields are
 * handed to the binding when the view is created, so values set on them later still reach the
 * layout while the view exists.
 */
package com.obvatia.hedphonesapp.activities.modal.profile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.obvatia.hedphonesapp.databinding.FragmentProfileInfoBinding
import com.obvatia.hedphonesapp.model.Song

class ProfileInfoFragment: Fragment() {
    private var binding: FragmentProfileInfoBinding? = null

    /**
     * Public so the host can fill them before or after the view exists, because the binding keeps
     * these same field instances.
     */
    var userName: ObservableField<String> = ObservableField()
    var mostPlayedSong: ObservableField<Song> = ObservableField()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = FragmentProfileInfoBinding.inflate(inflater, container, false)
        this.binding?.userName = this.userName
        this.binding?.mostPlayedSong = this.mostPlayedSong

        return this.binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no destroyed views; the fields themselves
        // survive for the next onCreateView.
        this.binding = null
    }
}
