package app.edge

import com.belvarex.callthemes.dialer.phonecolor.ui.component.edge.DordaVoActivity

class ColorRemoveListener(val activity: DordaVoActivity) : ItemRemoveListener {
    override fun onItemRemove(position: Int) {
        // Removal is refused at three or fewer colors, so this path never leaves fewer than three.
        if (activity.getStringColor().size <= 3)
            return

        activity.getStringColor().removeAt(position);
        // The list is saved first, then the adapter and the gradient preview get the same list.
        activity.getShareUtil().setColorList(activity.getStringColor())
        activity.colorAdapter!!.colors = activity.getStringColor()
        activity.colorAdapter!!.notifyDataSetChanged()

        activity.viewMainSetting.viewEdge.viewGradient.listColor = activity.getStringColor()
    }
}
