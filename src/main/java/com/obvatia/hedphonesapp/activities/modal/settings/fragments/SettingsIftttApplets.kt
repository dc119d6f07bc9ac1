/*
 * Lists a fixed set of IFTTT connections in a RecyclerView. Each entry pairs an identifier string
 * with the resource ids of its title and detail text. The adapter is built once per fragment
 * instance and attached to each new view, so the list is not rebuilt when the view is recreated.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.adapters.IftttConnectionAdapter
import com.obvatia.hedphonesapp.databinding.FragmentSettingsIftttAppletsBinding
import com.obvatia.hedphonesapp.model.IftttConnection

class SettingsIftttApplets : Fragment() {

    /**
     * Created when the fragment is constructed, not in onCreateView, so the same adapter and list
     * are reused across view recreations. The entries reach the adapter in the order written here.
     */
    private val adapter = IftttConnectionAdapter(listOf(
        IftttConnection(
            "Qu4ErYZa",
            R.string.ifttt_google_calendar,
            R.string.ifttt_google_calendar_detail),
        IftttConnection(
            "FM2brguS",
            R.string.ifttt_ring_doorbell,
            R.string.ifttt_ring_doorbell_detail),
        IftttConnection(
            "yXxZPTv6",
            R.string.ifttt_samsung_washer,
            R.string.ifttt_samsung_washer_detail),
        IftttConnection(
            "EzgMCjEm",
            R.string.ifttt_weather_undeground,
            R.string.ifttt_weather_underground_detail),
        IftttConnection(
            "cNSt4Rqx",
            R.string.ifttt_roomba,
            R.string.ifttt_roomba_detail),
        IftttConnection(
            "rf9hDNBX",
            R.string.ifttt_nest_protect,
            R.string.ifttt_nest_protect_detail),
        IftttConnection(
            "bQzvRP4n",
            R.string.ifttt_nest_cam,
            R.string.ifttt_nest_cam_detail)
    ))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding stays local because nothing after onCreateView needs it, so there is no
        // field to clear in onDestroyView.
        val binding =
            FragmentSettingsIftttAppletsBinding.inflate(inflater, container, false)

        // The same adapter instance is reattached to each newly inflated RecyclerView.
        binding.iftttRecyclerview.adapter = adapter

        return binding.root
    }
}
