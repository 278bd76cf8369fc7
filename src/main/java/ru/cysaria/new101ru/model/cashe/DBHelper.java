/*
 * Creates and maintains the on-device SQLite database, which holds five tables: stream URLs,
 * alarms and three response caches. Both onCreate and onUpgrade call createTables. Every statement
 * uses CREATE TABLE IF NOT EXISTS, so on a database that already has some of the tables it only
 * adds the missing ones and leaves existing tables and rows untouched. The version passed to the
 * superclass decides when onUpgrade runs.
 */
package ru.cysaria.new101ru.model.cashe;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Класс отвечает за создание и обновление таблиц базы данных на устройстве
 * Бд используется для хранения результатов запросов к серверу
 * Класс наследует SQLiteOpenHelper библиотеки Android
 */
public class DBHelper extends SQLiteOpenHelper {

    /**
     * В конструкторе расположено имя Бд включающее путь к классу и его имя
     */
    public DBHelper(Context context) {
        // SQLiteOpenHelper compares version 8 with the version stored in the database file, and a
        // lower stored version makes it call onUpgrade. The null cursor factory selects the
        // default cursors.
        super(context, "vellavio.ru.templateapp.model.Cashe.bd101", null, 8);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
    }

    /**
     * Метод в котором числятся все таблицы БД
     */
    private void createTables(SQLiteDatabase db){
        db.execSQL("CREATE TABLE IF NOT EXISTS `StreamUrlTable` (" +
                "idprimary integer primary key autoincrement," +
                "idStation text," +
                "type text," +
                "format text," +
                "StreamURL text," +
                "last_update text" +
                ");");

        db.execSQL("CREATE TABLE IF NOT EXISTS `alarm` (" +
                "idprimary INTEGER PRIMARY KEY AUTOINCREMENT," +
                "name_alarm TEXT," +
                "hour_alarm INTEGER," +
                "minute_alarm INTEGER," +
                "days_alarm TEXT," +
                "weekly_alarm BOOLEAN," +
                "tone_alarm TEXT," +
                "enabled_alarm BOOLEAN," +
                "time_create TEXT " +
                ");");

        db.execSQL("CREATE TABLE IF NOT EXISTS `cashe` (" +
                "idprimary INTEGER PRIMARY KEY AUTOINCREMENT," +
                "service_name TEXT," +
                "response_body TEXT," +
                "time_create TEXT " +
                ");");

        db.execSQL("CREATE TABLE IF NOT EXISTS `cashe_news` (" +
                "idprimary INTEGER PRIMARY KEY AUTOINCREMENT," +
                "url_request TEXT," +
                "response_body TEXT," +
                "time_create TEXT " +
                ");");

        //создаем таблицу кэша
        db.execSQL("CREATE TABLE IF NOT EXISTS cache_table (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "data TEXT," +
                "dt INTEGER," +
                "prefix TEXT" + ");"
        );

        Log.v("log_db", "createTables");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrade only creates tables that are absent. A column added to an existing table's
        // statement therefore reaches new installs, but not devices where that table already
        // exists, because the IF NOT EXISTS clause skips it.
        createTables(db);
    }
}
