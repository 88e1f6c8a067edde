/*
 * Turns Jsr305Settings into strings: the global level, then an optional under-migration level,
 * then one entry per user-defined annotation.
 */
package app.migration

import kotlin.reflect.jvm.internal.impl.load.java.Jsr305Settings

class StringArrayProvider(val config: Jsr305Settings): () -> Array<String> {

    override fun invoke(): Array<String> {
        val builder = ArrayList<String>()

        builder += config.globalLevel.description

        val underMigration = config.migrationLevel
        if(underMigration != null) {
            builder += "under-migration:${underMigration.description}"
        }

        // Entries follow the map's iteration order, each in the form "@key:description".
        for((key, value) in config.userDefinedLevelForSpecificAnnotation) {
            builder += "@$key:${value.description}"
        }

        return builder.toTypedArray()
    }

}
