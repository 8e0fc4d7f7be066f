/*
 * Hosts the more screen: it sets its layout through data binding, makes the toolbar the action bar
 * with an up button, and on first creation adds one MoreFragment to the root container. Tapping up
 * finishes the activity.
 */
package com.synera.dict.more;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.synera.dict.R;
import com.synera.dict.databinding.ActivityMoreBinding;

public class MoreActivity extends AppCompatActivity
{

    private ActivityMoreBinding mBinding;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_more);

        setupView();
        // Runs after the layout is set, because the fragment goes into a container inside that
        // layout.
        inflateFragment(savedInstanceState);
    }

    private void setupView()
    {
        setupToolbar();
    }

    private void setupToolbar()
    {
        if (mBinding != null)
        {
            setSupportActionBar(mBinding.toolbar);

            ActionBar actionBar = getSupportActionBar();

            if (actionBar != null)
            {
                actionBar.setHomeButtonEnabled(true);
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setIcon(R.drawable.actionbar_space_between_icon_and_title);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                closeScreen();
                return true;
        }

        return false;
    }

    private void inflateFragment(Bundle savedInstanceState)
    {
        // On recreation the fragment manager restores the fragment it already holds, so adding one
        // here again would stack a second copy.
        if (savedInstanceState == null)
        {
            MoreFragment moreFragment = MoreFragment.newInstance();

            // The fragment's class name serves as its tag.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.root, moreFragment, moreFragment.getClass().getName())
                    .commit();
        }
    }

    private void closeScreen()
    {
        finish();
    }
}
