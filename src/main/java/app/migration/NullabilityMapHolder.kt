package app.migration

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.load.java.JavaDefaultQualifiers
import java.util.EnumMap

/**
 * Keys of an EnumMap iterate in the declaration order of AnnotationQualifierApplicabilityType.
 */
class NullabilityMapHolder(val map: EnumMap<AnnotationQualifierApplicabilityType, JavaDefaultQualifiers>) {

}
