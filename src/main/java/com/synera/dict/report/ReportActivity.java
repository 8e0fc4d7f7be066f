/*
 * Collects a free-text problem report and hands it, together with device details, to an email app
 * through a share chooser. On first creation the activity opens a non-cancelable ReportDialog. The
 * dialog calls back into choose or cancel: choose stores the picked index in ReportViewModel, and
 * cancel closes the activity. The report text lives in the ViewModel's ReportParam, which is bound
 * to the layout. When the button is pressed, the activity reads that text and the stored index to
 * build the email body and subject.
 */
package com.synera.dict.report;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.synera.dict.R;
import com.synera.dict.databinding.ActivityReportBinding;
import com.synera.dict.utils.InternetUtils;

public class ReportActivity extends AppCompatActivity implements ReportDialog.Callback {

    private ActivityReportBinding mBinding;
    private ReportViewModel mViewModel;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_report);

        // The view model must exist before setupView runs, because setupView binds its
        // ReportParam.
        iniInstances(savedInstanceState);

        setupView();
    }

    private void iniInstances(Bundle savedInstanceState) {
        // ViewModelProviders hands back the same ReportViewModel after a configuration change, so
        // the typed report and the chosen problem survive rotation.
        if (mViewModel == null) {
            mViewModel = ViewModelProviders.of(this).get(ReportViewModel.class);
        }
        // Only on a fresh start; on re-creation the fragment manager restores an already shown
        // dialog, and showing it again here would stack a second copy.
        if (savedInstanceState == null) {
            alertChooseProblem();
        }
    }

    private void setupView() {
        // Binding the shared ReportParam lets the layout write the typed text into it, and
        // getReport reads it back later.
        mBinding.setParam(mViewModel.getParam());

        setupToolbar();
        setupReportButton();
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

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void setupReportButton() {
        mBinding.btnReport.setOnClickListener(v -> {
            String separator = "\n\n----------------------------------------\n\n";
            // The seven %s slots fill in order: typed report, brand and model, OS release and SDK
            // level, app version, connection type, carrier name and font scale, each on its own
            // labelled line below the separator.
            String sumUpReport =
                    String.format("%s" + separator + "\u0e42\u0e1b\u0e23\u0e14\u0e2d\u0e22\u0e48\u0e32\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e14\u0e49\u0e32\u0e19\u0e25\u0e48\u0e32\u0e07" + "\nPlease keep the gathered information below." + "\n\nDevice Model : %s" + "\nOS Version : %s" + "\nApplication Version : %s"
                            + "\nInternet Status : %s" + "\nCarrier : %s" + "\nText Scale : %s" + "\n\n", getReport(), getDeviceModel(), getOSVersion(), getApplicationVersion(),
                            getInternetStatus(), getCarrier(), getConfigurationForUser());
            // The message/rfc822 type steers the chooser toward email apps, with the recipient,
            // subject and body already filled in.
            ShareCompat.IntentBuilder.from(this)
                    .setType("message/rfc822")
                    .addEmailTo("support@company.example")
                    .setSubject(getSubject())
                    .setText(sumUpReport)
                    .startChooser();
        });
    }

    private String getSubject() {
        // Without a view model it falls back to index 0, the dialog's default selection; the index
        // picks the subject line from the same string array the dialog lists.
        int checkedProblem = mViewModel != null ? mViewModel.getCheckedItem() : 0;
        String[] problems = getResources().getStringArray(R.array.choose_problem);
        return problems[checkedProblem];
    }

    private String getReport() {
        if (mViewModel != null) {
            return mViewModel.getParam().getReport();
        } else {
            return "";
        }
    }

    private String getDeviceModel() {
        return String.format("%s(%s)", Build.BRAND, Build.MODEL);
    }

    private String getOSVersion() {
        return String.format("%s(%d)", Build.VERSION.RELEASE, Build.VERSION.SDK_INT);
    }

    private String getApplicationVersion() {
        return String.format("%s(%d)", "2.5.0", 20500);
    }

    private String getInternetStatus() {
        // Any status other than the three known codes falls through to an empty string.
        switch (InternetUtils.getInstance().getConnectivityStatus()) {
            case InternetUtils.TYPE_WIFI:
                return "Wifi";
            case InternetUtils.TYPE_MOBILE:
                return "Mobile data";
            case InternetUtils.TYPE_NOT_CONNECTED:
                return "Mo internet connection";
        }
        return "";
    }

    private String getCarrier() {
        final TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
        // getSystemService may return null where telephony is unavailable, and the carrier line is
        // then left blank.
        if (telephonyManager != null) {
            return telephonyManager.getNetworkOperatorName();
        }
        return "";
    }

    private void alertChooseProblem() {
        ReportDialog reportDialog = ReportDialog.newInstance();
        // Back and outside taps can't dismiss it, so the user must either choose a problem or
        // cancel and leave.
        reportDialog.setCancelable(false);
        reportDialog.show(getSupportFragmentManager(), null);
    }

    public String getConfigurationForUser() {
        float fontScale = getResources().getConfiguration().fontScale;
        // Two decimals, for example 1.15; String.format uses the default locale, so some locales
        // print a comma instead of a point.
        return String.format("%.2f", fontScale);
    }

    @Override public void choose(int position) {
        // Stored in the ViewModel so getSubject still finds it after rotation.
        mViewModel.setCheckedItem(position);
    }

    @Override public void cancel() {
        // Without a chosen problem there is nothing to report, so the activity closes.
        finish();
    }

}
