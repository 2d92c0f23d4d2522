/*
 * Keeps one process-wide Room database for blurb_table, built lazily by getDatabase. It also holds
 * the shared thread pool that BlurbRepository uses for every write, so no write runs on the
 * caller's thread.
 */
package com.lorlavan.coremodule.CoreDb;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Database class for Blurb operations.
 */
abstract class BlurbRoomDataBase extends RoomDatabase {

    public abstract BlurbDao blurbDao();

    private static final String DB_NAME = "blurb_database";
    private static volatile BlurbRoomDataBase INSTANCE;
    /**
     * Writes posted as separate tasks can run on different pool threads at once and in any order,
     * so writes that must stay ordered belong in one task.
     */
    private static final int NUMBER_OF_THREADS = 4;

    /**
     * Executor for database write operations.
     */
    public static final ExecutorService databaseWriteExecutor =
            Executors.newFixedThreadPool(NUMBER_OF_THREADS);

    /**
     * Double-checked locking on the volatile INSTANCE builds the database once, and the
     * application context keeps the database from holding a shorter-lived context.
     */
    static BlurbRoomDataBase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (BlurbRoomDataBase.class) {
                if (INSTANCE == null) {
                    INSTANCE =
                            Room.databaseBuilder(context.getApplicationContext(),
                                    BlurbRoomDataBase.class, DB_NAME)
                                    .fallbackToDestructiveMigration()
                                    .build();
                }
            }
        }
        return INSTANCE;
    }
}
