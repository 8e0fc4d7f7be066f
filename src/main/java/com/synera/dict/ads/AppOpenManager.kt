/*
 * Loads an app-open ad and shows it over the current activity whenever the whole process returns
 * to the foreground, if a remote-config flag allows it and the throttle intervals have passed. The
 * init block registers the instance, so activity callbacks keep current up to date and the process
 * ON_START event calls showAdIfAvailable. That call either shows the cached ad or starts fetch
 * instead. ads, time, current and showing are the shared state. Dismissing an ad clears it and
 * loads the next one.
 */
package com.synera.dict.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.preference.PreferenceManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import timber.log.Timber
import java.util.Date
import kotlin.math.abs

class AppOpenManager(private val application: Application) : LifecycleObserver, Application.ActivityLifecycleCallbacks {

    companion object {

        fun enabled(key: String): Boolean {
            // The flag is on only when the value is exactly 1, so 0 or any other number turns it
            // off.
            return Firebase.remoteConfig[key].asLong() == 1.toLong()
        }

        // True when more than `interval` seconds have passed since the stored time; the new time is then stored
        fun expire(context: Context, key: String, current: Long, interval: Long): Boolean {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            // Times are stored as strings. A missing key reads as "0", so the first check compares
            // against zero and passes.
            val time = pref.getString(key, "0")?.toLong() ?: 0
            // current is in milliseconds and interval in seconds. For example, interval 60, stored
            // 1000 and current 70000 give 69000 > 60000, so the result is true and 70000 is
            // stored.
            return (abs(current - time) > interval * 1000).also {
                if (it) pref.edit().putString(key, current.toString()).apply()
            }
        }

    }

    /**
     * A loaded ad counts as stale this many hours after it was loaded.
     */
    private val hour = 4

    private var ads: AppOpenAd? = null
    private var current: Activity? = null
    /**
     * Load time in milliseconds, set when an ad loads.
     */
    private var time: Long = 0
    /**
     * Set only once an ad is actually on screen and cleared on dismiss, so a second ON_START does
     * not show it again.
     */
    private var showing = false

    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun fetch() {
        // available() is also false while throttled, so a cached ad may still be loaded again
        // here.
        if (available()) return
        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            application,
            "YOUR_APP_OPEN_AD_UNIT_ID",
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAppOpenAdLoaded(ad: AppOpenAd) {
                    ads = ad
                    time = Date().time
                }

                override fun onAppOpenAdFailedToLoad(e: LoadAdError?) {
                    Timber.e(e?.message)
                }
            }
        )
    }

    fun showAdIfAvailable() {
        if (!showing && available()) {
            Timber.d("Will show ad.")
            // Shown over whichever activity last started or resumed.
            ads?.show(current, object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    ads = null
                    showing = false
                    // Queues the next ad after this one is dismissed.
                    fetch()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Timber.e(adError.message)
                }

                override fun onAdShowedFullScreenContent() {
                    showing = true
                }
            })
        } else {
            Timber.d("Can not show ad.")
            fetch()
        }
    }

    private fun available(): Boolean {
        // expire stores the new time whenever it passes. The shared "ads_interval" is checked, and
        // may be stored, before the app-open interval is checked.
        return Timber.d("app_open_ads_enabled").let { enabled("app_open_ads_enabled") }.toString().let { Timber.d(it) }.let { enabled("app_open_ads_enabled") } &&
                "YOUR_APP_OPEN_AD_UNIT_ID".isNotBlank() &&
                ads != null &&
                current != null &&
                Date().time.let {
                    // 4 * 60 * 60 * 1000 = 14,400,000 ms since the ad loaded.
                    abs(it - time) <= hour * 60 * 60 * 1000 &&
                            expire(application, "ads_interval", it, Firebase.remoteConfig["ads_interval"].asLong()) &&
                            expire(application, "app_open_ads_interval", it, Firebase.remoteConfig["app_open_ads_interval"].asLong())
                }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        current = activity
    }

    override fun onActivityResumed(activity: Activity) {
        current = activity
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(ignored: Activity) {
        // Cleared when any activity is destroyed, so no ad shows until another activity starts or
        // resumes.
        current = null
    }

    /**
     * Process-level start: it fires when the app as a whole comes to the foreground, not for each
     * activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        Timber.d("onStart")
        showAdIfAvailable()
    }

}
