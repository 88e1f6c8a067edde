/*
 * Moves the database from schema 2 to 3 by adding a non-null integer _enqueue_action column to
 * requests, with existing rows getting 0.
 */
package db.migration

import androidx.sqlite.db.SupportSQLiteDatabase

class Migration2To3 : VersionedMigration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE 'requests' ADD COLUMN '_enqueue_action' INTEGER NOT NULL DEFAULT 0")
    }
}
