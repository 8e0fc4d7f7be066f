/*
 * Shows a toolbar and a list of rows supplied by ContactViewModel. onCreate inflates the layout
 * and obtains the view model, registering this activity as the adapter's click callback. It then
 * builds the toolbar and list, and finally observes the view model's list and feeds it to the
 * adapter. Clicks arrive through the ContactCallback methods, which open a website, the Facebook
 * or Twitter app or web page, or the report screen.
 */
package com.synera.dict.contact;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.synera.dict.R;
import com.synera.dict.databinding.ActivityContactBinding;
import com.synera.dict.more.MoreAdapter;
import com.synera.dict.report.ReportActivity;

public class ContactActivity extends AppCompatActivity implements ContactCallback {

    private ActivityContactBinding mBinding;
    private ContactViewModel mViewModel;
    private MoreAdapter mAdapter = new MoreAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the later setup steps, which reach the toolbar and list
        // through it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_contact);

        initInstances();

        setupView();

        subscribe();
    }

    private void initInstances() {
        if (mViewModel == null) {
            // ViewModelProviders returns the same instance across configuration changes, so the
            // list is not rebuilt on rotation.
            mViewModel = ViewModelProviders.of(this).get(ContactViewModel.class);
        }

        // Hands the adapter this activity as its ContactCallback, whose methods below handle the
        // row actions.
        mAdapter.setContactCallback(this);
    }

    private void setupView() {
        setupToolbar();
        setupList();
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
            // The up arrow enabled in setupToolbar reports this id, and finishing closes this
            // screen.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupList() {
        mBinding.list.setLayoutManager(new LinearLayoutManager(this));
        mBinding.list.setAdapter(mAdapter);
    }

    private void subscribe() {
        if (mViewModel != null) {
            // LiveData delivers the current list as soon as this activity is started, because the
            // view model sets it in its constructor.
            mViewModel.getList().observe(this, list -> {
                // A null or empty list is ignored and the previous rows stay. Otherwise
                // notifyDataSetChanged redraws every row, since no diff is computed.
                if (list != null && !list.isEmpty()) {
                    mAdapter.setList(list);
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    private String getFacebookPageURL(String url, String id) {
        String facebookUrl;
        try {
            // getPackageInfo throws NameNotFoundException when the Facebook app is absent, which
            // falls back to the plain web page URL.
            int versionCode = getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                facebookUrl = "fb://facewebmodal/f?href=" + url;
            } else { //older versions of fb app
                facebookUrl = "fb://page/" + id;
            }
        } catch (PackageManager.NameNotFoundException e) {
            facebookUrl = url;
        }
        return facebookUrl;
    }

    private String getTwitterURL(String screenName, String id) {
        try {
            // Check if the Twitter app is installed on the phone.
            getPackageManager().getPackageInfo("com.twitter.android", 0);
            // The app scheme addresses the user by numeric id, while the browser fallback uses the
            // screen name. Any exception selects that fallback.
            return String.format("twitter://user?user_id=%s", id);
        } catch (Exception e) {
            return String.format("https://twitter.com/%s", screenName);
        }
    }

    private void openAnother(String link) {
        // ACTION_VIEW lets the system choose an installed app or browser that handles the link's
        // scheme.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    @Override
    public void onSyneraClicked() {
        openAnother("https://www.samplewordbook.example/");
    }

    @Override
    public void onFacebookClicked() {
        openAnother(getFacebookPageURL("https://www.facebook.com/samplewordbook", "FACEBOOK_PAGE_ID"));
    }

    @Override
    public void onTwitterClicked() {
        openAnother(getTwitterURL("samplewordbook", "TWITTER_USER_ID"));
    }

    @Override
    public void onReportClicked() {
        // Opens the report screen on top of this one, leaving this activity in the back stack.
        Intent intent = new Intent(this, ReportActivity.class);
        startActivity(intent);
    }
}
