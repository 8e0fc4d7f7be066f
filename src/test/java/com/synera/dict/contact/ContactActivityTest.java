/*
 * Opens ContactActivity and checks its six list rows and the intent each tap starts. With the
 * social apps missing, the social rows open web addresses. After those packages are installed into
 * the shadow package manager, the same rows use the apps' own URI schemes. tap() clicks a row and
 * takes the next started intent from the application shadow.
 */
package com.synera.dict.contact;

import static com.synera.dict.more.Screens.await;
import static com.synera.dict.more.Screens.row;
import static com.synera.dict.more.Screens.texts;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.synera.dict.R;
import com.synera.dict.report.ReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void eachRowStartsTheIntentTheCodeNames() throws Exception {
        RecyclerView list = Robolectric.setupActivity(ContactActivity.class).findViewById(R.id.list);
        // Rows are bound asynchronously, so the count is polled until all six exist, header row
        // included.
        await(() -> list.getChildCount() == 6);
        // texts() returns every shown text in list order, so this also fixes the order of the
        // rows.
        assertEquals(asList("Follow us", "Website", "Facebook", "Twitter", "Report a problem", "Choose a problem"), texts(list));

        // getNextStartedActivity removes the intent it returns, so each tap reads only its own
        // start.
        assertEquals("https://www.samplewordbook.example/", tap(list, "Website").getDataString());
        assertEquals("https://www.facebook.com/samplewordbook", tap(list, "Facebook").getDataString());
        assertEquals("https://twitter.com/samplewordbook", tap(list, "Twitter").getDataString());
        // The report row starts its screen by component rather than by a view URI.
        assertEquals(ReportActivity.class.getName(), tap(list, "Choose a problem").getComponent().getClassName());

        // installPackage makes the shadow package manager report these packages at these version
        // codes, after which the rows build app-scheme links.
        install("com.facebook.katana", 3002850);
        install("com.twitter.android", 1);
        Intent facebook = tap(list, "Facebook");
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        // The app link embeds the same web address as a href parameter.
        assertEquals("fb://facewebmodal/f?href=https://www.facebook.com/samplewordbook", facebook.getDataString());
        assertEquals("twitter://user?user_id=TWITTER_USER_ID", tap(list, "Twitter").getDataString());
    }

    private void install(String packageName, int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private Intent tap(RecyclerView list, String text) {
        row(list, text).performClick();
        return shadowOf(app).getNextStartedActivity();
    }
}
