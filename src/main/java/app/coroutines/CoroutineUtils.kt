package app.coroutines

import android.net.Uri
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypeWithEnhancement
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.SimpleTypeWithEnhancement
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancement
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

/**
 * If this value is a [TypeWithEnhancement] wrapper, return its enhancement value.
 * Otherwise return null.
 */
fun KotlinType.unwrapSource(): KotlinType? =
    (this as? TypeWithEnhancement)?.enhancement

fun buildPerformanceConsoleUrl(projectId: String?, packageName: String?): String {
    return String.format(
        "%s/project/%s/performance/app/android:%s",
        "https://console.firebase.google.com",  // Console URL.
        projectId,
        packageName
    )
}

/**
 * Return this value wrapped together with the unwrapped source of [origin], if it has one.
 */
fun UnwrappedType.applyOrigin(origin: KotlinType): UnwrappedType {
    return applyOriginNullable(origin.unwrapSource())
}

/* Return true if this URI references an item in the MediaStore. */
fun Uri?.isMediaStoreUri(): Boolean {
    // Null URIs give false. Both the scheme and the authority must match exactly, since String
    // equality is case-sensitive.
    return this != null && "content" == this.scheme && "media" == this.authority
}

/**
 * Wrap this value together with [source], unwrapping an existing [TypeWithEnhancement] first.
 * Returns this value unchanged when [source] is null or equal to it.
 */
fun UnwrappedType.applyOriginNullable(source: KotlinType?): UnwrappedType {
    if (this is TypeWithEnhancement) {
        // The origin result passes through this function again, so nested TypeWithEnhancement wrappers are
        // unwrapped until a non-TypeWithEnhancement value remains.
        return origin.applyOriginNullable(source)
    }
    if (source != null && source != this) {
        return when (this) {
            is SimpleType -> SimpleTypeWithEnhancement(this, source)
            is FlexibleType -> FlexibleTypeWithEnhancement(this, source)
            // UnwrappedType has no other subclasses; the compiler cannot see that here.
            else -> throw NoWhenBranchMatchedException()
        }
    }
    return this
}
