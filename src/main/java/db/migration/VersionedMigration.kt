/*
 * Base for Room migrations that passes the start and end schema versions straight to Migration.
 */
package db.migration

import androidx.room.migration.Migration

abstract class VersionedMigration(
    startVersion: Int,
    endVersion: Int,
) : Migration(startVersion, endVersion)
