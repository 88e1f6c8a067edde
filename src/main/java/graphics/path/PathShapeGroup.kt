package graphics.path

import android.graphics.Path
import com.airbnb.lottie.animation.content.TrimPathContent
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation
import com.airbnb.lottie.utils.Utils

// Holds a list of trim segments, or (for kind 1) a map.
class PathShapeGroup {

    val values: Any

    constructor(kind: Int) {
        // Only kind 1 gets a map; every other kind gets a list. applyToPath fails with a cast
        // error on a map group.
        values = if (kind != 1) ArrayList<TrimPathContent?>() else LinkedHashMap<String, Any>()
    }

    /**
     * Applies segments from last to first; null entries and hidden segments are skipped.
     */
    fun applyToPath(path: Path) {
        (values as List<*>).asReversed().forEach {
            val segment = it as TrimPathContent?
            if (segment == null || segment.isHidden) return@forEach
            // Start and end are percentages scaled to 0..1 (50 gives 0.5). The offset is degrees
            // scaled to turns (90 gives 0.25).
            Utils.applyTrimPathIfNeeded(
                path,
                (segment.start as FloatKeyframeAnimation).floatValue / 100f,
                (segment.end as FloatKeyframeAnimation).floatValue / 100f,
                (segment.offset as FloatKeyframeAnimation).floatValue / 360f
            )
        }
    }
}
