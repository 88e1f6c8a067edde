package app.model2

import java.io.Serializable

/**
 * Because it is Serializable, any added field must also be serializable, or serializing fails.
 */
class LayoutSettings : Serializable {
    var boxHeight: Float = 100f
    var boxWidth: Float = 100f
    var labelWidth: Float = 120f
    var labelHeight: Float = 50f
    var iconWidth: Float = 120f
    var iconHeight: Float = 50f
    var startSize: Float = 24f
    var cornerRadius: Float = 24f
    var endSize: Float = 24f
    var maxWidth: Float = 200f
    var spacing: Float = 60f
    var style: Int = 1
}
