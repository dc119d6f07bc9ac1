/*
 * Shows and sends the messages of one mesh chat, either a direct chat with one user or the group
 * chat, whose history arrives as JSON in the navigation arguments. onCreateView parses that
 * history, sets the toolbar title, builds the adapter and makes Enter send. onResume and onPause
 * add and remove a receiver for Bluetooth value updates. Incoming MeshChat values that belong to
 * this chat are appended to the shared history list, and setVisibleToRead marks the chat's
 * messages read in Realm. The adapter is only created when the history parses, so addAndScroll
 * needs onCreateView to have run with a non-null history.
 */
package com.obvatia.hedphonesapp.activities.modal.mesh.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.common.Constants
import com.obvatia.hedphonesapp.custom.extensions.hedApplication
import com.obvatia.hedphonesapp.custom.extensions.requireHedApplication
import com.obvatia.hedphonesapp.custom.extensions.setToolbarTitle
import com.obvatia.hedphonesapp.databinding.FragmentMeshChatBinding
import com.obvatia.hedphonesapp.enums.HEDAnalyticsEventType
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManagerObserver
import com.obvatia.hedphonesapp.model.Mesh
import com.obvatia.hedphonesapp.model.MeshChatHistory
import com.obvatia.hedphonesapp.model.MeshMessage
import com.obvatia.hedphonesapp.model.common.Common

import io.realm.Realm

import java.util.Date

class MeshChatFragment : Fragment() {
    private val args by navArgs<MeshChatFragmentArgs>()
    /**
     * Assigned only inside the meshChatHistory let block in onCreateView; addAndScroll needs it
     * set.
     */
    private lateinit var adapter: MeshChatAdapter
    /**
     * Refreshed from the application's current mesh both in onCreateView and in setVisibleToRead.
     */
    private var mesh: Mesh? = null
    private var meshChatHistory: MeshChatHistory? = null
    private var binding: FragmentMeshChatBinding? = null

    override fun onResume() {
        super.onResume()
        // Marks messages read on each resume, since some may have arrived while the fragment was
        // paused.
        setVisibleToRead()
        // Listens only for DidUpdateBLEValue, and onPause removes the receiver, so updates are
        // handled only while the fragment is resumed.
        HEDBluetoothManagerObserver.addObserverForBluetoothManager(
            activity,
            receiver,
            listOf(HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidUpdateBLEValue)
        )
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Maps the intent action to an enum value by name; an unknown action gives null and is
            // ignored.
            val notification = HEDBluetoothManagerObserver.HEDBluetoothNotifications.values()
                .firstOrNull { it.name == intent.action }
            if (notification == HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidUpdateBLEValue) {
                val characteristic =
                    (intent.getSerializableExtra("hed.CHARACTERISTIC")) as HEDBluetoothManager.HEDCharacteristic
                when (characteristic) {
                    HEDBluetoothManager.HEDCharacteristic.MeshChat -> {
                        val value =
                            HEDBluetoothManager.shared.getValue(HEDBluetoothManager.HEDCharacteristic.MeshChat)
                        // The value is read back from the manager rather than from the intent, and
                        // only the first decoded message is used.
                        val message = MeshMessage.decodeMessage(value.toString())[0] as MeshMessage
                        // A receiver equal to my id is a direct message and 0 is a group message;
                        // each is shown only in the matching kind of chat, a direct one only in
                        // the chat with its sender.
                        val isMessageForMe =
                            mesh != null && message.receiver == mesh?.myId && meshChatHistory != null && !meshChatHistory!!.isGroupMessage &&
                                message.sender == meshChatHistory!!.userList.first().id
                        val isGroupMessage =
                            message.receiver == 0 && meshChatHistory != null && meshChatHistory!!.isGroupMessage
                        // Example: with myId 5 in a direct chat with user 9, a message from 9 to 5
                        // is shown, while one from 9 to 0 appears only in the group chat.
                        if (isMessageForMe || isGroupMessage) {
                            addAndScroll(message)
                            // Marks the new message read at once, because the user is looking at
                            // it.
                            setVisibleToRead()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    fun setVisibleToRead() {
        // Returns early when there is no current mesh, leaving every message unchanged.
        mesh = hedApplication?.currentMesh ?: return
        // use closes the Realm instance, and the flag changes are written in one transaction.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Selects this chat's messages with the same rule the receiver uses for incoming
                // ones.
                mesh?.messages?.filter {
                    (mesh != null && it.receiver == mesh!!.myId && meshChatHistory != null && !meshChatHistory!!.isGroupMessage &&
                        it.sender == meshChatHistory!!.userList.first().id) || (it.receiver == 0 && meshChatHistory != null && meshChatHistory!!.isGroupMessage)
                }?.forEach {
                    // Each selected message is flagged as not incoming, looked up by its uid.
                    mesh?.setMessageIsIncoming(false, it.uid ?: "")
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        HEDBluetoothManagerObserver.removeObserverForBluetoothManager(activity, receiver)
    }

    fun addAndScroll(message: MeshMessage) {
        // The new item's index equals the old size: with 4 messages it is inserted and scrolled to
        // at 4.
        val lastPosition = adapter.history.messages.size
        adapter.history.messages.add(message)
        adapter.notifyItemInserted(lastPosition)
        binding?.messagesRecyclerview?.scrollToPosition(lastPosition)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMeshChatBinding.inflate(inflater, container, false)
        mesh = requireHedApplication.currentMesh
        // Only fields marked with @Expose are read, and Dates go through the custom deserializer.
        val gson = GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .registerTypeAdapter(
                Date::class.java,
                Common.MeshChatHistoryDeserializer()
            )
            .create()
        // May yield null, which the title and the let block below both handle.
        meshChatHistory = gson.fromJson(
            args.meshChatHistory,
            MeshChatHistory::class.java
        )
        // Empty without a history, the group label for a group chat, otherwise the first user's
        // name.
        val chatTitle =
            if (meshChatHistory == null) "" else if (meshChatHistory!!.isGroupMessage) getString(R.string.group_chat) else {
                meshChatHistory!!.userList.first().name ?: ""
            }
        setToolbarTitle(chatTitle)
        meshChatHistory?.let { history ->
            binding?.textInput?.setOnKeyListener { v, keyCode, event -> // If the event is a key-down event on the "enter" button
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    val string = binding?.textInput?.text.toString()
                    // A message longer than the mesh carries is held back.
                    if (string.length > Constants.CHAT_MAX_CHARACTERS) return@setOnKeyListener true
                    // The sender is my mesh id, or 0 when there is no mesh.
                    val message = MeshMessage(string, mesh?.myId ?: 0)
                    if (!history.isGroupMessage) {
                        // Falls back to 0 when no member other than me is found.
                        message.receiver = // the first chat member who isn't me
                            history.userList.firstOrNull { user -> mesh == null || user.id != mesh!!.myId }?.id ?: 0
                    } else {
                        // 0 is the receiver the incoming check treats as a group message.
                        message.receiver = 0
                    }
                    mesh?.sendMessage(message)
                    // Without a context, the Bluetooth write and the analytics event are both
                    // skipped, though mesh.sendMessage above has already run.
                    context?.let {
                        // Make encoded message, and send it to the device       
                        val encodedMessage = message.encodeMessage(it)
                        HEDBluetoothManager.shared.setValue(
                            HEDBluetoothManager.HEDCharacteristic.MeshChat,
                            encodedMessage,
                            false
                        )
                        HEDAPIManager.shared.analyticsEvent(
                            HEDAnalyticsEventType.MeshMessage,
                            null,
                            mapOf(
                                Pair(
                                    "message",
                                    encodedMessage
                                )
                            )
                        )
                    }
                    // Clears the field before the message shows in the list.
                    binding?.textInput?.setText("")
                    val scheduler = Handler(Looper.getMainLooper())
                    // The message is appended on the main thread 300 ms later instead of
                    // immediately.
                    scheduler.postDelayed({
                        addAndScroll(message)
                    }, 300)
                    return@setOnKeyListener true
                }

                return@setOnKeyListener false
            }

            binding?.messagesRecyclerview?.layoutManager =
                LinearLayoutManager(context)
            adapter = MeshChatAdapter(history)
            binding?.messagesRecyclerview?.adapter = adapter
            // Opens the list at the newest message.
            binding?.messagesRecyclerview?.scrollToPosition(history.messages.size - 1)
        }

        // Null only if inflation did not happen, which it always does above.
        return binding?.root
    }
}
