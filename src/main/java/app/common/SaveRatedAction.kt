/*
 * Marks the user as rated in the private "data" preferences, written synchronously with commit(),
 * and ignores the result argument.
 */
package app.common

import android.app.Activity
import android.content.Context

class SaveRatedAction(private val activity: Activity) : (Void?) -> Unit {
    override fun invoke(result: Void?) {
        val editor = activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit()
        editor.putBoolean("rated", true)
        editor.commit()
    }
}
