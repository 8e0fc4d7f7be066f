/*
 * Settings screen that lists items from ManagementViewModel and opens the maximum-history and
 * clear-cache dialogs. onCreate inflates the layout, then gets the view model and registers the
 * activity as the adapter's callback, then sets up the toolbar and list, and finally subscribes.
 * subscribe needs mViewModel, so it must come after initInstances. The saved history count,
 * delivered as LiveData, feeds createList, which posts a whole new item list to the adapter.
 * Tapping the history row reads the saved id off the main thread and opens MaxHistoryDialog with
 * that choice preselected.
 */
package com.synera.dict.management;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.synera.dict.R;
import com.synera.dict.databinding.ActivityManagementBinding;
import com.synera.dict.more.MoreAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ManagementActivity extends AppCompatActivity implements ManageCallback {
    /**
     * Cleared when the screen is destroyed, so a read that ends later opens no dialog.
     */
    private final CompositeDisposable mRx = new CompositeDisposable();

    private ManagementViewModel mViewModel;
    private ActivityManagementBinding mBinding;
    /**
     * Created with the activity and given the full item list on each update.
     */
    private MoreAdapter mAdapter = new MoreAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_management);

        initInstances();
        setupView();
        subscribe();
    }

    private void initInstances(){
        // ViewModelProviders.of(this) returns the same instance across configuration changes, so
        // the list survives rotation.
        if (mViewModel == null) mViewModel = ViewModelProviders.of(this).get(ManagementViewModel.class);
        mAdapter.setManageCallback(this);
    }

    private void setupView(){
        setupToolbar();
        setupList();
    }

    private void setupToolbar(){
        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setIcon(R.drawable.actionbar_space_between_icon_and_title);
        }
    }

    @Override
    protected void onDestroy() {
        mRx.clear();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            // The toolbar's up arrow finishes this activity and returns to whatever screen lies
            // below it.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void setupList(){
        mBinding.rcvManagement.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rcvManagement.setAdapter(mAdapter);
    }

    private void subscribe(){
        if (mViewModel != null) {
            // Each new saved count rebuilds the whole list through createList. That sets mList,
            // which in turn fires the observer below.
            mViewModel.getMaxHistoryCount().observe(this, mViewModel::createList);

            mViewModel.getList().observe(this, list -> {
                // A null or empty list is ignored, so the rows already shown stay.
                // notifyDataSetChanged redraws every row because the adapter receives a whole new
                // list.
                if (list != null && !list.isEmpty()) {
                    mAdapter.setList(list);
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    private void openMaxHistoryDialog(){
        MaxHistoryDialog.newInstance()
                .show(getSupportFragmentManager(), null);
    }

    @Override
    public void onMaxHistoryClicked() {
        if (mViewModel != null) {
            // The saved id is read on the single-thread scheduler, and the dialog is shown on the
            // main thread. Ids start at 1 and dialog positions at 0, so id 3 preselects position
            // 2. If the read fails, the dialog opens without arguments at position 0.
            final Disposable disposable = mViewModel.getMaxHistoryIdRx()
                    .subscribeOn(Schedulers.single())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(id ->
                                    MaxHistoryDialog.newInstance(id - 1)
                                            .show(getSupportFragmentManager(), null),
                            throwable -> openMaxHistoryDialog());
            mRx.add(disposable);
        }
        else {
            // Without a view model, the dialog opens at its default position 0.
            openMaxHistoryDialog();
        }
    }

    @Override
    public void onClearCacheClicked() {
        // No arguments are passed; the dialog's text and buttons come from resources.
        ClearCacheDialog.newInstance().show(getSupportFragmentManager(), null);
    }
}
