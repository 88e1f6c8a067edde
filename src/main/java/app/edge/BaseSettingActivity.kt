/*
 * Builds, entirely in code, a scrollable edge-lighting settings screen. It has a top bar with back
 * and done buttons, a colour row with an add button and a list, four seekbar rows, a row of five
 * screen-shape choices and two per-shape panels. The constructor creates every child and links
 * them with RelativeLayout rules that rely on ids set beforehand. It reads the shape index stored
 * under "POSITION_VIEW_SCREEN_BORDER" to choose the highlighted shape and the visible panel, then
 * enables every control. Taps on a shape go to onClick, which moves the highlight, saves the new
 * index, swaps panels and asks the gradient preview to redraw.
 */
package app.edge

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.AppPreferences
import app.common.boldTypeface
import app.common.mediumTypeface
import app.common.prefs
import app.common.regularTypeface
import app.ui.TextStyler
import com.belvarex.callthemes.dialer.phonecolor.R
import com.belvarex.callthemes.dialer.phonecolor.app.GlobalApp

/**
 * A RelativeLayout that also listens for clicks on its own shape choices; the five IconLabels
 * register this as their listener at the end of init.
 */
class BaseSettingActivity(context: Context) : RelativeLayout(context), View.OnClickListener {
    companion object {
        /**
         * Default passed to every read of the stored shape index, so a fresh install starts on
         * index 0, the full-screen shape.
         */
        const val DEFAULT_INDEX:Int = 0
    }
    /**
     * Shape index last chosen here: 0 full, 1 water drop, 2 punch hole, 3 notch, 4 the second
     * water-drop choice. It is first read from preferences in init and then rewritten by onClick.
     */
    var positionViewBoder:Int = 0
    /**
     * Fixed view ids used by RelativeLayout rules: ID_0 marks the top bar that the second bar is
     * placed below, and ID_1 is the second bar's id that the colour section is placed below.
     */
    val ID_BACK = 111
    val ID_0 = 100
    val ID_1 = 110
    val SCROLLVIEW_ID = 10125
    lateinit var imgBack: ImageView
    var imgDone: ImageView
    lateinit var titleSetting: TextView
    lateinit var titleSecond: TextView
    lateinit var img1: ImageView
    lateinit var img2: ImageView
    lateinit var img3: ImageView
    lateinit var img4: ImageView
    @SuppressLint("ResourceType")
    var tvBorderSetting:TextView
    lateinit var viewTopSetting: RelativeLayout
    private lateinit var txtEdgeLightColor:TextView
    lateinit var viewTopSecond: RelativeLayout
    lateinit var lAddView1: LinearLayout
    lateinit var lAddView2: LinearLayout
    lateinit var lAddView3: LinearLayout
    lateinit var lAddView4: LinearLayout
    @SuppressLint("ResourceType")
    private val edgeLightLayout:RelativeLayout
    /**
     * Full-size overlay added last in init, so it draws above the scroll view; it starts GONE, and
     * onClick redraws its viewGradient after a shape change.
     */
    var viewEdge: GradientContainer
    lateinit var nestedScrollView: ScrollView
    lateinit var view1: SeekbarItemView
    lateinit var view2: SeekbarItemView
    lateinit var view3: SeekbarItemView
    lateinit var view4: SeekbarItemView
    lateinit var viewSeekbar: LinearLayout
    /**
     * Nullable, yet init assigns it at once; later lines reach it through !!.
     */
    var imageAddColor:ImageView? = null
    lateinit var txtEdit: TextView
    private lateinit var rInscrollview: RelativeLayout
    lateinit var recyclerView: RecyclerView
    /**
     * Settings panel shown only for the punch-hole shape (index 2); it receives a back-reference
     * to this view in init.
     */
    lateinit var viewWaterDrop: GradientSettingView
    private lateinit var vFull: IconLabel
    private lateinit var vWaterDrop: IconLabel
    private lateinit var vHole: IconLabel
    private lateinit var vNotch: IconLabel
    private lateinit var vWaterDropU: IconLabel
    private lateinit var lScreenShape: LinearLayout
    lateinit var txt_borderSetting: TextView
    /**
     * Settings panel shown for indices 1, 3 and 4; its text is set from the shape index at
     * start-up and after each shape click.
     */
    lateinit var settingScreenBorder: SettingsPanel
    /**
     * Order here is full, water drop, punch hole, notch, second water drop, so a list index equals
     * the stored shape index (0 to 4). The on-screen row uses a different order, so selection must
     * go through this list and not the row's child positions.
     */
    lateinit var viewScreenShapesList: ArrayList<IconLabel>
    var sharePreUtil: AppPreferences
    var switchBtnSecond: ImageView
    /**
     * Receives taps on the add-colour button; it must be assigned before the first tap, because
     * the button's listener calls it through !!.
     */
    var onclick: AddColorListener? = null

    /**
     * All lateinit fields and the five non-lateinit view fields are assigned here; children are
     * created before any rule refers to their ids.
     */
    init {

        imgDone = ImageView(getContext()).apply {
            setPadding(GlobalApp.screenWidth*2/100,GlobalApp.screenWidth*2/100,GlobalApp.screenWidth*2/100,GlobalApp.screenWidth*2/100)
            setImageResource(R.drawable.ic_done)
            setColorFilter(Color.BLACK)
        }

        tvBorderSetting = TextView(getContext()).apply {
            id = R.id.txtTitleFirst
            TextStyler.style(this, (GlobalApp.screenWidth.toFloat()* 4.4F)/100F, regularTypeface,Color.BLACK)
            setText(context.getString(R.string.border_screen_lable))
        }

        switchBtnSecond = ImageView(getContext())
        sharePreUtil = prefs
        edgeLightLayout = RelativeLayout(getContext()).apply {
            id = R.id.lEdgeLight
            setBackgroundResource(R.drawable.background_button_click)
        }
        // holds the border title, seekbars, shape choices and the per-shape settings
        val screenBorderLayout = RelativeLayout(getContext()).apply {
            id = R.id.settingScreenBorder
            setBackgroundResource(R.drawable.background_button_click)
            // When nothing is stored, this read yields 0, as the reads at the end of init do.
            positionViewBoder = sharePreUtil.getInt(0, "POSITION_VIEW_SCREEN_BORDER")
        }

        viewEdge = GradientContainer(context).apply {
            visibility = GONE
        }
        // Sizes derive from screen width. With widthPixels 1080, height is 108, so the top bar is
        // 216 px tall and the second bar 54 px.
        val displayMetrics = resources.displayMetrics
        val width = displayMetrics.widthPixels
        val height = width / 10
        setBackgroundColor(Color.WHITE)
        // Integer maths: with a screenWidth of 1080 this is 4320 / 100 = 43 px, used as the common
        // outer margin.
        val margin = GlobalApp.screenWidth*4/100
        rInscrollview = RelativeLayout(getContext())
        viewTopSetting = RelativeLayout(getContext()).apply {
            id = ID_0
        }
        val topSettingParam = RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (height * 2))
        // The negative top margin pulls the top bar 10 px above the top of the scroll content.
        topSettingParam.setMargins(0,-10,0,0)
        rInscrollview.addView(viewTopSetting,topSettingParam)
        imgBack = ImageView(getContext()).apply {
            id = ID_BACK
            setImageResource(R.drawable.ic_setting_back_button)
            setPadding(GlobalApp.screenWidth*2/100,GlobalApp.screenWidth*2/100,GlobalApp.screenWidth*2/100,GlobalApp.screenWidth*2/100)
        }
        // A ScrollView holds a single child, so every section is placed in rInscrollview and that
        // layout alone goes into the scroll view.
        nestedScrollView = ScrollView(getContext()).apply {
            id = SCROLLVIEW_ID
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        lAddView1 = LinearLayout(getContext())
        lAddView2 = LinearLayout(getContext())
        lAddView3 = LinearLayout(getContext())
        lAddView4 = LinearLayout(getContext())
        img1 = ImageView(getContext()).apply {
            setImageResource(R.drawable.ic_line_size)
        }
        img2 = ImageView(getContext()).apply {
            setImageResource(R.drawable.ic_line_speed)
        }
        img3 = ImageView(getContext()).apply {
            setImageResource(R.drawable.ic_frequency)
        }
        img4 = ImageView(getContext()).apply {
            setImageResource(R.drawable.ic_corner)
        }

        // The back button is as wide as height (a tenth of the screen width) and sits at the start
        // edge of the top bar.
        viewTopSetting.addView(imgBack,RelativeLayout.LayoutParams(height,LayoutParams.MATCH_PARENT).apply {
            addRule(ALIGN_PARENT_START)
            addRule(CENTER_VERTICAL,RelativeLayout.TRUE)
        })

        titleSetting = TextView(getContext()).apply {
            TextStyler.style(this, (GlobalApp.screenWidth.toFloat() * 5.0F) / 100.0F, boldTypeface, Color.BLACK)
            setText(context.getString(R.string.edge_lighting))
            gravity = Gravity.CENTER_VERTICAL
        }
        viewTopSetting.addView(titleSetting,LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT).apply { addRule(13,RelativeLayout.TRUE) })
        viewTopSetting.addView(imgDone,RelativeLayout.LayoutParams((GlobalApp.screenWidth*12)/100,LayoutParams.MATCH_PARENT).apply {
            addRule(ALIGN_PARENT_END)
            addRule(CENTER_VERTICAL,RelativeLayout.TRUE)
        })

        viewTopSecond = RelativeLayout(getContext()).apply {
            id = ID_1
        }

        // Placed below ID_0, so the second bar with its title and switch always follows the top
        // bar.
        rInscrollview.addView(viewTopSecond,RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, height/2).apply {
            addRule(BELOW, ID_0)
        })
        titleSecond = TextView(getContext()).apply {
            TextStyler.style(this, (GlobalApp.screenWidth.toFloat() * 4.0F) / 100.0F, regularTypeface, Color.BLACK)
            gravity = Gravity.CENTER_VERTICAL
        }
        viewTopSecond.addView(titleSecond,RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply {
            addRule(ALIGN_PARENT_START)
        })
        viewTopSecond.addView(switchBtnSecond,RelativeLayout.LayoutParams((GlobalApp.screenWidth*12)/100,LayoutParams.MATCH_PARENT).apply {
            addRule(ALIGN_PARENT_END)
        })
        txtEdgeLightColor = TextView(context).apply {
            TextStyler.style(this, (GlobalApp.screenWidth.toFloat() * 4.4F) / 100.0F, mediumTypeface, ContextCompat.getColor(getContext(), R.color.BLACK))
            id = R.id.txtEdgeLightColor
            setText(R.string.edge_ligth_color);
        }
        txtEdit = TextView(context).apply {
            TextStyler.style(this, (GlobalApp.screenWidth.toFloat() * 4.0F) / 100.0F, mediumTypeface, ContextCompat.getColor(getContext(), R.color.BLACK))
            setText(context.getString(R.string.addedit))
            id = R.id.txtEdit
        }
        // The left padding is 2.5% of screen width; with clipToPadding off, list items still draw
        // inside that padding as they scroll.
        recyclerView = RecyclerView(getContext()).apply {
            setPadding((2.5f * GlobalApp.screenWidth / 100).toInt(), 0, 0, 0)
            clipToPadding = false
        }


        // A tap is forwarded to onclick with the tapped view; if onclick is still null at that
        // point, the !! throws.
        imageAddColor = ImageView(context).apply {
            setImageResource(R.drawable.ic_add_color)
            setOnClickListener {
                onclick!!.onAddColorClick(it)
            }
        }

        // Puts the colour section below the second bar, with the common margin on both sides.
        val layoutListColor = RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(BELOW, viewTopSecond.id)
            setMargins(margin, 0, margin, 0)
        }

        // Horizontal row holding the add button, a square 13% of screen width (140 px at 1080),
        // with the colour list filling the space to its right.
        val lImageColorLayout = LinearLayout(getContext()).apply {
            id =R.id.lImageColor
        }
        lImageColorLayout.addView(imageAddColor, RelativeLayout.LayoutParams(GlobalApp.screenWidth * 13 / 100, GlobalApp.screenWidth * 13 / 100))
        lImageColorLayout.addView(recyclerView, RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        lImageColorLayout.setPadding(0, margin, 0, 0);

        // Puts the colour row below the "edge light colour" label, while the edit label sits at
        // the end edge on the same top line.
        val layoutSeekbar = RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            .apply {
                addRule(BELOW, txtEdgeLightColor.id)
            }
        edgeLightLayout.setPadding(margin, margin, margin, margin)

        edgeLightLayout.addView(txtEdgeLightColor, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { addRule(20, RelativeLayout.TRUE) })
        edgeLightLayout.addView(txtEdit, RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
           addRule(ALIGN_PARENT_END)
        });
        edgeLightLayout.addView(lImageColorLayout, layoutSeekbar);
        rInscrollview.addView(edgeLightLayout, layoutListColor);

        val layoutSettingBorder = RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(ALIGN_PARENT_TOP, RelativeLayout.TRUE)
            // These params place the border title at the top of the border section, with a 5%
            // start margin against 4% elsewhere.
            setId(R.id.appLovinIntegrationFragment_)
            setMargins(GlobalApp.screenWidth * 5 / 100, margin, margin, margin)
        }

        screenBorderLayout.addView(tvBorderSetting, layoutSettingBorder);

        view1 = SeekbarItemView(getContext()).apply {
            name.setText(context.getString(R.string.border_line_size))
        }
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; every seekbar row but the last has a bottom
        // margin, so view4 ends flush.
        view1.layoutParams = LinearLayout.LayoutParams(-1, -2).apply {
            setMargins(margin, 0, margin, margin);
        }
        view2 = SeekbarItemView(getContext()).apply {
            name.setText(context.getString(R.string.border_line_speed))
        };
        view2.layoutParams = LinearLayout.LayoutParams(-1, -2).apply {
            setMargins(margin, 0, margin, margin);
        }
        view3 = SeekbarItemView(getContext()).apply {
            name.setText(context.getString(R.string.border_frequence))
        }
        view3.layoutParams = LinearLayout.LayoutParams(-1, -2).apply {
            setMargins(margin, 0, margin, margin);
        }
        view4 = SeekbarItemView(getContext()).apply {
            name.setText(context.getString(R.string.corner_size))
        }
        view4.layoutParams = LinearLayout.LayoutParams(-1, -2).apply {
            setMargins(margin, 0, margin, 0);
        }

        viewSeekbar = LinearLayout(getContext()).apply {
            orientation = LinearLayout.VERTICAL
            id = R.id.lSeekBar
        }
        viewSeekbar.addView(view1);
        viewSeekbar.addView(view2);
        viewSeekbar.addView(view3);
        viewSeekbar.addView(view4);
        // The seekbar column's height is fixed at a third of screen height, whatever the four rows
        // need.
        screenBorderLayout.addView(viewSeekbar, LayoutParams(LayoutParams.MATCH_PARENT, (resources.displayMetrics.heightPixels / 3)).apply {
            addRule(BELOW, tvBorderSetting.id)
            setMargins(0, 0, 0, 0);
        })

        /** icon View and string**/
        val screenShape1 = LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.6f)
        val screenShape2 = LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.6f)
        val screenShape3 = LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.6f)
        val screenShape4 = LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.6f)
        val screenShape5 = LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.6f)
        vFull = IconLabel(getContext()).apply {
            textView.setText(context.getString(R.string.fullscreen))
            img.setImageResource(R.drawable.ic_full)
        }
        vWaterDrop = IconLabel(getContext()).apply {
            textView.setText(context.getString(R.string.waterdrop_u))
            img.setImageResource(R.drawable.ic_waterdrop)
        }
        vHole = IconLabel(getContext()).apply {
            textView.setText(context.getString(R.string.punch_hole))
            img.setImageResource(R.drawable.ic_hole)
        }
        vNotch = IconLabel(getContext()).apply {
            textView.setText(context.getString(R.string.notch_dynamic))
            img.setImageResource(R.drawable.ic_notch)
        }
        vWaterDropU = IconLabel(getContext()).apply {
            textView.setText(context.getString(R.string.waterdrop_ua))
            img.setImageResource(R.drawable.ic_waterdrop)
        }
        txt_borderSetting = TextView(getContext()).apply {
            setText(context.getString(R.string.screen_boder_shapes));
            setTextSize(TypedValue.COMPLEX_UNIT_PX, (width.toFloat() * 4.0F) / 100.0F);
            typeface = mediumTypeface
        }

        // The five shapes have weight 1.6 and the four spacers 0.5, a total of 10, so each shape
        // takes 16% of the row and each gap 5%.
        lScreenShape = LinearLayout(getContext()).apply {
            id = R.id.lScreenBorderShapes
            orientation = LinearLayout.HORIZONTAL
            addView(vFull, screenShape1);
            addView(View(context), LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 0.5F));
            addView(vWaterDrop, screenShape2);
            addView(View(context), LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 0.5f));
            addView(vWaterDropU, screenShape5);
            addView(View(context), LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 0.5f));
            addView(vHole, screenShape3);
            addView(View(context), LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 0.5f));
            addView(vNotch, screenShape4)
        };
        // The shape row sits below the seekbars; both per-shape panels are placed below this row,
        // on the same spot.
        screenBorderLayout.addView(lScreenShape, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(margin, margin, margin, margin);
            addRule(BELOW, viewSeekbar.id);
        });
        viewScreenShapesList = ArrayList<IconLabel>().apply {
            add(vFull);
            add(vWaterDrop);
            add(vHole);
            add(vNotch);
            add(vWaterDropU);
        };
        // Starts GONE; updateScreenBorderVisibility below shows it when the stored index is 1, 3
        // or 4.
        settingScreenBorder = SettingsPanel(getContext())
        settingScreenBorder.setVisibility(GONE);
        // The per-shape text is set from the stored index, with 0 when nothing is stored.
        settingScreenBorder.setTextforView(sharePreUtil.getInt(DEFAULT_INDEX, "POSITION_VIEW_SCREEN_BORDER"));

        screenBorderLayout.addView(settingScreenBorder, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(BELOW, lScreenShape.id);
            setMargins(margin, 0, 0, margin);
        });

        viewWaterDrop = GradientSettingView(context).apply {
            baseSettingActivity = this@BaseSettingActivity
        }
        // Shares its position with settingScreenBorder; the two never show together, because
        // updateScreenBorderVisibility makes at most one VISIBLE.
        screenBorderLayout.addView(viewWaterDrop, LayoutParams(LayoutParams.MATCH_PARENT, -2).apply {
            setMargins(margin, 0, 0, margin);
            addRule(BELOW, lScreenShape.id)
        });
        // The whole screen starts hidden; nothing in this class makes it visible again.
        this@BaseSettingActivity.visibility = GONE
        updateScreenBorderVisibility(sharePreUtil.getInt(DEFAULT_INDEX, "POSITION_VIEW_SCREEN_BORDER"))

        // Only the entry whose index equals the stored value is highlighted; a stored value
        // outside 0 to 4 leaves every shape unselected.
        for (i in viewScreenShapesList.indices) {
            if (i == sharePreUtil.getInt(DEFAULT_INDEX, "POSITION_VIEW_SCREEN_BORDER")) {
                viewScreenShapesList[i].updateSelection(true)
            }
        }
        // screen setting
        rInscrollview.addView(screenBorderLayout, RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            // Rule by id: the border section follows the colour section, whose id R.id.lEdgeLight
            // was set when it was created.
            addRule(BELOW, this@BaseSettingActivity.edgeLightLayout.id)
            setMargins(margin, margin, margin, margin)
        })
        this@BaseSettingActivity.nestedScrollView.addView(this@BaseSettingActivity.rInscrollview, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(this@BaseSettingActivity.nestedScrollView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Added after the scroll view, so in this RelativeLayout it lies above the scroll content
        // once made visible.
        addView(viewEdge, LinearLayout.LayoutParams(-1, -1))

        // All five shapes share one listener, this view; onClick tells them apart by comparing the
        // clicked view with each field.
        vNotch.setOnClickListener(this)
        vWaterDrop.setOnClickListener(this)
        vWaterDropU.setOnClickListener(this)
        vHole.setOnClickListener(this)
        vFull.setOnClickListener(this)

        // Start-up state: every section at full opacity and every control clickable and enabled.
        lScreenShape.alpha = 1F
        viewSeekbar.alpha = 1F
        recyclerView.alpha = 1F
        imageAddColor!!.alpha = 1F
        vFull.isClickable = true
        vNotch.isClickable = true
        vHole.isClickable = true
        vWaterDrop.isClickable = true
        vWaterDropU.isClickable = true
        txtEdit.isClickable = true
        imageAddColor!!.isClickable = true

        this@BaseSettingActivity.view1.horizontalSeekbar.setEnableSeekbar(true);
        this@BaseSettingActivity.view2.horizontalSeekbar.setEnableSeekbar(true);
        this@BaseSettingActivity.view3.horizontalSeekbar.setEnableSeekbar(true);
        this@BaseSettingActivity.view4.horizontalSeekbar.setEnableSeekbar(true);

        // The same enabling for the punch-hole panel; the !! calls throw if any of these nullable
        // members is still unset when init runs.
        viewWaterDrop.apply {
            fourthPanel.alpha =1F
            thirdPanel.alpha =1F
            secondPanel.alpha =1F
            firstPanel.alpha =1F
            controlHold.alpha =1F
            firstItem!!.alpha =1F
            secondItem!!.alpha =1F
            imageView.alpha =1F
            positionText!!.alpha =1F
            radioGroup!!.alpha =1F
            controlHold.setEnable(true)
            firstItem!!.setClickable(true)
            secondItem!!.setClickable(true)
            firstPanel.horizontalSeekbar.setEnableSeekbar(true);
            secondPanel.horizontalSeekbar.setEnableSeekbar(true);
            thirdPanel.horizontalSeekbar.setEnableSeekbar(true);
            fourthPanel.horizontalSeekbar.setEnableSeekbar(true);
        }

    }
    /**
     * Picks which per-shape panel is shown: 0 hides both, 2 shows viewWaterDrop only, and 1, 3 or
     * 4 show settingScreenBorder only. Any other value leaves both panels as they were.
     */
    fun updateScreenBorderVisibility(position: Int) {
        when (position) {
            0 -> {
                // Full screen
                viewWaterDrop.visibility = View.GONE
                settingScreenBorder.visibility = View.GONE
            }
            2 -> {
                // Punch hole
                viewWaterDrop.visibility = View.VISIBLE
                settingScreenBorder.visibility = View.GONE
            }
            1, 3, 4 -> {
                // Water Drop or Notch
                viewWaterDrop.visibility = View.GONE
                settingScreenBorder.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }
    /**
     * Clears every highlight, then highlights the clicked shape, so exactly one stays selected.
     * The cast assumes the click came from one of the five IconLabels, the only views given this
     * listener.
     */
    override fun onClick(v: View?) {
        for (view in this.viewScreenShapesList) {
            view.updateSelection(false);
        }
        (v as IconLabel).updateSelection(true);
        // Maps the clicked view to the index used in viewScreenShapesList; vWaterDropU falls into
        // the else branch and gets 4.
        when (v) {
            vFull -> {
                positionViewBoder = 0
            }
            vWaterDrop -> {
                positionViewBoder = 1
            }
            vHole -> {
                positionViewBoder = 2
            }
            vNotch -> {
                positionViewBoder = 3
            }
            else -> {
                positionViewBoder = 4
            }
        }
        // The index is saved before the panels and preview update, so the next init reads the same
        // choice.
        sharePreUtil.putInt(positionViewBoder, "POSITION_VIEW_SCREEN_BORDER");
        updateScreenBorderVisibility(positionViewBoder)
        settingScreenBorder.setTextforView(positionViewBoder)
        // Redraws the gradient overlay after the shape change; nothing here changes its
        // visibility.
        viewEdge.viewGradient.invalidate()
    }
}
