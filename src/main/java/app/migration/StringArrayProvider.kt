package app.migration

import lists.ListUtils
import builders.StringListBuilder

class StringArrayProvider(val config: MigrationConfig): () -> Array<String> {

    override fun invoke(): Array<String> {
        val builder = StringListBuilder()

        builder += config.base.name

        val underMigration = config.underMigration
        if(underMigration != null) {
            builder += "under-migration:${underMigration.label}"
        }

        for((key, value) in config.options) {
            builder += "@$key:${value.label}"
        }

        return ListUtils.build(builder).toTypedArray()
    }

}
