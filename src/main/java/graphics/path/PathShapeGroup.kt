package graphics.path

import android.graphics.Path
import drawing.PathMeasureHelper
import json.JsonObjectValue
import json.JsonValue

// Holds a list of trim segments, or (for kind 1) a map of JSON values.
class PathShapeGroup {

    val values: Any

    constructor(kind: Int) {
        // Only kind 1 gets a map; every other kind gets a list. applyToPath fails with a cast
        // error on a map group, and toMap and put fail on a list group.
        values = if (kind != 1) ArrayList<TrimPathSegment?>() else LinkedHashMap<String, JsonValue>()
    }

    /**
     * Applies segments from last to first; null entries and hidden segments are skipped.
     */
    fun applyToPath(path: Path) {
        (values as List<*>).asReversed().forEach {
            val segment = it as TrimPathSegment?
            if (segment == null || segment.hidden) return@forEach
            // Start and end are percentages scaled to 0..1 (50 gives 0.5). The offset is degrees
            // scaled to turns (90 gives 0.25).
            PathMeasureHelper.applyTrimPath(
                path,
                segment.start.floatValue() / 100f,
                segment.end.floatValue() / 100f,
                segment.offset.floatValue() / 360f
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun toMap() =
        JsonObjectValue(values as Map<String, JsonValue>)

    @Suppress("UNCHECKED_CAST")
    fun put(key: String, element: JsonValue): JsonValue? =
        (values as MutableMap<String, JsonValue>).put(key, element)
}
