/*
 * Starts AppActivity with a url extra under Robolectric, then checks the screen it builds and the
 * intent it starts. After setup the main looper is drained so navigation can settle. The test then
 * checks three things: the toolbar sits inside the app bar and shows the app name; the navigation
 * host rests on the home destination, with a HomeFragment as its primary fragment drawn below the
 * toolbar; and the url was passed on as a view intent that carries a custom-tabs session extra.
 */
package com.synera.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.synera.dict.ui.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void showsHomeUnderTheToolbarAndOpensTheUrlInACustomTab() {
        Intent start = new Intent(ApplicationProvider.getApplicationContext(), AppActivity.class)
                .putExtra("url", "https://dict.synera.com/blog/");
        AppActivity activity = Robolectric.buildActivity(AppActivity.class, start).setup().get();
        // Fragment transactions and navigation posted during setup run only once the main looper
        // is idled, so without this the destination and primary-fragment checks could find
        // nothing.
        shadowOf(Looper.getMainLooper()).idle();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertSame(toolbar.getParent(), activity.findViewById(R.id.app_bar));
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        assertEquals(R.id.home_fragment, host.getNavController().getCurrentDestination().getId());
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof HomeFragment);
        View page = shown.requireView();
        assertTrue(page.isShown());
        int[] bar = new int[2];
        int[] top = new int[2];
        toolbar.getLocationInWindow(bar);
        page.getLocationInWindow(top);
        // The page's top edge must sit at or below the toolbar's bottom edge in window
        // coordinates. For example, a toolbar at y=24 with height 56 needs the page to start at
        // y>=80. The height must be positive because a zero-height toolbar would let an
        // overlapping page pass.
        assertTrue(toolbar.getHeight() > 0 && top[1] >= bar[1] + toolbar.getHeight());

        // getNextStartedActivity removes the intent it returns, so this takes the one launch that
        // the url extra caused.
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(Uri.parse("https://dict.synera.com/blog/"), tab.getData());
        // The session extra marks an intent built by CustomTabsIntent, as opposed to a plain view
        // intent.
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION));
    }
}
