/*
 * Shows the stored edge color sets as a two-column grid and keeps the on/off switch, the grid's
 * dimming and the chosen set in sync with prefs. setupViews must run in order: create the adapter,
 * load its lists, install the selection listener, attach it to the recycler, then copy the saved
 * on/off flag into both the switch and the adapter. Item 0 opens the editor activity, and any
 * other item becomes the saved selection. EdgeToggleListener later writes the same flag and alpha
 * through this fragment's binding and edgeAdapter.
 */
package dordavo.ui

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.RecyclerSwitchBaseBinding
import app.common.prefs
import com.belvarex.callthemes.dialer.phonecolor.R
import com.belvarex.callthemes.dialer.phonecolor.ui.component.edge.DordaVoActivity
import ui.base.BaseFragment

class DordaVoFragment : BaseFragment<RecyclerSwitchBaseBinding>() {
    /**
     * Set only in setupViews; EdgeToggleListener reads it, so reaching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var edgeAdapter: EdgeColorAdapter

    /**
     * Registered as a property initializer because registration has to happen before the fragment
     * is created; the result callback ignores what the editor returns.
     */
    private val editLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }
    override fun getLayoutId(): Int = R.layout.fragment_edge
    override fun setupViews() {
        val context = requireContext()
        edgeAdapter = EdgeColorAdapter(context)
        edgeAdapter.loadColorLists()
        edgeAdapter.listener = object : OnColorSelectedListener {
            override fun onColorSelected(position: Int) {
                // The first item opens the custom edge lighting editor
                if (position == 0) {
                    editLauncher.launch(Intent(requireContext(), DordaVoActivity::class.java))
                } else {
                    // Full rebind so the indicator leaves the old item and shows on this one; the
                    // position saved below is what the adapter reads as selectedIndex on its next
                    // construction.
                    edgeAdapter.selectedIndex = position
                    edgeAdapter.notifyDataSetChanged()
                    prefs.setColorList(edgeAdapter.colorLists[position])
                    prefs.putInt(position, "POSITION_COLOR_EDGE")
                }
            }
        }
        val layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        binding.recyclerView.run {
            setLayoutManager(layoutManager)
            adapter = edgeAdapter
        }
        // Alpha 0.5 dims the grid while the feature is off, and the adapter flag makes item clicks
        // do nothing.
        val enabled = prefs.getBoolean("ON_OFF_EDGE_LIGHTING")
        binding.switchView.isChecked = enabled
        binding.recyclerView.alpha = if (!enabled) 0.5f else 1.0f
        edgeAdapter.dordaVoEnabled = enabled
        binding.switchView.setOnClickListener(EdgeToggleListener(this))
    }
}
