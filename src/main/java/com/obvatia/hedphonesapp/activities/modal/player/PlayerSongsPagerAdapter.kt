/*
 * Supplies ViewPager2 with one PlayerSongFragment per page and translates between pager positions,
 * queue indices and item ids. Under loop-all and loop-one the page count approaches Int.MAX_VALUE
 * so swiping wraps through the queue, while radio gets a single page. Every method reads loop
 * mode, shuffle and queue positions from HEDPlayerManager.shared. idWindowOffset, set by
 * updateIdWindowOffsetForItem, shifts the ids and window positions that later calls return.
 */
package com.obvatia.hedphonesapp.activities.modal.player

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obvatia.hedphonesapp.enums.LoopMode
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.model.Song
import kotlin.math.abs

class PlayerSongsPagerAdapter(val activity: FragmentActivity, var songs: List<Song>) : FragmentStateAdapter(activity) {
	private var idWindowOffset = 0

	override fun getItemCount(): Int {
		if (HEDPlayerManager.shared.currentPlayableItem?.provided?.provider?.isRadio == true) return 1
		if (songs.isEmpty()) return 0
		return when (HEDPlayerManager.shared.loopMode) {
			LoopMode.ALL -> Int.MAX_VALUE
			// Example: with 4 songs and original position 2, (2147483647 - 2) / 4 + 1 = 536870912
			// pages, so the last id from getItemId, 2 + 536870911 * 4, stays within Int range.
			LoopMode.ONE -> if (songs.size == 1) Int.MAX_VALUE else (Int.MAX_VALUE - HEDPlayerManager.shared.currentPositionInOriginalQueue) / songs.size + 1
			else -> songs.size
		}
	}

	override fun getItemId(position: Int): Long {
		if (HEDPlayerManager.shared.loopMode == LoopMode.ALL) {
			if (HEDPlayerManager.shared.shuffleEnabled) {
				// posOffset is the first position of this lap, so the id combines the lap with the
				// song's unshuffled slot.
				val posOffset = position - position % songs.size
				return (HEDPlayerManager.shared.getUnshuffledPosition(position % songs.size) + posOffset).toLong()
			}
			return super.getItemId(position)
		}
		if (HEDPlayerManager.shared.loopMode == LoopMode.ONE) {
			// Each id here is congruent to the current original position modulo the queue size,
			// which is the test containsItem applies.
			return (HEDPlayerManager.shared.currentPositionInOriginalQueue + position * songs.size).toLong()
		}
		val unshuffledPosition = if (HEDPlayerManager.shared.shuffleEnabled) HEDPlayerManager.shared.getUnshuffledPosition(position) else position
		// With 4 songs and offset 0 the block base is (2147483647 / 2) / 4 * 4 = 1073741820, and
		// the unshuffled index is added to it.
		return ((idWindowOffset + (Int.MAX_VALUE / 2) / songs.size) * songs.size + unshuffledPosition).toLong()
	}

	override fun containsItem(itemId: Long): Boolean {
		if (songs.isEmpty()) return false
		if (HEDPlayerManager.shared.loopMode == LoopMode.ALL) {
			return super.containsItem(itemId) 
		}
		if (HEDPlayerManager.shared.loopMode == LoopMode.ONE) {
			return (itemId - HEDPlayerManager.shared.currentPositionInOriginalQueue) % songs.size == 0L
		}
		// Only ids inside the block chosen by idWindowOffset count as present.
		return itemId / songs.size == (idWindowOffset + (Int.MAX_VALUE / 2) / songs.size).toLong()
	}

	override fun createFragment(position: Int): Fragment {
		val fragment = PlayerSongFragment()
		fragment.arguments = Bundle().also { bundle ->
			bundle.putString(PlayerSongFragment.ARG_SONG_ID, songs[getQueueIndexFromPagerPosition(position)].identifier)
		}
		return fragment
	}

	fun getQueueIndexFromPagerPosition(position: Int): Int {
		if (songs.isEmpty()) return position
		return when (HEDPlayerManager.shared.loopMode) {
			LoopMode.ALL -> position % songs.size
			// Every loop-one page shows the song at the active queue position.
			LoopMode.ONE -> HEDPlayerManager.shared.currentPositionInActiveQueue
			else -> position
		}
	}

	fun getNearestPagerPositionFromQueueIndex(queueIndex: Int, referencePosition: Int): Int {
		if (songs.isEmpty()) return -1
		if (HEDPlayerManager.shared.loopMode != LoopMode.OFF) {
			if (HEDPlayerManager.shared.loopMode == LoopMode.ONE) return referencePosition
			val referenceQueueIndex = referencePosition % songs.size
			if (referenceQueueIndex == queueIndex) return referencePosition
			var referenceWindow = referencePosition - referenceQueueIndex
			val diff = referenceQueueIndex - queueIndex
			// Moves to the adjacent lap when that is closer. With 10 songs, reference 1001 and
			// target 9 give diff -8, so the window becomes 990 and 999 is returned rather than
			// 1009. The guards keep the window non-negative and the result within Int range.
			if (abs(diff) > songs.size / 2) {
				if (diff < 0 && referenceWindow > 0) {
					referenceWindow -= songs.size
				} else if (diff > 0 && (Int.MAX_VALUE - referenceWindow) >= (queueIndex + songs.size)) {
					referenceWindow += songs.size
				}
			}
			return referenceWindow + queueIndex
		}
		return queueIndex
	}

	fun getPagerPositionInWindowFromQueueIndex(queueIndex: Int): Int {
		if (songs.isEmpty()) return -1
		return when (HEDPlayerManager.shared.loopMode) {
			LoopMode.ONE -> idWindowOffset + (Int.MAX_VALUE / 2) / songs.size
			LoopMode.OFF -> queueIndex
			else -> queueIndex + (idWindowOffset + (Int.MAX_VALUE / 2) / songs.size) * songs.size
		}
	}

	fun updateIdWindowOffsetForItem(currentItem: Int) {
		if (songs.isEmpty()) return
		if (HEDPlayerManager.shared.loopMode == LoopMode.ALL) {
			// Chosen so that idWindowOffset + (Int.MAX_VALUE / 2) / songs.size equals the lap
			// holding currentItem. In loop-one the same sum equals currentItem itself.
			idWindowOffset = currentItem / songs.size - (Int.MAX_VALUE / 2) / songs.size
		} else if (HEDPlayerManager.shared.loopMode == LoopMode.ONE) {
			idWindowOffset = currentItem - Int.MAX_VALUE / 2 / songs.size
		}
	}
}
