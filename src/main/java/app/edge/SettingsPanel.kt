/*
 * Stacks five slider rows vertically with equal weights, followed by a fixed 200 px blank strip.
 * Each row's icon is given a square size from a dimension resource and kept hidden. setTextforView
 * labels the rows and shows one, three or five of them depending on the mode passed in.
 */
package app.edge

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

class SettingsPanel(context: Context) : LinearLayout(context) {
    var view1: SeekbarItemView
    var view2: SeekbarItemView
    var view3: SeekbarItemView
    var view4: SeekbarItemView
    var view5: SeekbarItemView

    init {
        orientation = LinearLayout.VERTICAL

        // Both sizes are read in pixels from dimension resources, so they follow the device
        // density.
        val sizeImage = resources.getDimensionPixelSize(2131165561)
        val padding = resources.getDimensionPixelSize(2131165860)

        view1 = SeekbarItemView(context)
        val layoutParams1 = RelativeLayout.LayoutParams(sizeImage, sizeImage)
        // The icon's layout params are replaced with a square of the resource size, and the icon
        // stays hidden.
        view1.img.layoutParams = layoutParams1
        view1.img.visibility = View.GONE
        // Only the top and right sides get padding.
        view1.setPadding(0, padding, padding, 0)

        view2 = SeekbarItemView(context)
        val layoutParams2 = RelativeLayout.LayoutParams(sizeImage, sizeImage)
        view2.img.layoutParams = layoutParams2
        view2.img.visibility = View.GONE
        view2.setPadding(0, padding, padding, 0)

        view3 = SeekbarItemView(context)
        val layoutParams3 = RelativeLayout.LayoutParams(sizeImage, sizeImage)
        view3.img.layoutParams = layoutParams3
        view3.img.visibility = View.GONE
        view3.setPadding(0, padding, padding, 0)

        view4 = SeekbarItemView(context)
        val layout4 = RelativeLayout.LayoutParams(sizeImage, sizeImage)
        view4.img.layoutParams = layout4
        view4.img.visibility = View.GONE
        view4.setPadding(0, padding, padding, 0)

        view5 = SeekbarItemView(context)
        val layout5 = RelativeLayout.LayoutParams(sizeImage, sizeImage)
        view5.img.layoutParams = layout5
        view5.img.visibility = View.GONE
        view5.setPadding(0, padding, padding, 0)

       // Each row has height 0 with weight 1, so the rows share the height left after the fixed
       // strip equally.
       val params1 = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f)
       val params2 = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f)
       val params3 = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f)
       val params4 = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f)
       addView(view1, params1)
       addView(view2, params2)
       addView(view3, params3)
       addView(view4, params4)
       addView(view5, params4)
       // A blank 200 px strip at the bottom, not counted in the weights.
       addView(View(context), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 200))
    }

    fun setTextforView(stateSelected: Int) {
        // Mode 1 shows one row, mode 4 shows three, and any other value, including 0 or a
        // negative, shows all five. A row hidden here keeps whatever label it had before.
        when (stateSelected) {
            1 -> {
                view1.name.text = context.getString(2131952392)
                view2.visibility = GONE
                view3.visibility = GONE
                view4.visibility = GONE
                view5.visibility = GONE
            }
            4 -> {
                view1.name.text = context.getString(2131952392)
                // Row two takes the same string that row three carries in the full layout, and row
                // three takes row four's.
                view2.name.text = context.getString(2131951977)
                view3.name.text = context.getString(2131952210)
                view2.visibility = VISIBLE
                view3.visibility = VISIBLE
                view4.visibility = GONE
                view5.visibility = GONE
            }
            else -> {
                // In the full layout the first row uses a different string from modes 1 and 4.
                view1.name.text = context.getString(2131952211)
                view2.name.text = context.getString(2131951751)
                view3.name.text = context.getString(2131951977)
                view4.name.text = context.getString(2131952210)
                view5.name.text = context.getString(2131951749)
                view2.visibility = VISIBLE
                view3.visibility = VISIBLE
                view4.visibility = VISIBLE
                view5.visibility = VISIBLE
            }
        }
    }


}
