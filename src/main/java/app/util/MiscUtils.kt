/*
 * Small extensions: adding a suppressed throwable without self-suppression, listing or testing the
 * package fragments a PackageFragmentProvider holds for a name, and printing an exception's trace
 * into a string.
 */
package app.util

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized
import kotlin.reflect.jvm.internal.impl.name.FqName
import java.io.PrintWriter
import java.io.StringWriter
import java.util.ArrayList

/**
 * A throwable is never added as suppressed to itself. In that case nothing happens.
 */
fun Throwable.addSuppressedSafely(exception: Throwable) = if (this !== exception) {
    // Throwable.addSuppressed throws IllegalArgumentException when given its own receiver, so the
    // identity check keeps that exception from escaping.
    addSuppressed(exception)
} else {
}

fun PackageFragmentProvider.addPackageFragments(fqName: FqName, result: ArrayList<PackageFragmentDescriptor>) {
    // PackageFragmentProviderOptimized providers fill result themselves. Other providers have their fragments
    // appended.
    if (this is PackageFragmentProviderOptimized) this.collectPackageFragments(fqName, result) else result.addAll(getPackageFragments(fqName))
}

/** True when no package fragments exist for [fqName]. */
fun PackageFragmentProvider.isPackageEmpty(fqName: FqName) =
    if (this is PackageFragmentProviderOptimized) isEmpty(fqName) else getPackageFragments(fqName).isEmpty()

fun PackageFragmentProvider.getPackageFragments(fqName: FqName) =
    ArrayList<PackageFragmentDescriptor>().apply { addPackageFragments(fqName, this) }

/**
 * Gives the full printed trace, including causes, as a string.
 */
fun Exception.stackTraceToString(): String {
    // printStackTrace writes the trace into the StringWriter, including its Caused by and
    // Suppressed sections. The flush makes sure everything printed is in sw before toString.
    val sw = StringWriter()
    val pw = PrintWriter(sw)
    printStackTrace(pw)
    pw.flush()
    return sw.toString()
}
