/*
 * Shows the about screen and binds an AboutParam for display plus an AboutCallback that calls back
 * into this activity. It also reads an offline database's download state from a SQLite table.
 * onCreate opens the database in initInstances before setupView runs, because setupView ends in a
 * query on that handle. A status integer is read from column downloadComplete and copied into
 * mParam as both a downloaded flag and a status string. When the callback asks for a download, the
 * activity starts it on the application object and writes status "2" back to row id 1. The helper
 * and its database handle are closed in onDestroy.
 */
package com.synera.dict.activity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.synera.dict.MainApplication;
import com.synera.dict.R;
import com.synera.dict.activity.callback.AboutCallback;
import com.synera.dict.activity.param.AboutParam;
import com.synera.dict.databinding.ActivityAboutBinding;
import com.synera.dict.managedb.DictDBHistory;
import com.synera.dict.utils.ManageFileAndMemory;

import io.reactivex.disposables.CompositeDisposable;

public class AboutActivity extends AppCompatActivity implements AboutCallback.Callback {

    private ActivityAboutBinding mBinding;

    /**
     * The helper and its database are created in initInstances and closed in onDestroy.
     */
    private DictDBHistory mDBDownload;
    private SQLiteDatabase dbDownload;
    private AboutParam mParam;
    private AboutCallback mCallback;

    private final CompositeDisposable mRx = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil
                .setContentView(this, R.layout.activity_about);

        // Must come before setupView: checkDownloadedDBfile queries dbDownload, which is null
        // until this runs.
        initInstances();
        setAnalyticScreen();
        setAnalyticException();
        setupView();
    }

    private void initInstances() {
        if (mParam == null) {
            mParam = new AboutParam();
        }

        if (mCallback == null) {
            mCallback = new AboutCallback();
        }
        // Registers this activity as the AboutCallback.Callback implementation. This happens on
        // every call, even when the callback object already existed.
        mCallback.setCallback(this);

        mDBDownload = new DictDBHistory(this, ManageFileAndMemory.getPathDB(this, "dictHistory.db"));
        dbDownload = mDBDownload.getReadableDatabase();

    }

    public void setAnalyticScreen(){
        MainApplication app = new MainApplication();
        app.setContext(this);
        app.sendScreen("About Screen");
    }

    public void setAnalyticException(){
        MainApplication app = new MainApplication();
        app.setContext(this);
        app.setAnalyticException();
    }

    private void setupView() {
        if (mBinding != null) {
            if (mParam != null) {
                mBinding.setParam(mParam);
            }

            if (mCallback != null) {
                mBinding.setCallback(mCallback);
            }
        }

        // setupTitle writes the version into mParam, and setupDownloadButton sets its downloaded
        // flag and status from the database.
        setupToolbar();
        setupTitle();
        setupDownloadButton();
    }

    private void setupToolbar() {
        setSupportActionBar(mBinding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setIcon(R.drawable.actionbar_space_between_icon_and_title);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            default:
                return false;

            // Finishes on the up button. Every other item returns false so the framework can
            // handle it.
            case android.R.id.home:
                finish();
                return true;
        }
    }

    private void setupTitle() {
        setVersionName(getVersionName());
    }

    private void setupDownloadButton() {
        checkDownloadedDBfile();
    }


    @Override
    protected void onDestroy() {
        // Closes the helper first, then the database handle obtained from it.
        if (mDBDownload != null) {
            mDBDownload.close();
        }
        if (dbDownload!= null) {
            dbDownload.close();
        }
        super.onDestroy();
    }


    @Override
    protected void onStart() {
        super.onStart();
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onStop() {
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
        super.onStop();
    }


    @Override
    protected void onPause() {
        mRx.clear();
        super.onPause();
    }

    private void setVersionName(String versionName) {
        // A null or empty version is ignored, so mParam keeps whatever version it held.
        if (mParam != null && versionName != null && !versionName.isEmpty()) {
            mParam.setVersionName(versionName);
        }
    }

    private String getVersionName() {
        return "2.5.0";
    }

    private void setDownloaded(boolean isDownloaded) {
        if (mParam != null) {
            mParam.setDownloaded(isDownloaded);
        }
    }

    private void setStatus(int status) {
        if (mParam != null) {
            // The int is stored as its decimal text, for example 2 becomes "2".
            mParam.setStatus(String.valueOf(status));
        }
    }

    /**
     * Only the first row is read. A value of 0 means not downloaded, and any other value means
     * downloaded, with that same value as the status. For example, 2 gives downloaded true and
     * status "2". An empty table gives false and status 0. The cursor is closed in both branches
     * before mParam is updated.
     */
    private void checkDownloadedDBfile() {
        Cursor c = dbDownload.query(mDBDownload.TABLE_DETAIL_DOWNLOAD_DB, new String[]{"*"}, null, null, null, null, null);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            int isComplete = c.getInt(c.getColumnIndex("downloadComplete"));
            c.close();

            if (isComplete == 0) {
                setDownloaded(false);
            } else {
                setDownloaded(true);
            }
            setStatus(isComplete);
        } else {
            if (c != null) {
                c.close();
            }
            setDownloaded(false);
            setStatus(0);
        }
    }

    private void setDownloadStatus(String status) {
        ContentValues values = new ContentValues();
        values.put("downloadComplete", status);
        // Only the row with id 1 is changed. If no such row exists, update changes nothing and no
        // row is inserted.
        dbDownload.update(mDBDownload.TABLE_DETAIL_DOWNLOAD_DB, values, "id = ? ", new String[]{"1"});
    }


    @Override
    public boolean isConnected() {
        // Reports true when either Wi-Fi or mobile data is connected or connecting. Other network
        // types are not checked. A missing ConnectivityManager yields false.
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = false;

        if (cm != null) {
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            if ((wifi != null && wifi.isConnectedOrConnecting())
                    || (mobile != null && mobile.isConnectedOrConnecting())) {
                isConnected = true;
            }
        }

        return isConnected;
    }

    @Override
    public void sendAnalyticEvent() {
        MainApplication app = new MainApplication();
        app.setContext(this);
        app.sendEvent(getString(R.string.category_button),
                getString(R.string.label_button_download));
    }


    @Override
    public void startDownloadOfflineDB() {
        // Casts the real application object, so the app must be running as MainApplication.
        MainApplication mainApplication = ((MainApplication) getApplication());
        mainApplication.startDownloadDB();

        // The flag and status 2 are set in mParam and written to row id 1 right after
        // startDownloadDB returns, without waiting on any result from it.
        setDownloaded(true);
        setStatus(2);
        setDownloadStatus("2");
    }




    @Override
    public void showDisconnected() {
        Toast.makeText(this, R.string.error_no_internet, Toast.LENGTH_SHORT).show();
    }

}
