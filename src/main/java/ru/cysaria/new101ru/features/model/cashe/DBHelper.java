/*
 * Defines the schema, at version 8, for the five tables that DB reads and writes. onCreate and
 * onUpgrade both run the same CREATE TABLE IF NOT EXISTS statements. An upgrade therefore adds any
 * missing tables and keeps existing tables, their rows and their columns unchanged.
 */
package ru.cysaria.new101ru.features.model.cashe;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper
{


    public DBHelper(Context context) {
        super(context,"vellavio.ru.templateapp.model.Cashe.bd101",null,8);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
    }

    /**
     * Table and column names here must match the strings used in DB, since DB names them directly
     * in its queries and ContentValues.
     */
    private void createTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `StreamUrlTable` (idprimary integer primary key autoincrement,idStation text,type text,format text,StreamURL text,last_update text);");
        db.execSQL("CREATE TABLE IF NOT EXISTS `alarm` (idprimary INTEGER PRIMARY KEY AUTOINCREMENT,name_alarm TEXT,hour_alarm INTEGER,minute_alarm INTEGER,days_alarm TEXT,weekly_alarm BOOLEAN,tone_alarm TEXT,enabled_alarm BOOLEAN,time_create TEXT );");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cashe` (idprimary INTEGER PRIMARY KEY AUTOINCREMENT,service_name TEXT,response_body TEXT,time_create TEXT );");


        db.execSQL("CREATE TABLE IF NOT EXISTS `cashe_news` (idprimary INTEGER PRIMARY KEY AUTOINCREMENT,url_request TEXT,response_body TEXT,time_create TEXT );");

        db.execSQL("CREATE TABLE IF NOT EXISTS cache_table (id INTEGER PRIMARY KEY AUTOINCREMENT,data TEXT,dt INTEGER,prefix TEXT);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Existing tables are left in place, so stored alarms and cached responses survive a
        // version change.
        createTables(db);
    }
}
