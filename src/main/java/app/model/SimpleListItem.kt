/*
 * List row data in which every field is nullable and has a default, including a preset drawable
 * id.
 */
package app.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SimpleListItem(
    val id: Int? = 0,
    @StringRes val textRes: Int? = 0,
    @DrawableRes val imageRes: Int? = 2131231342,
    val selected: Boolean? = false,
    val packageName: String? = "",
)
