package com.synera.dict.managedb;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DictDBHistoryTest {

    @Test
    public void createsTablesWithOneDownloadRow() {
        String dir = ApplicationProvider.getApplicationContext().getFilesDir().getPath();
        SQLiteDatabase db = new DictDBHistory(ApplicationProvider.getApplicationContext(), dir).getWritableDatabase();
        try (Cursor c = db.rawQuery("SELECT fileSize, downloadComplete FROM detailDownloadDB", null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals(0, c.getInt(0));
            assertEquals(0, c.getInt(1));
        }
        try (Cursor c = db.rawQuery("SELECT word FROM wordHistory UNION ALL SELECT word FROM wordFavorite", null)) {
            assertEquals(0, c.getCount());
        }
    }
}
