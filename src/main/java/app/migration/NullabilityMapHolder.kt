package app.migration

import java.util.EnumMap

/**
 * Keys of an EnumMap iterate in the declaration order of NullabilityQualifier.
 */
class NullabilityMapHolder(val map: EnumMap<NullabilityQualifier, AdStateListener>) {

}
