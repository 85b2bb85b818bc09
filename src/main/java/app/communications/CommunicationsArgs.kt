/*
 * The base of the notification center's row holders (opportunity rows, message rows): a
 * RecyclerView holder over the row's root view. The row click listeners take it as their owner.
 */
package app.communications

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class CommunicationsArgs(itemView: View) : RecyclerView.ViewHolder(itemView)
