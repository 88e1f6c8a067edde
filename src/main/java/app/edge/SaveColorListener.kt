/*
 * Saves the colours currently in the adapter as one new entry in the stored list of edge colour
 * sets. It writes the whole list to preferences as JSON, then returns a positive result to the
 * caller and closes the activity.
 */
package app.edge

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.belvarex.callthemes.dialer.phonecolor.ui.component.edge.DordaVoActivity

class SaveColorListener(val activity: DordaVoActivity, val resultIntent: Intent) : View.OnClickListener {
    override fun onClick(v: View?) {
        val listColor = activity.shareUtil.colorEdgeList
        // If there is no adapter, or it has no colours, nothing is added, but the existing list is
        // still saved and the activity still finishes.
        activity.colorAdapter?.colors?.let { listColor.add(it) }
        val pref = activity.shareUtil.preferences
        val editor = pref.edit()
        val colorsList = Gson().toJson(listColor)
        editor.putString("LIST_COLOR_EDGE", colorsList)
        // apply writes in the background, so finishing right after it does not wait for the disk.
        editor.apply()
        resultIntent.putExtra("INTENT_RESULT_KEY", true);
        activity.setResult(Activity.RESULT_OK, resultIntent);
        activity.finish();
    }
}
