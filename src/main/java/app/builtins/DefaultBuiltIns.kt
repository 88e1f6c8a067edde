package app.builtins

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

object DefaultBuiltIns :
    KotlinBuiltIns(LockBasedStorageManager("DefaultBuiltIns")) {
    /**
     * Runs once at singleton creation and builds the built-ins module (not as a fallback).
     */
    init {
        createBuiltInsModule(false)
    }
}
