package app.util

import descriptors.MigrationOption
import descriptors.PackageFragmentProvider
import names.QualifiedName
import platform.Platform
import java.io.PrintWriter
import java.io.StringWriter
import java.util.ArrayList

/**
 * A throwable is never added as suppressed to itself. In that case nothing happens.
 */
fun Throwable.addSuppressedSafely(exception: Throwable) = if (this !== exception) {
    Platform.implementations.addSuppressed(this, exception)
} else {
}

fun PackageFragmentProvider.addPackageFragments(fqName: QualifiedName, result: ArrayList<Any?>) {
    // MigrationOption providers fill result themselves. Other providers have their fragments
    // appended.
    if (this is MigrationOption) this.collectFragments(fqName, result) else result.addAll(getFragments(fqName))
}

/** True when no package fragments exist for [fqName]. */
fun PackageFragmentProvider.isPackageEmpty(fqName: QualifiedName) =
    if (this is MigrationOption) isEmptyFor(fqName) else getPackageFragments(fqName).isEmpty()

fun PackageFragmentProvider.getPackageFragments(fqName: QualifiedName) =
    ArrayList<Any?>().apply { addPackageFragments(fqName, this) }

/**
 * Gives the full printed trace, including causes, as a string.
 */
fun Exception.stackTraceToString(): String {
    val sw = StringWriter()
    val pw = PrintWriter(sw)
    printStackTrace(pw)
    pw.flush()
    return sw.toString()
}
