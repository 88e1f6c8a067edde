package dordavo.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.prefs
import app.telecom.ViewUtils
import com.google.gson.Gson
import com.belvarex.callthemes.dialer.phonecolor.R
import com.belvarex.callthemes.dialer.phonecolor.app.GlobalApp

/**
 * Turns each stored color list into a rounded gradient card. Item 0 is drawn as the editor entry,
 * and a check indicator marks the item equal to selectedIndex.
 */
class EdgeColorAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by ColorItemClickListener at click time; false until the fragment copies the saved
     * switch state, so clicks before that are ignored.
     */
    var dordaVoEnabled = false
    /**
     * Called through a safe call, so with no listener set a click does nothing.
     */
    var listener: OnColorSelectedListener? = null

    var colorLists = ArrayList<ArrayList<String>>()
    /**
     * Read from prefs once, when the adapter is built; the default -1 matches no position, so no
     * indicator is shown until a set has been chosen.
     */
    var selectedIndex = prefs.getInt(-1, "POSITION_COLOR_EDGE")
    /**
     * Background of the plain items; the same instance is given to every such item.
     */
    private val defaultGradient = GradientDrawable()
    /**
     * Background of item 0 only.
     */
    private val selectedGradient = GradientDrawable()
    private var colorGradient = GradientDrawable()

    /**
     * Replaces colorLists with the stored lists. Only when that comes back empty are the four seed
     * sets added and saved as JSON under LIST_COLOR_EDGE, so later loads are no longer empty.
     */
    fun loadColorLists() {
        colorLists = prefs.colorEdgeList
        if (colorLists.isEmpty()) {
            colorLists.add(arrayListOf("#FF0000", "#FFFF00", "#4E6CEF", "#008000"))
            colorLists.add(arrayListOf("#FFCB77", "#618D63", "#FE6D7A", "#F07167"))
            colorLists.add(arrayListOf("#FF0035", "#70C2B4", "#068abf", "#cc0b4c"))
            colorLists.add(arrayListOf("#4cd964", "#ffcc00", "#ff3b30", "#03a9f4"))
            // The !! throws NullPointerException if prefs has no preferences object.
            val edit = prefs.preferences!!.edit()
            edit.putString("LIST_COLOR_EDGE", Gson().toJson(colorLists))
            edit.apply()
        }
        // Needed so the recycler picks up the new item count; getItemCount reads colorLists.size.
        this.notifyDataSetChanged()
    }

    init {
        // The same color three times gives a solid fill through a gradient drawable.
        this.defaultGradient.setColors(
            intArrayOf(
                ContextCompat.getColor(context, R.color.white),
                ContextCompat.getColor(context, R.color.white),
                ContextCompat.getColor(context, R.color.white)
            )
        )
        this.defaultGradient.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        this.defaultGradient.gradientType = GradientDrawable.LINEAR_GRADIENT
        this.defaultGradient.shape = GradientDrawable.RECTANGLE
        this.selectedGradient.setColors(
            intArrayOf(
                ContextCompat.getColor(context, R.color.epsilon_color),
                ContextCompat.getColor(context, R.color.epsilon_color),
                ContextCompat.getColor(context, R.color.epsilon_color)
            )
        )
        this.selectedGradient.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        this.selectedGradient.gradientType = GradientDrawable.LINEAR_GRADIENT
        this.selectedGradient.shape = GradientDrawable.RECTANGLE
        this.colorGradient.setColors(
            intArrayOf(
                ContextCompat.getColor(context, R.color.omicron_color),
                ContextCompat.getColor(context, R.color.rho_color),
                ContextCompat.getColor(context, R.color.beta_color),
                ContextCompat.getColor(context, R.color.sigma_color),
                ContextCompat.getColor(context, R.color.omicron_color)
            )
        )
        this.colorGradient.gradientType = GradientDrawable.LINEAR_GRADIENT
        this.colorGradient.shape = GradientDrawable.RECTANGLE
    }

    override fun getItemCount(): Int {
        return this.colorLists.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val colorHolder = holder as ColorViewHolder
        // The corner radius is 5% of screen width, so a width of 1080 gives 54.
        this.defaultGradient.cornerRadius = GlobalApp.screenWidth * 5 / 100.0f
        this.selectedGradient.cornerRadius = GlobalApp.screenWidth * 5 / 100.0f
        // Item 0 gets the selected background and the empty icon, because the fragment treats that
        // position as the editor entry and not as a color set.
        if (position == 0) {
            colorHolder.iconView.background = this.selectedGradient
            colorHolder.iconView.setImageResource(R.drawable.ic_empty)
        } else {
            colorHolder.iconView.background = this.defaultGradient
            colorHolder.iconView.setImageResource(R.drawable.ic_launcher_theme_full)
        }
        // A new drawable is built on every bind, so each card owns its own gradient.
        val itemGradient = GradientDrawable()
        val currentColors = this.colorLists[position]
        val colors = IntArray(currentColors.size)
        val colorCount = colors.size
        for (index in 0 until colorCount) {
            colors[index] = 0
        }
        // Each hex string becomes an ARGB int, so "#FF0000" gives 0xFFFF0000. Color.parseColor
        // throws IllegalArgumentException for any entry it cannot parse.
        if (currentColors.isNotEmpty()) {
            val count = colors.size
            for (index in 0 until count) {
                colors[index] = Color.parseColor(currentColors[index])
            }
        }
        itemGradient.setColors(colors)
        itemGradient.gradientType = GradientDrawable.LINEAR_GRADIENT
        itemGradient.shape = GradientDrawable.RECTANGLE
        // This field holds only the drawable of the most recently bound item.
        this.colorGradient = itemGradient
        this.colorGradient.cornerRadius = GlobalApp.screenWidth * 5 / 100.0f
        colorHolder.container.background = this.colorGradient
        val selected = selectedIndex
        // Only the item equal to selectedIndex shows the indicator; -1 hides it on all of them.
        if (selected == position) {
            ViewUtils.show(colorHolder.selectionIndicator)
        } else {
            ViewUtils.hide(colorHolder.selectionIndicator)
        }
        // Each bind attaches a new listener that holds the bound position, which the fragment
        // relies on to read colorLists[position].
        holder.itemView.setOnClickListener(ColorItemClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item_themes_edge, parent, false)
        return ColorViewHolder(view)
    }

    /**
     * The views are looked up once per holder, and the !! fails at creation if the layout lacks
     * one of the ids.
     */
    inner class ColorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: RelativeLayout
        val iconView: ImageView
        val selectionIndicator: ImageView

        init {
            val selectionIndicator = view.findViewById<ImageView>(R.id.selectionIndicator)!!
            this.container = view.findViewById(R.id.rootContainer)!!
            this.iconView = view.findViewById(R.id.colorIcon)!!
            this.selectionIndicator = selectionIndicator
        }
    }
}
