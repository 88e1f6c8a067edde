package app.repository

import android.content.Context
import app.common.listAssetFiles
import app.common.prefs
import app.model.IconCall
import app.model.ThemeApply
import com.belvarex.callthemes.dialer.phonecolor.data.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import themes.api.ThemeApi

class Repository(
    private val context: Context?,
    val apiHelper: ThemeApi,
    val appDatabase: AppDatabase
) {
    /**
     * Reads only the current row count from the flow, then stops collecting.
     */
    suspend fun checkLocalIconCall() {
        val size = appDatabase.iconCallDao().countFlow().first()
        val listDecline = listAssetFiles("ThemeLocal/icon_decline")
        // Seeds rows only when the stored count differs from the number of decline icons.
        if (size != listDecline.size) {
            val listAccept = listAssetFiles("ThemeLocal/icon_accept")
            // Pairs icons by index, so each decline icon needs an accept icon at the same
            // position.
            listDecline.forEachIndexed { index, _ ->
                // rowId 0 would mean "generate one", so the pairs take 1..n and a later run
                // replaces them instead of adding copies.
                val iconCall = IconCall(
                    rowId = index + 1,
                    pathIconCallDecline = listDecline[index],
                    pathIconCallAccept = listAccept[index],
                    isCustom = false
                )
                appDatabase.iconCallDao().insertIcon(iconCall)
            }
        }
    }

    /**
     * Adds the theme to the applied-themes history (theme_apply) as a new row, and the applied
     * theme in preferences takes that row's id. Room refuses the main thread, so the insert runs on
     * the IO dispatcher.
     */
    suspend fun saveTheme(theme: ThemeApply) = withContext(Dispatchers.IO) {
        val rowId = appDatabase.themeApplyDao().insertTheme(theme.copy(rowId = 0))
        prefs.setThemeApplied(theme.copy(rowId = rowId.toInt()))
    }
}
