/*
 * SQLiteOpenHelper for corona.db at version 1 that defines no schema of its own: onCreate and
 * onUpgrade are empty. Alongside it, it keeps the context, a database reference and a preferences
 * object.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "corona.db";
    private static final int DATABASE_VERSION = 1;

    public static String dbDirectory;
    public final Context context;
    public SQLiteDatabase database;
    public SharedPreferences prefs;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // dbDirectory is static, so each new helper overwrites it with its own context's files
        // directory plus "/dbs/".
        dbDirectory = context.getFilesDir()+"/dbs/";
        this.context = context;
        prefs = b.p.a_2.a(context);
    }

    @Override
    public synchronized void close() {
        // The held database is closed before the base close. This class never assigns the field
        // itself, so it stays null unless set from outside.
        if(database != null) database.close();
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) { }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }
}
