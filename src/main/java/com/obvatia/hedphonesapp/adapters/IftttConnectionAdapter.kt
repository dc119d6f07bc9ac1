/*
 * Shows a fixed list of IFTTT connections as settings rows, each with a title, a description and a
 * right chevron. Tapping a row starts IftttConnectionActivity with the chosen connection attached
 * under the EXTRA_CONNECTION key. The list is never changed here, so no change notifications are
 * ever sent.
 */
package com.obvatia.hedphonesapp.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.settings.IftttConnectionActivity
import com.obvatia.hedphonesapp.databinding.SettingsRowBinding
import com.obvatia.hedphonesapp.model.IftttConnection

class IftttConnectionAdapter(private val connections: List<IftttConnection>) :
        RecyclerView.Adapter<IftttConnectionAdapter.IftttConnectionViewHolder>() {

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): IftttConnectionViewHolder = IftttConnectionViewHolder(
            SettingsRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
            )
    )

    override fun onBindViewHolder(
            holder: IftttConnectionViewHolder,
            position: Int
    ) = holder.bind(connection = connections[position])

    override fun getItemCount(): Int = connections.size

    class IftttConnectionViewHolder(
            private val binding: SettingsRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(connection: IftttConnection) {
            val context = itemView.context
            binding.iconRight = ContextCompat.getDrawable(context, R.drawable.ic_chevron_right)
            // The title and description are string resource ids, resolved through the row's
            // context.
            binding.setTitle(context.getString(connection.title))
            binding.setDetail(context.getString(connection.description))

            binding.root.setOnClickListener {
                val activityIntent = Intent(context, IftttConnectionActivity::class.java).apply {
                    // putExtra is given the connection object itself, so IftttConnection has to be
                    // Parcelable or Serializable for this call to compile.
                    putExtra("EXTRA_CONNECTION", connection)
                }
                // Starts the activity from the row's context with no launch options.
                ContextCompat.startActivity(context, activityIntent, null)
            }

            binding.executePendingBindings()
        }
    }
}
