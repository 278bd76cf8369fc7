/*
 * Room database over the four entity tables, handed out as one lazily built instance that gives
 * access to the history, settings and like DAOs; a version change drops and rebuilds the tables
 * instead of migrating them.
 */
package ru.cysaria.new101ru.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import ru.cysaria.new101ru.room.dao.HistoryDAO
import ru.cysaria.new101ru.room.dao.LikeDAO
import ru.cysaria.new101ru.room.dao.SettingsDAO
import ru.cysaria.new101ru.room.entity.History
import ru.cysaria.new101ru.room.entity.LikeEntity
import ru.cysaria.new101ru.room.entity.SettingsEntity
import ru.cysaria.new101ru.room.entity.TextSearch

@Database(entities = [History::class, TextSearch::class, SettingsEntity::class, LikeEntity::class], version = 3)
abstract class DataBase: RoomDatabase() {
    companion object {
        @Volatile
        private var instance: DataBase? = null
        fun getInstance(context: Context): DataBase? {
            // Double-checked locking: the outer check skips the lock once the database exists, and
            // the inner check stops two threads that both saw null from each building a database;
            // @Volatile lets other threads see the written instance.
            if (instance == null) {
                synchronized(DataBase::class) {
                    if (instance == null) instance = Room.databaseBuilder(
                        context.applicationContext,
                        DataBase::class.java,
                        "database.db"
                    )
                        /** При смене версии, БД будет дропнута и пересоздана! */
                        .fallbackToDestructiveMigration()
                        .build()
                }
            }
            return instance
        }

        /** Уничтожаем DB instance */
        fun destroyInstance() {
            // The next getInstance call will build a new database object.
            instance = null
        }
    }

    abstract fun historyDAO(): HistoryDAO
    abstract fun settingsDAO(): SettingsDAO
    abstract fun likeDAO(): LikeDAO
}
