/*
 * Keeps one process-wide instance that wraps a SQLite database built by DBHelper and stores five
 * kinds of rows: stream URLs, alarms, service responses, news responses and a general response
 * cache keyed by URL. Most public methods call open(), which makes a new helper and writable
 * handle, and call close() before returning, so no connection stays open between calls. Alarms
 * move as AlarmModel objects: populateContent turns them into ContentValues and populateModel
 * turns rows back into them. The three response caches store a millisecond timestamp with each
 * body and return null once a row is older than the caller's period. getFromCache then gives a
 * cached JSON body, parsed by Gson, to a HelperCallbackFirst.
 */
package ru.cysaria.new101ru.features.model.cashe;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.Settings;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import ru.cysaria.new101ru.core.utils.UtilsHelperJava;
import ru.cysaria.new101ru.features.model.alarm.AlarmModel;

public class DB {

    /**
     * Shared scratch row used by the insert methods; each one assigns a new instance before
     * filling it and clears it afterwards.
     */
    ContentValues cv;
    /**
     * Static so that open() can build a DBHelper without the caller passing a context again.
     */
    private static Context context;
    private static DB ourInstance;
    private DBHelper mDBHelper;
    private SQLiteDatabase mDB;

    /**
     * Only the first caller's context is used, as its application context; the ctx argument of
     * every later call is ignored.
     */
    public static DB getInstance(Context ctx) {
        if (ourInstance == null) {
            ourInstance = new DB(ctx.getApplicationContext());
        }
        return ourInstance;
    }

    private DB(Context ctx) {
        context = ctx;

    }

    /**
     * Each call replaces mDBHelper and mDB with new objects; callers pair it with close() in the
     * same method.
     */
    public void open() {
        mDBHelper = new DBHelper(context);
        mDB = mDBHelper.getWritableDatabase();
    }


    /**
     * Does nothing if open() was never called.
     */
    public void close() {
        if (mDBHelper!=null) mDBHelper.close();
    }

    /**
     * Replaces the whole table: every existing row is deleted, not only the rows for idStation,
     * and then one row is written per URL with the shared station, type, format and current time.
     * For example, three URLs give three rows, and an empty array leaves the table empty.
     */
    public void addStreamURLtoCashe(String idStation, String type, String[] StreamURL, String format) {
        open();
        mDB.delete("`StreamUrlTable`", null, null);
        cv= new ContentValues();
        for (int i = 0; i < StreamURL.length; i++) {
            cv.put("idStation", idStation);
            cv.put("type", type);
            cv.put("format", format);
            cv.put("StreamURL", StreamURL[i]);
            cv.put("last_update", Calendar.getInstance().getTimeInMillis());
            mDB.insert("`StreamUrlTable`", null, cv);
            cv.clear();
        }
        close();

    }

    /**
     * Uses the current mDB without calling open() or close(); the caller owns the returned cursor
     * and must close it.
     */
    public Cursor getURLFromCashe() {
        return (mDB.rawQuery("Select * from `StreamUrlTable`", null));
    }

    /**
     * Reads the row whose primary key is id, or returns null when none matches; the cursor and
     * database are closed on both paths.
     */
    public AlarmModel getAlarm(long id) {
        open();

        String timerquery = "SELECT * FROM `alarm` WHERE `idprimary` = " + id;
        Cursor cursor;
        cursor = mDB.rawQuery(timerquery, null);
        if (cursor.moveToNext()) {
            AlarmModel model = populateModel(cursor);
            cursor.close();
            close();
            return model;
        } else {
            cursor.close();
            close();
            return null;
        }

    }

    /**
     * Returns all stored alarms. It returns null both when the table is empty and when anything is
     * thrown, so callers never get an empty list.
     */
    public List<AlarmModel> getAlarms() {
        try {
            open();
            Cursor cursor = mDB.rawQuery("SELECT * FROM `alarm` ", null);
            List<AlarmModel> ret = new ArrayList<AlarmModel>();
            while (cursor.moveToNext()) {
                ret.add(populateModel(cursor));
            }
            cursor.close();
            if (ret.isEmpty()) {
                close();
                return null;
            } else {
                close();
                return ret;
            }
        } catch (SQLException ignored) {
            close();
            return null;
        } catch (RuntimeException ignored) {
            close();
            return null;

        } catch (Exception e) {
            close();
            return null;

        } catch (Throwable throwable) {

            close();
            return null;

        }
    }

    /**
     * Reverse of populateContent: reads the cursor's current row into a new AlarmModel.
     */
    private AlarmModel populateModel(Cursor cursor) {
        AlarmModel model = new AlarmModel();
        model.id = cursor.getLong(cursor.getColumnIndex("idprimary"));
        model.name = cursor.getString(cursor.getColumnIndex("name_alarm"));
        model.timeHour = cursor.getInt(cursor.getColumnIndex("hour_alarm"));
        model.timeMinute = cursor.getInt(cursor.getColumnIndex("minute_alarm"));
        // Booleans are stored as integers, so any non-zero value reads as true.
        model.repeatWeekly = cursor.getInt(cursor.getColumnIndex("weekly_alarm")) != 0;
        model.alarmTone = cursor.getString(cursor.getColumnIndex("tone_alarm")) != "" ? Uri.parse(cursor.getString(cursor.getColumnIndex("tone_alarm"))) : null;
        model.isEnabled = cursor.getInt(cursor.getColumnIndex("enabled_alarm")) != 0;
        String days = cursor.getString(cursor.getColumnIndex("days_alarm"));
        // The stored string is seven comma-separated values with a trailing comma, such as
        // "true,false,false,false,false,false,true,". split drops the empty last piece and leaves
        // seven entries, and any entry other than "false" marks that day as repeating.
        String[] daarr = days.split(",");
        for (int i = 0; i < daarr.length; i++) {
            model.setRepeatingDay(i, !daarr[i].equals("false"));
        }
        // time_create is read as a string and parsed, so a non-numeric value throws
        // NumberFormatException.
        model.time_create = Long.parseLong(cursor.getString(cursor.getColumnIndex("time_create")));
        return model;
    }

    /**
     * Returns the row id that SQLite assigns, or -1 if the insert fails.
     */
    public long createAlarm(AlarmModel model) {
        open();
        ContentValues values = populateContent(model);
        long ret = mDB.insert("`alarm`", null, values);
        close();
        return ret;
    }

    private ContentValues populateContent(AlarmModel model) {


        String s=  String.valueOf(model.alarmTone);
        ContentValues values = new ContentValues();
        values.put("name_alarm", model.name);
        values.put("hour_alarm", model.timeHour);
        values.put("minute_alarm", model.timeMinute);
        values.put("weekly_alarm", model.repeatWeekly);
        // A null tone is saved as the system default ringtone URI, so each stored alarm has a tone
        // string.
        values.put("tone_alarm", model.alarmTone != null ? model.alarmTone.toString() : Settings.System.DEFAULT_RINGTONE_URI.toString());
        values.put("enabled_alarm", model.isEnabled);
        values.put("time_create", model.time_create);
        // Builds the days string that populateModel reads back, putting a comma after each of the
        // seven values, the last one included.
        String daysbybays = "";
        for (int i = 0; i < 7; i++) {
            daysbybays += model.getRepeatingDay(i) + ",";
        }
        values.put("days_alarm", daysbybays);
        return values;
    }

    /**
     * Rewrites every alarm column in the row whose idprimary equals model.id and returns the
     * number of rows changed, which is 0 when that id is absent.
     */
    public long updateAlarm(AlarmModel model) {
        open();
        ContentValues values = populateContent(model);
        long ret = mDB.update(
                "alarm",
                values,
                "idprimary = ?",
                new String[]{String.valueOf(model.id)}
        );
        close();
        return ret;
    }

    /**
     * Returns the number of rows deleted: 0 or 1, since idprimary is the primary key.
     */
    public int deleteAlarm(long id) {
        open();
        int ret = mDB.delete(
                "alarm",
                "idprimary = ?",
                new String[]{String.valueOf(id)}
        );
        close();
        return ret;
    }

    /**
     * Adds a new row each time and never removes older rows for the same service.
     */
    public void insertCacheService(int serviceName, String responseBody) {
        open();

        cv = new ContentValues();
        cv.put("service_name", serviceName);

        cv.put("response_body ", responseBody);
        cv.put("time_create", (new GregorianCalendar()).getTimeInMillis());
        mDB.insert("`cashe`", null, cv);
        cv.clear();
        close();
    }

    /**
     * Checks only the first row for serviceName. If it is older than period milliseconds, that
     * single row is deleted and null is returned. For example, with period 60000, a row written
     * 90000 ms ago is removed, and the next call sees the following row or nothing.
     */
    public String getServiceFromCashe(int serviceName, long period) {

        open();
        Cursor cursor;
        String timerquery = "Select * from `cashe` WHERE `service_name`=" + serviceName;
        cursor = mDB.rawQuery(timerquery, null);
        if (cursor.getCount() == 0) {
            cursor.close();
            close();

            return null;

        } else {
            cursor.moveToFirst();
            long last_update = Long.valueOf(cursor.getLong(cursor.getColumnIndex("time_create")));
            GregorianCalendar day = new GregorianCalendar();
            if (day.getTimeInMillis() - last_update > period) {

                mDB.delete("cashe",
                        "idprimary = ?",
                        new String[]{cursor.getString(cursor.getColumnIndex("idprimary"))}
                );
                cursor.close();
                close();
                return null;
            }


            String gf = cursor.getString(cursor.getColumnIndex("response_body"));
            cursor.close();
            close();
            return gf;

        }

    }


    // Кэш новостей
    public void insertCacheNews(String request, String responseBody) {
        // Adds a row for the request string without removing earlier rows for it.
        open();

        cv = new ContentValues();
        cv.put("url_request", request);

        cv.put("response_body ", responseBody);
        cv.put("time_create", (new GregorianCalendar()).getTimeInMillis());
        mDB.insert("`cashe_news`", null, cv);
        cv.clear();
        close();
    }

    public String getNewsFromCahe(String request, long period) {

        open();
        Cursor cursor;
        String timerquery = "Select * from `cashe_news` WHERE `url_request`=?";
        // The request is bound as a query argument instead of being concatenated into the SQL.
        cursor = mDB.rawQuery(timerquery, new String[]{String.valueOf(request)});
        if (cursor.getCount() == 0) {
            cursor.close();
            close();

            return null;

        } else {
            cursor.moveToFirst();
            long last_update = Long.valueOf(cursor.getLong(cursor.getColumnIndex("time_create")));
            GregorianCalendar day = new GregorianCalendar();
            if (day.getTimeInMillis() - last_update > period) {

                // A stale first match empties the whole news table, including rows for every other
                // request.
                mDB.delete("cashe_news",
                        null,
                        null
                );
                cursor.close();
                close();
                return null;
            }


            String gf = cursor.getString(cursor.getColumnIndex("response_body"));
            cursor.close();
            close();
            return gf;

        }



    }


    public void insertToCache(String urlRequest, String body) {
        insertToCache(urlRequest,body,10000L);
    }

    /**
     * Synchronized on this instance, so the delete and insert for one key cannot interleave with
     * another synchronized cache read or write. The key comes from UtilsHelperJava.toMD5 of the
     * URL. Any old row with that key is deleted before the body and the current time are inserted.
     * insertOrThrow throws on failure, and finally still closes the database.
     */
    public synchronized void insertToCache(String urlRequest, String body,
                                           Long dt) {
        open();
        try {
            String md5 = UtilsHelperJava.toMD5(urlRequest);
            mDB.delete("cache_table",
                    "id = " + md5,
                    null);

            cv = new ContentValues();
            cv.put("id", md5);

            cv.put("data ", body);
            Long dt1 = Calendar.getInstance().getTimeInMillis();
            cv.put("dt", dt1);
            mDB.insertOrThrow("cache_table", null, cv);
            cv.clear();
        } finally {
            close();
        }
    }

    /**
     * Default freshness window is 5000 ms.
     */
    public String getCache(String urlRequest) {
        return getCache(urlRequest,5000L);
    }

    /**
     * Returns the body stored under the URL's hashed key if it is at most period milliseconds old,
     * and null otherwise. A stale row stays in the table. For example, with period 5000, a row
     * written at t is returned when read at t+4000 but not at t+6000. Any Throwable is printed and
     * gives null.
     */
    public synchronized String getCache(String urlRequest, long period) {

        // A null URL returns null before the database is opened.
        if (urlRequest==null) return null;

        try {
            open();

            Cursor cursor;
            String md5 = UtilsHelperJava.toMD5(urlRequest);
            String query = "Select * from cache_table WHERE id="
                    + md5;

            cursor = mDB.rawQuery(query, null);
            if (cursor.getCount() == 0) {
                cursor.close();
                close();

                return null;

            } else {
                cursor.moveToFirst();
                long dtColumnIndex = cursor.getLong(cursor.getColumnIndex("dt"));
                Long currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - dtColumnIndex > period) {

                    cursor.close();
                    close();
                    return null;
                }


                String gf = cursor.getString(cursor.getColumnIndex("data"));
                cursor.close();
                close();
                return gf;

            }
        } catch (Throwable e) {
            e.printStackTrace();
            close();
        }
        return null;
    }

    /**
     * Parses jsonBody with Gson into the given type, stores the object in the callback's result
     * field and runs the callback on the calling thread.
     */
    public static void getFromCache(String jsonBody, Type type, final HelperCallbackFirst
            titleCallback) {
        Object result = (new Gson()).fromJson(jsonBody, type);
        titleCallback.result = result;
        titleCallback.run();
    }


}
