/*
 * Hosts SearchFragment in the root container and routes the options menu to the history, favorite,
 * more and PopThai screens. Injection runs through the application's utility component before the
 * toolbar is set up. On first creation only, a non-empty "url" extra from the launching intent is
 * opened in a Custom Tab. Each menu action first asks the hosted SearchFragment to close the soft
 * keyboard.
 */
package com.synera.dict.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.synera.dict.MainApplication;
import com.synera.dict.R;
import com.synera.dict.base.AdActivity;
import com.synera.dict.databinding.ActivityMainBinding;
import com.synera.dict.history.HistoryActivity;
import com.synera.dict.more.MoreActivity;
import com.synera.dict.pop.PopThaiActivity;
import com.synera.dict.ui.SearchFragment;

public class MainActivity extends AdActivity {

    public static final int CODE_SPEECH = 0;

    private ActivityMainBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil
                .setContentView(this, R.layout.activity_main);

        initInstances();
        setupView();

        // Adds the fragment and opens the notification's page only on first creation. After
        // recreation the fragment manager restores the fragment, and adding it again would stack a
        // second copy; the intent still holds the page's "url".
        if (savedInstanceState == null) {
            setupFragment();
            setupNotification();
        }
    }

    private void initInstances() {
        MainApplication application = (MainApplication) getApplication();
        // The application must be a MainApplication, or the cast throws ClassCastException.
        application.getUtilComponent().inject(this);
    }

    private void setupView() {
        setupToolbar();
    }

    private void setupToolbar() {
        setSupportActionBar(mBinding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setIcon(R.drawable.actionbar_space_between_icon_and_title);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item closes the soft keyboard before leaving, so it does not stay up over
        // the next screen. Unknown items return false.
        switch (item.getItemId()) {
            default:
                return false;

            case R.id.menu_history:
                alwaysCloseSoftKeyboard();
                openHistory();
                return true;

            case R.id.menu_favorite:
                alwaysCloseSoftKeyboard();
                openFavorite();
                return true;

            case R.id.menu_more:
                alwaysCloseSoftKeyboard();
                openMore();
                return true;

            case R.id.pop_thai_menu:
                alwaysCloseSoftKeyboard();
                // Reports analytics with the arguments 0 and null before starting PopThaiActivity.
                PopThaiActivity.Companion.analytics(0, null);
                startActivity(new Intent(this, PopThaiActivity.class));
                return true;
        }
    }

    private void setupFragment() {
        // The fragment goes into the container whose id is mBinding.root. alwaysCloseSoftKeyboard
        // looks it up by the same id.
        getSupportFragmentManager().beginTransaction()
                .add(mBinding.root.getId(), new SearchFragment())
                .commit();
    }

    private void setupNotification() {
        Intent intent = getIntent();
        if (intent != null) {
            String url = intent.getStringExtra("url");
            // A null or empty url opens nothing. Any other text is parsed as a Uri without further
            // checks.
            if (url != null && !url.isEmpty()) {
                CustomTabsIntent intentBrowser = new CustomTabsIntent.Builder().build();
                intentBrowser.launchUrl(this, Uri.parse(url));
            }
        }
    }

    private void openFavorite() {
        openHistoryActivity(false);
    }

    private void openHistory() {
        openHistoryActivity(true);
    }

    private void openMore() {
        startActivity(new Intent(this, MoreActivity.class));
    }

    /**
     * HistoryActivity gets a boolean "KEY_MODE" extra: true from openHistory, false from
     * openFavorite.
     */
    private void openHistoryActivity(boolean mode) {
        startActivity(new Intent(this, HistoryActivity.class)
                .putExtra("KEY_MODE", mode));
    }

    private void alwaysCloseSoftKeyboard() {
        // If no fragment is in the container, or it is not a SearchFragment, nothing happens.
        Fragment fragment = getSupportFragmentManager()
                .findFragmentById(mBinding.root.getId());
        if (fragment instanceof SearchFragment) {
            ((SearchFragment) fragment).closeSoftKeyboard();
        }
    }
}
