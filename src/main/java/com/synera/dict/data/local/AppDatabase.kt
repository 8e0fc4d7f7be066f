/*
 * A Room database holding the history, favorite, network, language, user, read and setting tables,
 * handed out as one instance per application context through getInstance. When app.db is first
 * created, the callback seeds the history maximum choices, the three download states and the
 * settings row that SettingDao joins against. The DAOs then read and write through those seeded
 * ids.
 */
package com.synera.dict.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.synera.dict.data.local.dao.authentication.UserDao
import com.synera.dict.data.local.dao.favorite.FavoriteDao
import com.synera.dict.data.local.dao.history.HistoryDao
import com.synera.dict.data.local.dao.network.NetworkDao
import com.synera.dict.data.local.dao.pop.thai.LanguageDao
import com.synera.dict.data.local.dao.post.ReadDao
import com.synera.dict.data.local.dao.setting.SettingDao
import com.synera.dict.data.local.entity.favorite.Favorite
import com.synera.dict.data.local.entity.history.History
import com.synera.dict.data.local.entity.history.Meaning
import com.synera.dict.data.local.entity.network.Network
import com.synera.dict.data.local.entity.pop.thai.Language
import com.synera.dict.data.local.entity.setting.Download
import com.synera.dict.data.local.entity.setting.MaxHistory
import com.synera.dict.data.local.entity.setting.Setting
import com.synera.dict.data.remote.dao.authentication.User
import com.synera.dict.data.remote.dao.post.Read

@Database(
  entities = [History::class, Meaning::class, Favorite::class, Network::class, Language::class,
    User::class, Read::class, Setting::class, MaxHistory::class, Download::class],
  version = 1,
  exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

  abstract fun history(): HistoryDao

  abstract fun favorite(): FavoriteDao

  abstract fun network(): NetworkDao

  abstract fun popThai(): LanguageDao

  abstract fun user(): UserDao

  abstract fun read(): ReadDao

  abstract fun settingDao(): SettingDao

  companion object {

    /**
     * Remembers which application context built the database; a call with a different application
     * context builds a new one and replaces this pair.
     */
    private var instance: Pair<Context, AppDatabase>? = null

    /**
     * One instance per application, shared by Dagger (LocalModule) and Koin (AppModule).
     */
    @Synchronized
    fun getInstance(context: Context): AppDatabase = context.applicationContext.let { app ->
      instance?.takeIf { it.first === app }?.second
        ?: Room.databaseBuilder(app, AppDatabase::class.java, "app.db")
          .addCallback(object : Callback() {
            // A new database gets the choices and the settings row: 100 items, not downloaded.
            override fun onCreate(db: SupportSQLiteDatabase) {
              // Ids 1 to 4 map to maxima 100, 200, 500 and 1000; SettingDao.getMaxHistoryLive
              // joins on this id, so maxHistoryId 3 reads back 500.
              listOf(1 to 100, 2 to 200, 3 to 500, 4 to 1000).forEach {
                db.execSQL("INSERT INTO maxhistory (id, maximum) VALUES (?, ?)", arrayOf(it.first, it.second))
              }
              // forEachIndexed counts i from 0, so the ids are 1, 2 and 3 in list order, matching
              // the downloadId values the settings row stores.
              listOf("Download the offline dictionary", "Downloading the offline dictionary", "Offline dictionary downloaded")
                .forEachIndexed { i, description ->
                  db.execSQL("INSERT INTO download (id, description) VALUES (?, ?)", arrayOf(i + 1, description))
                }
              // Id 0 matches Setting's default id; both foreign ids start at 1, the first row of
              // each table seeded above.
              db.execSQL("INSERT INTO setting (id, maxHistoryId, downloadId) VALUES (?, ?, ?)", arrayOf(0, 1, 1))
            }
          })
          .build()
          .also { instance = app to it }
    }
  }
}
