package item

import app.model.ThemeApply

/**
 * A theme_apply row, marked when it is the theme applied now.
 */
data class AppliedMark(
    val isUsed: Boolean,
    val photoEntity: ThemeApply
)
