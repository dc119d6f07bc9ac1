/*
 * Callback contract for reacting to a long press on a song.
 */
package com.obvatia.hedphonesapp.adapters

import com.obvatia.hedphonesapp.model.Song

interface SongOnLongClickListener {
    fun onSongLongClicked(song: Song)
}
