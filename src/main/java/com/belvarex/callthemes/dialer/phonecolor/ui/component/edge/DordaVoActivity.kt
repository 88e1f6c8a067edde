/*
 * Lets the user tune an edge-lighting preview and its colour list, keeping both in the shared
 * preferences from prefs. onCreate loads the LayoutSettings and the colour list, seeding three
 * default colours when the list is empty. It then sets every slider thumb from the stored values
 * and only afterwards attaches this activity as the listener. Each slider move rescales a 0..100
 * progress into a pixel size based on screen width, writes it into colorConfig and redraws the
 * preview. afterStopTrackingTouch stores colorConfig as JSON, while picked colours are appended
 * and saved in onColorSelected.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.component.edge

import app.adapter.ColorAdapter
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener
import com.google.gson.Gson
import com.belvarex.callthemes.dialer.phonecolor.app.GlobalApp
import app.common.AppPreferences
import app.common.prefs
import app.edge.AddColorClickListener
import app.edge.ColorRemoveListener
import app.edge.BaseSettingActivity
import app.edge.SaveColorListener
import app.listeners.FinishClickListener
import app.listeners.SettingsClickListener
import app.model.LayoutSettings
import app.seekbar.OnProgressChangeListener

class DordaVoActivity : AppCompatActivity(), OnProgressChangeListener, ColorPickerDialogListener {
    companion object {
        const val defaultIndex = 0
    }
   /**
    * Root view handed to setContentView; it holds the sliders, the colour RecyclerView and the
    * gradient preview.
    */
   lateinit var viewMainSetting : BaseSettingActivity
    /**
     * Screen width from GlobalApp; every slider scale below is a fraction of it.
     */
    var screenSize = 0
    /**
     * Hex colour strings; the adapter is given this same list instance.
     */
    lateinit var stringColor:ArrayList<String>
    /**
     * Loaded in onCreate and dereferenced with !! everywhere after, so it must not be null once
     * onCreate has run.
     */
    var colorConfig: LayoutSettings?=null
    var colorAdapter: ColorAdapter?=null
    lateinit var shareUtil: AppPreferences
    var hasPendingChange = false
    /** Shows the remove marks on the colours; toggled by the Edit label (SettingsClickListener). */
    var isEditMode = false


    /**
     * Touch start and stop need no work; saving happens in afterStopTrackingTouch.
     */
    override fun onStartTrackingTouch() {

    }

    override fun onStopTrackingTouch(){

    }

    // Persists the current edge settings as JSON
    override fun afterStopTrackingTouch() {
        // Only colorConfig is written here; the colour list is saved separately through
        // setColorList. apply() commits the edit asynchronously.
        val appPrefs = shareUtil
        val sharedPrefs: SharedPreferences = appPrefs.preferences
        val editor = sharedPrefs.edit()
        val json = Gson().toJson(colorConfig)
        editor.putString(appPrefs.itemsKey, json)
        editor.apply()

    }

    /**
     * ColorPickerDialogListener callback. The int is ARGB, so an opaque red 0xFFFF0000 is stored
     * as "#ffff0000".
     */
    override fun onColorSelected(dialogId: Int, newColor: Int) {
        stringColor.add("#"+Integer.toHexString(newColor))
        shareUtil.setColorList(stringColor)
        // Reassigning and notifying the whole data set refreshes the strip; the preview gradient
        // gets the same list next.
        colorAdapter!!.colors = stringColor
        colorAdapter!!.notifyDataSetChanged()
        viewMainSetting.viewEdge.viewGradient.setListColor(stringColor)



    }

    override fun onDialogDismissed(dialogId: Int) {
    }

    /**
     * Closes without running the Done button's SaveColorListener.
     */
    override fun onBackPressed() {
        finish()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenSize = GlobalApp.screenWidth
        stringColor= ArrayList()
        shareUtil = prefs
        colorConfig = shareUtil.items
        stringColor = shareUtil.colorList

        viewMainSetting = BaseSettingActivity(this)
        viewMainSetting.txtEdit.setOnClickListener(SettingsClickListener(this,1))

        // A first run with no saved colours stores green, yellow and red, then refills the list
        // the adapter will be given.
        if (stringColor.size == 0) {
            val listColor= ArrayList<String>()
            listColor.add("#04FB49")
            listColor.add("#FFC700")
            listColor.add("#FF493E")
            shareUtil.setColorList(listColor)
            stringColor.clear()
            stringColor.addAll(shareUtil.colorList)
        }
        viewMainSetting.visibility = View.VISIBLE
        viewMainSetting.viewEdge.visibility = View.VISIBLE

        setContentView(viewMainSetting)


        viewMainSetting.onclick = AddColorClickListener(this)
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        colorAdapter=ColorAdapter()
        colorAdapter!!.colors =stringColor
        colorAdapter!!.notifyDataSetChanged()
        viewMainSetting.recyclerView.layoutManager = layoutManager
        viewMainSetting.recyclerView.adapter = colorAdapter


        colorAdapter!!.onRemove = ColorRemoveListener(this)

        // With a 1080 px screen, space is 216 and titleHeight is 108.
        val width: Float = screenSize.toFloat()
        val space: Float = width / 5.0f
        val titleHeight: Float = width / 10.0f

        // Thumbs are positioned before any listener is attached, so these pos settings reach no
        // listener of this activity.
        viewMainSetting.view1.horizontalSeekbar
            .pos = (100.0f * colorConfig!!.endSize / (screenSize / 7.0f)).toInt()
        // Same scale as endSize, 0..100 over 0..width/7. With width 1080, a radius of 77.1 gives
        // pos 50.
        viewMainSetting.view2.horizontalSeekbar
            .pos = (100.0f * colorConfig!!.cornerRadius / (screenSize / 7.0f)).toInt()
        // startSize is progress/2 in onProgressChanged, so the thumb is twice the size. A size of
        // 12.5 gives pos 25.
        viewMainSetting.view3.horizontalSeekbar
            .pos = (2 * colorConfig!!.startSize).toInt()
        // style is progress/10, so style 5 puts the thumb at 50.
        viewMainSetting.view4.horizontalSeekbar
            .pos = 10 * colorConfig!!.style

        // positionViewBoder picks the shape: 1 uses one slider (maxWidth), 4 uses five (maxWidth,
        // box, label and icon heights), and any other value uses label width, icon width and
        // spacing.
        if (viewMainSetting.positionViewBoder == 1) {
            viewMainSetting.settingScreenBorder.view1.horizontalSeekbar
                .pos = (colorConfig!!.maxWidth * 100 / (screenSize / 2.0f)).toInt()
        } else if (viewMainSetting.positionViewBoder == 4) {
            viewMainSetting.settingScreenBorder.view1.horizontalSeekbar
                .pos = (colorConfig!!.maxWidth * 100.0f / (screenSize / 3.0f)).toInt()
            viewMainSetting.settingScreenBorder.view2.horizontalSeekbar
                .pos = (colorConfig!!.boxHeight * 100.0f / (screenSize / 4.0f)).toInt()
            viewMainSetting.settingScreenBorder.view3.horizontalSeekbar
                .pos = (colorConfig!!.boxWidth * 100.0f / (screenSize / 8.0f)).toInt()
            viewMainSetting.settingScreenBorder.view4.horizontalSeekbar
                .pos = (colorConfig!!.labelHeight * 100.0f / titleHeight).toInt()
            viewMainSetting.settingScreenBorder.view5.horizontalSeekbar
                .pos = (colorConfig!!.iconHeight * 100.0f / titleHeight).toInt()
        } else {

            // Label and icon width span up to two thirds of the screen, and spacing up to a fifth.
            viewMainSetting.settingScreenBorder.view1.horizontalSeekbar
                .pos = (colorConfig!!.labelWidth * 100.0f / (screenSize * 2.0f / 3.0f)).toInt()
            viewMainSetting.settingScreenBorder.view2.horizontalSeekbar
                .pos = (colorConfig!!.iconWidth * 100.0f / (screenSize * 2.0f / 3.0f)).toInt()
            viewMainSetting.settingScreenBorder.view3.horizontalSeekbar
                .pos = (colorConfig!!.spacing * 100.0f / space).toInt()
        }
        viewMainSetting.view1.horizontalSeekbar.onProgressChangeListener = this
        viewMainSetting.view2.horizontalSeekbar.onProgressChangeListener = this
        viewMainSetting.view3.horizontalSeekbar.onProgressChangeListener = this
        viewMainSetting.view4.horizontalSeekbar.onProgressChangeListener = this
        viewMainSetting.settingScreenBorder.view1.horizontalSeekbar.onProgressChangeListener = this
        viewMainSetting.settingScreenBorder.view2.horizontalSeekbar.onProgressChangeListener = this
        viewMainSetting.settingScreenBorder.view3.horizontalSeekbar.onProgressChangeListener = this
        viewMainSetting.settingScreenBorder.view4.horizontalSeekbar.onProgressChangeListener = this
        viewMainSetting.settingScreenBorder.view5.horizontalSeekbar.onProgressChangeListener = this
        val setShowFlash = Intent()
        viewMainSetting.imgDone.setOnClickListener(SaveColorListener(this,setShowFlash))


        viewMainSetting.imgBack.setOnClickListener(FinishClickListener(this,1))

    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    /**
     * Progress 0..100 maps to a pixel size. Each branch writes one field and ends by reshaping the
     * preview, unless it returns early.
     */
    override fun onProgressChanged(seekBar: View, progress: Int) {
        // With width 1080, titleWidth is 720. space uses integer division, 1080/5 = 216, and
        // titleHeight is 108.
        val titleWidth = screenSize * 2.0f / 3.0f
        val space = (screenSize / 5).toFloat()
        val titleHeight = (screenSize / 10).toFloat()
        when (seekBar) {
            viewMainSetting.view1.horizontalSeekbar -> {
                // With width 1080 and progress 50, endSize is 154.29 * 0.5, about 77.1.
                colorConfig!!.endSize =screenSize / 7.0f * progress / 100.0f
            }
            viewMainSetting.view2.horizontalSeekbar -> {
                colorConfig!!.cornerRadius = screenSize / 7.0f * progress / 100.0f
            }
            viewMainSetting.view3.horizontalSeekbar -> {
                // Progress 0 leaves startSize and the preview untouched, so a start size of 0 is
                // never written here.
                if (progress == 0) {
                    return
                }
                colorConfig!!.startSize = progress / 2.0f
            }
            viewMainSetting.view4.horizontalSeekbar -> {
                // Integer division gives progress 57 → style 5. Values under 10 are dropped, so
                // style is never set to 0 and the preview is not reshaped.
                if (progress < 10) {
                    return
                }
                colorConfig!!.style = progress / 10
                // The new speed goes to the gradient at once, beside the shape update below.
                viewMainSetting.viewEdge.viewGradient.setGradientSpeed(colorConfig!!.style)
            }
            viewMainSetting.settingScreenBorder.view1.horizontalSeekbar -> {
                // Shapes 1 and 4 share maxWidth but scale it differently: half the width (540 at
                // 1080) against a third (360).
                if (viewMainSetting.positionViewBoder == 1) {
                    colorConfig!!.maxWidth = screenSize / 2.0f * progress / 100.0f
                } else if (viewMainSetting.positionViewBoder == 4) {
                    colorConfig!!.maxWidth = screenSize / 3.0f * progress / 100.0f
                } else {
                    colorConfig!!.labelWidth = titleWidth * progress / 100.0f
                }
            }
            viewMainSetting.settingScreenBorder.view2.horizontalSeekbar -> {
                // As in onCreate, only shape 4 maps this slider to a box field.
                if (viewMainSetting.positionViewBoder != 4) {
                    colorConfig!!.iconWidth = titleWidth * progress / 100.0f
                } else {
                    colorConfig!!.boxHeight = screenSize / 4.0f * progress / 100.0f
                }
            }
            // At width 1080 and progress 50, spacing is 216 * 0.5 = 108. In shape 4, boxWidth tops
            // out at width/8.
            viewMainSetting.settingScreenBorder.view3.horizontalSeekbar -> {
                if (viewMainSetting.positionViewBoder != 4) {
                    colorConfig!!.spacing = space * progress / 100.0f
                } else {
                    colorConfig!!.boxWidth = screenSize / 8.0f * progress / 100.0f
                }
            }
            viewMainSetting.settingScreenBorder.view4.horizontalSeekbar -> {
                // Label and icon heights both span 0..width/10, so progress 50 at 1080 gives 54.
                colorConfig!!.labelHeight = titleHeight * progress / 100.0f
            }
            viewMainSetting.settingScreenBorder.view5.horizontalSeekbar -> {
                colorConfig!!.iconHeight = titleHeight * progress / 100.0f
            }
        }
        // The whole colorConfig is passed, so the preview redraws from all current values, not
        // just the one changed.
        viewMainSetting.viewEdge.viewGradient.setShape(colorConfig)
    }

}
