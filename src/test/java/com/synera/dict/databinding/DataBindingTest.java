/*
 * Checks that the generated data-binding mapper refuses a root view inflated from the more
 * screen's layout when asked for the report layout's binding. The theme wrapper lets the layout's
 * themed attributes resolve during inflation. The mapper then sees a root tagged for a different
 * layout and throws IllegalArgumentException.
 */
package com.synera.dict.databinding;

import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.synera.dict.DataBinderMapperImpl;
import com.synera.dict.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    private final Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);

    @Test
    public void mapperRefusesARootTaggedForAnotherLayout() {
        View root = LayoutInflater.from(context).inflate(R.layout.activity_more, null, false);
        assertThrows(IllegalArgumentException.class,
                () -> new DataBinderMapperImpl().getDataBinder(null, root, R.layout.activity_report));
    }
}
