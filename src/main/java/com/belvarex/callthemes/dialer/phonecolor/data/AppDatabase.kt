/*
 * Declares a version 1 Room database with ThemeApply and IconCall tables, one DAO accessor per
 * entity, and a mutable, nullable shared instance in its companion.
 */
package com.belvarex.callthemes.dialer.phonecolor.data

import androidx.room.Database
import androidx.room.RoomDatabase
import app.db.IconCallDao
import app.db.ThemeApplyDao
import app.model.IconCall
import app.model.ThemeApply

@Database(
    version = 1,
    entities = [ThemeApply::class, IconCall::class]
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun themeApplyDao() : ThemeApplyDao
    abstract fun iconCallDao() : IconCallDao

    companion object {
        var instance: AppDatabase? = null
    }
}
