package com.synera.dict.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.synera.dict.DataBinderMapperImpl;
import com.synera.dict.R;
import com.synera.dict.report.ReportParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    private final Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);

    @Test
    public void reportTextBindsBothWaysAndDrivesTheSendButton() {
        ActivityReportBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_report, null, false);
        ReportParam param = new ReportParam();
        param.setReport("first");
        binding.setParam(param);
        binding.executePendingBindings();
        assertEquals("first", binding.edtReport.getText().toString());
        assertTrue(binding.btnReport.isEnabled());

        binding.edtReport.setText("");
        binding.executePendingBindings();
        assertEquals("", param.getReport());
        assertFalse(binding.btnReport.isEnabled());
    }

    @Test
    public void mapperRefusesARootTaggedForAnotherLayout() {
        View root = LayoutInflater.from(context).inflate(R.layout.activity_more, null, false);
        assertThrows(IllegalArgumentException.class,
                () -> new DataBinderMapperImpl().getDataBinder(null, root, R.layout.activity_report));
    }
}
