/*
 * Base activity that loads an interstitial ad and opens words in MeanActivity. openMeaning called
 * with "home_select_history" first tries to show the interstitial, gated by a remote-config flag,
 * the ad's loaded state and two stored intervals. When the ad closes, it reloads and calls
 * openMeaning again with the saved word. At that point the ad is reloading and the intervals were
 * just stored, so the second call normally goes straight to MeanActivity.
 */
package com.synera.dict.base

import android.content.Intent
import android.os.Bundle
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.synera.dict.ads.AppOpenManager
import com.synera.dict.mean.MeanActivity
import java.util.Date

open class AdActivity : BaseActivity() {

    private var interstitial: InterstitialAd? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Remembered so the ad-close callback can reopen the same word through the default parameter.
     */
    private var word: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initInstances()
    }

    private fun initInstances() {
        if ("YOUR_INTERSTITIAL_AD_UNIT_ID".isNotBlank()) interstitial = InterstitialAd(this).apply {
            adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID"
            adListener = object : AdListener() {
                override fun onAdClosed() {
                    interstitial?.loadAd(AdRequest.Builder().build())
                    openMeaning(name = "home_select_history")
                }
            }
            loadAd(AdRequest.Builder().build())
        }
        firebaseAnalytics = Firebase.analytics
    }

    fun openMeaning(word: String? = this.word, name: String? = null) {
        this.word = word
        when (name) {
            "home_select_history" -> {
                if (
                    AppOpenManager.enabled("interstitial_ads_enabled") &&
                    "YOUR_INTERSTITIAL_AD_UNIT_ID".isNotBlank() &&
                    interstitial?.isLoaded == true &&
                    Date().time.let {
                        // The "ads_interval" key is shared with app-open ads, so showing either
                        // kind of ad delays the other.
                        AppOpenManager.expire(this, "ads_interval", it, Firebase.remoteConfig["ads_interval"].asLong()) &&
                                AppOpenManager.expire(this, "interstitial_ads_interval", it, Firebase.remoteConfig["interstitial_ads_interval"].asLong())
                    }
                ) {
                    interstitial?.show()
                    return
                }
            }
        }
        // The analytics event is logged only when name is given. name is the parameter key and the
        // word is its value.
        name?.let {
            firebaseAnalytics.logEvent(
                FirebaseAnalytics.Event.SELECT_ITEM,
                ParametersBuilder().apply { word?.let { value -> param(it, value) } }.bundle
            )
        }
        startActivity(Intent(this, MeanActivity::class.java).apply {
            putExtra("KEY_WORD", word)
        })
    }

}
