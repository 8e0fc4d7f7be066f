package com.synera.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.synera.dict.activity.viewmodel.EditViewModel;
import com.synera.dict.data.local.AppDatabase;
import com.synera.dict.data.remote.JSONApi;
import com.synera.dict.fragment.EditDialogViewModel;
import com.synera.dict.history.DeleteViewModel;
import com.synera.dict.history.HistoryViewModel;
import com.synera.dict.login.ForgotPasswordViewModel;
import com.synera.dict.login.LoginViewModel;
import com.synera.dict.login.SignUpViewModel;
import com.synera.dict.meaning.MeaningViewModel;
import com.synera.dict.pop.PopThaiSearchBarViewModel;
import com.synera.dict.pop.PopThaiViewModel;
import com.synera.dict.view.search.BannerViewModel;
import com.synera.dict.view.search.SearchBarViewModel;
import com.synera.dict.viewmodel.MainViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    private final MainApplication app = ApplicationProvider.getApplicationContext();
    private final SupportSQLiteDatabase db = AppDatabase.Companion.getInstance(app).getOpenHelper().getWritableDatabase();

    @Test
    public void startsItsGraphsAndRecordsTheNetwork() throws Exception {
        assertNotNull(app.mSettingRepository);
        assertNotNull(KoinJavaComponent.get(JSONApi.class));
        NotificationChannel channel = app.getSystemService(NotificationManager.class).getNotificationChannel("news");
        assertEquals("News", channel.getName().toString());
        awaitEquals(60L, () -> FirebaseRemoteConfig.getInstance().getLong("ads_interval"));

        NetworkInfo active = app.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        boolean connected = active != null && active.isConnected();
        awaitEquals(connected ? 1 : 0, () -> queryInt("SELECT connected FROM network WHERE id = 0"));
    }

    @Test
    public void koinBuildsEveryViewModelWithWhatItAsksFor() {
        for (Class<?> c : new Class<?>[] {MainViewModel.class, MeaningViewModel.class, PopThaiViewModel.class,
                PopThaiSearchBarViewModel.class, HistoryViewModel.class, DeleteViewModel.class, EditViewModel.class,
                EditDialogViewModel.class, SearchBarViewModel.class, BannerViewModel.class, LoginViewModel.class,
                ForgotPasswordViewModel.class, SignUpViewModel.class}) {
            assertNotNull(c.getName(), KoinJavaComponent.get(c));
        }
    }

    @Test
    public void aStoredMaxHistoryIdTwoReadsOneAfterTheNextStart() throws Exception {
        db.execSQL("UPDATE setting SET maxHistoryId = ?", new Object[] {2});
        app.onTerminate();
        app.onCreate();
        awaitEquals(1, () -> queryInt("SELECT maxHistoryId FROM setting"));
    }

    private Integer queryInt(String sql) {
        try (Cursor c = db.query(sql)) {
            return c.moveToFirst() ? c.getInt(0) : null;
        }
    }

    /** Lets the main looper's clock run (the worker waits a second) until the value shows. */
    private static <T> void awaitEquals(T expected, Callable<T> actual) throws Exception {
        T last = null;
        for (int i = 0; i < 100; i++) {
            last = actual.call();
            if (expected.equals(last)) return;
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(50);
        }
        fail("expected " + expected + " but was " + last);
    }
}
