/*
 * Builds a headword lookup database in the app's external "database" files directory. On first
 * creation it makes a Thai table and then an English table, and fills each from a bundled text
 * asset with one row per line. An asset that fails to open or read is logged, and that table keeps
 * whatever rows were inserted before the failure. The other table is still created and loaded.
 * SQLiteOpenHelper runs onCreate inside a transaction, so all inserts commit together when it
 * returns.
 */
package com.synera.dict.managedb;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.synera.dict.utils.SaveLogActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class HeadwordDB extends SQLiteOpenHelper {
    static int DATABASE_VERSION = 1;
    Context context;
    /**
     * Logging helper that receives the messages from the caught IOExceptions.
     */
    SaveLogActivity appendLog = new SaveLogActivity();

    public HeadwordDB(Context context) {
        super(context, context.getExternalFilesDir("database").getPath() + "/headwordDict.db", null, DATABASE_VERSION);
        this.context = context;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // The id column is left unset on insert, so rows get ids 1, 2, 3 and so on in the file's
        // line order.
        db.execSQL("CREATE TABLE headword_th (id integer primary key,headword text);");


        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(context.getAssets().open("headwords/headwords-th.txt")));

            String line = "";
            try {
                // readLine strips the line terminator and returns null at end of file. Every line
                // becomes its own row, including empty ones.
                while ((line = br.readLine()) != null) {
                    ContentValues value = new ContentValues();
                    value.put("headword", line);
                    db.insert("headword_th", null, value);
                }
                br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            // If the Thai asset cannot be opened, headword_th stays empty. onCreate still goes on
            // to build the English table.
            appendLog.appenLog(context, e.getMessage());
        }

        // The English table is built the same way, after the Thai one, reusing br; each reader is
        // closed once read.
        db.execSQL("CREATE TABLE headword_en (id primary key,headword text);");
        try {
            br = new BufferedReader(new InputStreamReader(context.getAssets().open("headwords/headwords-en.txt")));

            String line = "";
            try {
                // This is the same one-row-per-line load as the Thai table, inserting into
                // headword_en.
                while ((line = br.readLine()) != null) {
                    ContentValues value = new ContentValues();
                    value.put("headword", line);
                    db.insert("headword_en", null, value);
                }
                br.close();
            } catch (IOException e) {
                e.printStackTrace();
                appendLog.appenLog(context, e.getMessage());
            }

        } catch (IOException e) {
            // If the English asset cannot be opened, headword_en stays empty. The message is also
            // written through appendLog.
            e.printStackTrace();
            appendLog.appenLog(context, e.getMessage());
        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
