/*
 * Callback that a list row uses to hand a long-pressed station to its owner.
 */
package com.obvatia.hedphonesapp.adapters

import com.obvatia.hedphonesapp.model.Station

interface StationOnLongClickListener {

    fun onStationLongClick(station: Station)
}
