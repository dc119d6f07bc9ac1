/*
 * Shows the player's queue in a list and keeps it in step with the shared player manager. On
 * creation it copies the manager's queue into the adapter and scrolls to the playing song. Drags
 * and swipes edit the adapter's list first and then push the change to the manager. A broadcast
 * receiver, registered only between onResume and onPause, refreshes the rows when a song starts
 * playing.
 */
package com.obvatia.hedphonesapp.activities.modal.queue

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.obvatia.hedphonesapp.adapters.PlaybackQueueAdapter
import com.obvatia.hedphonesapp.custom.objects.DragItemCallback
import com.obvatia.hedphonesapp.databinding.FragmentPlaybackQueueBinding
import com.obvatia.hedphonesapp.enums.HEDPlayerNotifications
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManagerObserver
import com.obvatia.hedphonesapp.model.common.Common

class PlaybackQueueFragment : Fragment() {
    private var binding: FragmentPlaybackQueueBinding? = null

    /**
     * Index of the playing song in the adapter's list, updated on creation, after each drag and on
     * each start-of-playback broadcast; it is -1 after a drag if the current song is not in the
     * list.
     */
    internal var currentPlayingPosition = 0
    /**
     * Assigned in onCreateView; the receiver and touch callback use it, so they rely on the view
     * having been created first.
     */
    internal lateinit var queueAdapter: PlaybackQueueAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = FragmentPlaybackQueueBinding.inflate(inflater, container, false)

        // The adapter calls this with a row's view holder to begin a drag; the touch helper is
        // built lazily on this first use or the attach below.
        this.queueAdapter = PlaybackQueueAdapter {
            this.itemTouchHelper.startDrag(it)
        }
        // toMutableList gives the adapter its own list, so edits reach the manager only through
        // setQueue and deleteFromQueue.
        this.queueAdapter.songs = HEDPlayerManager.shared.queue.toMutableList()
        this.queueAdapter.notifyDataSetChanged()
        this.binding?.recyclerViewQueue?.apply {
            this.setHasFixedSize(true)
            this.adapter = queueAdapter
            // Reordering and swipe removal exist only through this helper, so for Spotify the
            // queue is display-only.
            if (HEDPlayerManager.shared.currentProvider != Common.Provider.Spotify) {
                this@PlaybackQueueFragment.itemTouchHelper.attachToRecyclerView(this)
            }
        }

        this.currentPlayingPosition = HEDPlayerManager.shared.currentPositionInActiveQueue
        this.binding?.recyclerViewQueue?.scrollToPosition(this.currentPlayingPosition)

        // Posting with zero delay runs on a later main-thread turn, after this method returns, so
        // the offset read reflects the scroll above; the null check skips it if the view is gone
        // by then.
        Handler(Looper.getMainLooper()).postDelayed({
            this@PlaybackQueueFragment.binding?.let {
                val scrollY = it.recyclerViewQueue.computeVerticalScrollOffset()
                it.queueHeader.forceScrollEvent(scrollY, it.recyclerViewQueue)
            }
        }, 0L)

        return this.binding?.root
    }

    private val playerReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The action is matched to an enum constant by exact name; an unknown or missing
            // action yields null and takes the empty branch.
            when (intent.action?.let { action -> HEDPlayerNotifications.values().firstOrNull { it.name.equals(action, ignoreCase = false) } }) {
                HEDPlayerNotifications.DidStartPlaying -> {
                    val currentPosition = HEDPlayerManager.shared.currentPositionInActiveQueue
                    this@PlaybackQueueFragment.queueAdapter.notifyItemChanged(currentPosition)
                    this@PlaybackQueueFragment.queueAdapter.notifyDataSetChanged()
                    this@PlaybackQueueFragment.currentPlayingPosition = currentPosition
                }
                else -> {}
            }
        }
    }

    /**
     * Lazy because requireContext only works once the fragment is attached, which holds by
     * onCreateView.
     */
    private val itemTouchHelper: ItemTouchHelper by lazy {
        val simpleItemTouchCallback: ItemTouchHelper.Callback = object : DragItemCallback(requireContext()) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                (recyclerView.adapter as PlaybackQueueAdapter).moveItem(viewHolder.adapterPosition, target.adapterPosition)
                // The whole reordered list replaces the manager's queue, then the playing song is
                // found again by identifier since its index may have shifted: if [A, B, C] with B
                // playing becomes [B, A, C], the index becomes 0.
                HEDPlayerManager.shared.setQueue(this@PlaybackQueueFragment.queueAdapter.songs)

                val currentSongId = HEDPlayerManager.shared.currentSong?.identifier
                val index = this@PlaybackQueueFragment.queueAdapter.songs.indexOfFirst {
                    it.identifier == currentSongId
                }

                HEDPlayerManager.shared.currentPosition = index
                this@PlaybackQueueFragment.currentPlayingPosition = index

                // Returning true tells the touch helper the move was applied.
                return true
            }

            // A row swiped aside leaves the queue.
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
                makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.START or ItemTouchHelper.END)

            override fun isItemViewSwipeEnabled(): Boolean = true

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The same position is removed from the adapter and from the manager so both lists
                // stay aligned.
                val position = viewHolder.adapterPosition
                this@PlaybackQueueFragment.queueAdapter.songs.removeAt(position)
                this@PlaybackQueueFragment.queueAdapter.notifyItemRemoved(position)
                HEDPlayerManager.shared.deleteFromQueue(position)
            }
        }
        ItemTouchHelper(simpleItemTouchCallback)
    }

    /**
     * Only the start-of-playback notification is subscribed to.
     */
    private val receiverFilters = listOf(
        HEDPlayerNotifications.DidStartPlaying
    )

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onResume() {
        super.onResume()
        // Registered here and removed in onPause, so broadcasts arrive only while the fragment is
        // in the foreground; the two calls must stay paired.
        HEDPlayerManagerObserver.addObserverForPlayerManager(requireContext(), this.playerReceiver, this.receiverFilters)
    }

    override fun onPause() {
        super.onPause()
        HEDPlayerManagerObserver.removeObserverForPlayerManager(requireContext(), this.playerReceiver)
    }
}
