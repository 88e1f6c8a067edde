package app.builtins

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor

/**
 * Adds no members of its own beyond PackageFragmentDescriptor.
 */
interface BuiltIns : PackageFragmentDescriptor
