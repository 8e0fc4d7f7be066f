/*
 * Builds the more screen's list and acts on its taps. The ViewModel supplies a live download
 * setting, and on each change it rebuilds the item list for the one adapter this fragment keeps
 * for its whole life. The fragment is the adapter's general and download listener, so taps come
 * back here to open other apps, system settings, in-app screens or a web page, or to start the
 * download through the ViewModel. The adapter exists from construction, its listeners are set in
 * onCreate, and the view and the subscription are built in onCreateView.
 */
package com.synera.dict.more;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.synera.dict.activity.AboutActivity;
import com.synera.dict.contact.ContactActivity;
import com.synera.dict.databinding.FragmentMoreBinding;
import com.synera.dict.management.ManagementActivity;

public class MoreFragment extends Fragment implements MoreCallback, DownloadCallback
{
    private FragmentMoreBinding mBinding;
    private MoreViewModel mViewModel;

    private MoreAdapter mAdapter;



    public static MoreFragment newInstance()
    {
        return new MoreFragment();
    }



    public MoreFragment()
    {
        // Created in the constructor so that it exists before onCreate sets its listeners, and so
        // that it outlives each view the fragment creates.
        mAdapter = new MoreAdapter();
    }



    // =============================================================================================
    // Overrides
    // =============================================================================================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        iniInstances();
    }

    private void iniInstances()
    {
        if (mViewModel == null)
            mViewModel = ViewModelProviders.of(this).get(MoreViewModel.class);

        // Only the general and download listeners are set, so on this screen the adapter's
        // management and contact codes do nothing.
        mAdapter.setCallback(this);
        mAdapter.setDownloadCallback(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        mBinding = FragmentMoreBinding.inflate(inflater, container, false);

        setupView();
        // Subscribes after the adapter is attached, so the first emission fills a list that is
        // already in place.
        subscribe();

        return mBinding.getRoot();
    }



    // =============================================================================================
    // Methods / Functions
    // =============================================================================================

    private void setupView()
    {
        setupList();
    }

    private void setupList()
    {
        mBinding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.list.setAdapter(mAdapter);
    }

    private void subscribe()
    {
        if (mViewModel != null)
        {
            // Every emission rebuilds the whole list from the download setting. A null setting
            // drops the download section. The observer goes with the view it fills.
            mViewModel.getDownload().observe(getViewLifecycleOwner(), download ->
            {
                if (mAdapter != null)
                {
                    mAdapter.setList(mViewModel.createList(download));
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    private void openAnotherApp(String packageName)
    {
        Context context = getContext();

        if (context != null)
        {
            openAnotherApp(context, packageName);
        }
    }

    private void openAnotherApp(Context context, String packageName)
    {
        if (context != null)
        {
            // Null when no installed app matches the package or the app has no launcher activity.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);

            if (intent != null)
            {
                // NEW_TASK starts the other app in its own task rather than on top of this one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                context.startActivity(intent);
            }
            else
            {
                // App not installed: open its store page
                intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // This only resolves if an app on the device handles the market: scheme; without
                // one, the screen says so.
                intent.setData(Uri.parse("market://details?id=" + packageName));

                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }



    // =============================================================================================
    // More Callbacks
    // =============================================================================================

    @Override
    public void onSyneraCardClicked()
    {
        // Each of these three passes a fixed package name to openAnotherApp, which falls back to a
        // store page when the app is missing.
        openAnotherApp("com.synera.cards.client");
    }

    @Override
    public void onSyneraMapClicked()
    {
        openAnotherApp("com.synera.map.android");
    }

    @Override
    public void onSyneraTrafficClicked()
    {
        openAnotherApp("com.longdotraffic.android");
    }

    @Override
    public void onFontSizeClicked()
    {
        // Font size is left to the system, so this opens its display settings.
        Intent intent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);
    }

    @Override
    public void onDataManagementClicked()
    {
        startActivity(new Intent(getContext(), ManagementActivity.class));
    }

    @Override
    public void onAboutClicked()
    {
        startActivity(new Intent(getContext(), AboutActivity.class));
    }

    @Override
    public void onSyneraBlogClicked()
    {
        Context context = getContext();

        if (context != null)
        {
            // Opens a Custom Tab with default styling. launchUrl needs a context, hence the null
            // check.
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();

            customTabsIntent.launchUrl(context, Uri.parse("https://dict.synera.com/blog/"));
        }

    }

    @Override
    public void onContactClicked()
    {
        startActivity(new Intent(getContext(), ContactActivity.class));
    }

    @Override
    public void onDownloadClicked()
    {
        // The ViewModel only records the new state. Any change that the repository's live data
        // then emits reaches the list through the observer in subscribe.
        if (mViewModel != null)
        {
            mViewModel.setDownloadButtonToDownloading();
        }
    }
}
