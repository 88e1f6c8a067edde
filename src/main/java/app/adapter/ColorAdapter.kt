/*
 * Shows a list of color strings as colored cards in a RecyclerView, with a remove icon on each
 * card that is shown or hidden for the whole list at once. Callers must assign colors and onRemove
 * before the list is laid out, because item count, binding and holder creation read them directly.
 */
package app.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.belvarex.callthemes.dialer.phonecolor.R
import app.edge.ItemRemoveListener
import app.listeners.DialpadClickListener

class ColorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each entry goes to Color.parseColor, so it must be a form that method accepts, such as
     * "#FF0000"; other strings throw when the row binds, and a null list makes getItemCount throw.
     */
    var colors: ArrayList<String>? = null
    var isRemoveVisible = false

    override fun getItemCount(): Int {
        return colors!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ColorViewHolder;
        val colorList = colors!![position]
        val color: Int = Color.parseColor(colorList)
        holder.cardView.setCardBackgroundColor(color)

        // Visibility is set on every bind, so a change to isRemoveVisible shows only after rows
        // are rebound.
        if (isRemoveVisible) {
            holder.removeIcon.visibility = View.VISIBLE
        } else {
            holder.removeIcon.visibility = View.GONE
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.layout_colors_adapter, parent, false)
        return ColorViewHolder(view, onRemove)
    }

    lateinit var onRemove: ItemRemoveListener

    class ColorViewHolder(
        itemView: View,
        val removeListener: ItemRemoveListener,
    ) : RecyclerView.ViewHolder(itemView) {
        val cardView: CardView = itemView.findViewById(R.id.cardColor)!!
        val removeIcon: ImageView = itemView.findViewById(R.id.iv_item_removeR)!!

        companion object {

            @JvmField
            val DEFAULT_VALUE = 0
        }

        init {
            removeIcon.setOnClickListener(
                DialpadClickListener(
                    this@ColorViewHolder,
                    1
                )
            )
        }
    }

}
