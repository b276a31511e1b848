/*
 * Supplies Room with the open helper, invalidation tracker and DAO for the single Stat table.
 * createOpenHelper wraps a RoomOpenHelper whose delegate creates or drops the table and records
 * the opened database. Schema validation always reports success, and both identity hashes are the
 * fixed string "stat-1". statDao builds one StatDaoImpl on first use and keeps it.
 */
package com.talratra.guang.statistics.cache.repository;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import unnamed.StatDao;
import unnamed.StatDaoImpl;

/** StatDatabase as Room's annotation processor would write it: the stat table, its DAO StatDaoImpl. */
public final class StatDatabase_Impl extends StatDatabase {

    private volatile StatDao statDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // Columns mirror the Stat fields: the int, long and boolean fields are NOT NULL,
                // with booleans stored as INTEGER, and the String fields are nullable TEXT. A
                // change to Stat needs this statement and the version 1 above changed with it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Stat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + " `sessionId` TEXT, `eventName` TEXT, `content` TEXT, `statCacheTime` INTEGER NOT NULL,"
                        + " `uploadEnable` INTEGER NOT NULL, `uploadSuccess` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `Stat`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Records the opened database on the RoomDatabase and starts change tracking for
                // it, which the DAO's queries and observers rely on.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Reports the schema as valid without inspecting the database.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "stat-1", "stat-1");
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openCallback).build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views, so Stat is the only table whose writes notify observers.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "Stat");
    }

    @Override
    public void clearAllTables() {
        // Must be called off the main thread. The delete runs inside a transaction, so it is
        // applied whole or not at all.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `Stat`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public StatDao statDao() {
        if (statDao == null) {
            synchronized (this) {
                if (statDao == null) {
                    // Double-checked locking: the volatile field lets readers see a fully built
                    // DAO, and the lock ensures only one StatDaoImpl is made even when first calls
                    // race.
                    statDao = new StatDaoImpl(this);
                }
            }
        }
        return statDao;
    }
}
