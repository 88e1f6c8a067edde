package app.repository

import android.content.Context
import app.common.listAssetFiles
import app.model.IconCall
import com.belvarex.callthemes.dialer.phonecolor.data.AppDatabase
import kotlinx.coroutines.flow.first
import themes.api.ThemeApi

class Repository(
    private val context: Context?,
    private val apiHelper: ThemeApi,
    private val appDatabase: AppDatabase
) {
    /**
     * Reads only the current row count from the flow, then stops collecting.
     */
    suspend fun checkLocalIconCall() {
        val size = appDatabase.categoryDao().countFlow().first()
        val listDecline = listAssetFiles("ThemeLocal/icon_decline")
        // Seeds rows only when the stored count differs from the number of decline icons.
        if (size != listDecline.size) {
            val listAccept = listAssetFiles("ThemeLocal/icon_accept")
            // Pairs icons by index, so each decline icon needs an accept icon at the same
            // position.
            listDecline.forEachIndexed { index, _ ->
                val iconCall = IconCall(
                    id = index,
                    name_decline_icon = listDecline[index],
                    name_accept_icon = listAccept[index],
                    isSelected = false
                )
                appDatabase.categoryDao().insert(iconCall)
            }
        }
    }
}
