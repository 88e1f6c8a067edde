package app.model

import java.io.Serializable

/**
 * Fields are @JvmField: the preview (WaterDropBorderView.java) reads them directly.
 * Because it is Serializable, any added field must also be serializable, or serializing fails.
 */
class LayoutSettings : Serializable {
    @JvmField var boxHeight: Float = 100f
    @JvmField var boxWidth: Float = 100f
    @JvmField var labelWidth: Float = 120f
    @JvmField var labelHeight: Float = 50f
    @JvmField var iconWidth: Float = 120f
    @JvmField var iconHeight: Float = 50f
    @JvmField var startSize: Float = 24f
    @JvmField var cornerRadius: Float = 24f
    @JvmField var endSize: Float = 24f
    @JvmField var maxWidth: Float = 200f
    @JvmField var spacing: Float = 60f
    @JvmField var style: Int = 1
}
