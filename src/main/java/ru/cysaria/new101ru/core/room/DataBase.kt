package ru.cysaria.new101ru.core.room

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import ru.cysaria.new101ru.core.room.dao.HistoryDAO
import ru.cysaria.new101ru.core.room.dao.LikeDAO
import ru.cysaria.new101ru.core.room.dao.SettingsDAO
import ru.cysaria.new101ru.core.room.entity.History
import ru.cysaria.new101ru.core.room.entity.LikeEntity
import ru.cysaria.new101ru.core.room.entity.SettingsEntity
import ru.cysaria.new101ru.core.room.entity.TextSearch

/**
 * The database which provides access to its tables by DAO.
 */
@Database(
    entities = [SettingsEntity::class, LikeEntity::class, History::class, TextSearch::class],
    version = 20,
    exportSchema = false
)
/**
 * Room generates this class. With fallbackToDestructiveMigration, raising the version drops and
 * recreates every table, losing stored settings, likes, history and searches.
 */
abstract class DataBase : RoomDatabase() {
    companion object {
        @Volatile
        private var instance: DataBase? = null

        /**
         * Create a database instance.
         * @param context - Application context.
         * @return - The database instance
         */
        fun getInstance(context: Context): DataBase? {
            // The instance is built from the application context so no Activity is held, and later
            // calls reuse it.
            if (instance == null) {
                synchronized(DataBase::class) {
                    if (instance == null) instance =
                        Room.databaseBuilder(
                            context.applicationContext,
                            DataBase::class.java,
                            "database.db"
                        )
                            .fallbackToDestructiveMigration()
                            .build()
                }
            }
            return instance
        }

        /**
         * Destroy a database instance.
         */
        fun destroyInstance() {
            // The next getInstance call builds a fresh instance.
            instance?.close()
            instance = null
        }
    }

    /**
     * Provides access to the settings table.
     * @return - The settings DAO instance
     */
    abstract fun settingsDAO(): SettingsDAO

    abstract fun likeDAO(): LikeDAO

    /**
     * This DAO also serves the search table; TextSearch has no DAO of its own.
     */
    abstract fun historyDAO(): HistoryDAO
}
