/*
 * Handles a remove request for one colour. It deletes the colour from the activity's edge colour
 * list, saves the list, refreshes the adapter and redraws the gradient border from the same list.
 */
package app.edge

import com.belvarex.callthemes.dialer.phonecolor.ui.component.edge.DordaVoActivity

class ColorRemoveListener(val activity: DordaVoActivity) : ItemRemoveListener {
    override fun onItemRemove(position: Int) {
        // The list is kept at three or more colours. With four colours, one can still go (leaving
        // three), but with three or fewer the request is dropped silently.
        if (activity.stringColor.size <= 3)
            return

        // The position must be a valid index, or removeAt throws before anything is saved.
        activity.stringColor.removeAt(position);
        activity.shareUtil.setColorList(activity.stringColor)
        // The adapter must already exist, because the non-null assertion throws otherwise.
        activity.colorAdapter!!.colors = activity.stringColor
        activity.colorAdapter!!.notifyDataSetChanged()

        activity.viewMainSetting.viewEdge.viewGradient.setListColor(activity.stringColor)
    }
}
