/*
 * Application subclass that starts the app's libraries in onCreate, watches cellular and Wi-Fi
 * networks, and offers analytics, offline-download and activity-tracking hooks to the rest of the
 * app. onCreate runs in a fixed order, and setupDagger must run before setupSetting because it
 * injects the repository that setupSetting reads. Every network change goes through network(),
 * which re-queues one unique worker instead of handling the change here. Activity lifecycle
 * callbacks write the current and previous activity class names into SearchBarViewObserver.
 */
package com.synera.dict

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.multidex.MultiDexApplication
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.interceptors.LogRequestAsCurlInterceptor
import com.github.kittinunf.fuel.core.interceptors.LogResponseInterceptor
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.synera.dict.ads.AppOpenManager
import com.synera.dict.dagger.ApiServiceModule
import com.synera.dict.dagger.DaggerSingletonComponent
import com.synera.dict.dagger.DaggerUtilComponent
import com.synera.dict.dagger.UtilComponent
import com.synera.dict.data.local.LocalModule
import com.synera.dict.data.repository.RepositoryModule
import com.synera.dict.data.repository.SettingRepository
import com.synera.dict.di.AppModule
import com.synera.dict.network.NetworkChangedWorker
import com.synera.dict.offline.IWorker
import com.synera.dict.service.DownloadOfflineContentImpl
import com.synera.dict.utils.Contextor
import com.synera.dict.view.search.SearchBarViewObserver

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

import timber.log.Timber

class MainApplication : MultiDexApplication(), Configuration.Provider,
    Application.ActivityLifecycleCallbacks {

    /**
     * Filled by utilComponent.inject(this) in setupDagger; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mSettingRepository: SettingRepository

    lateinit var utilComponent: UtilComponent
    /**
     * Set in setupDagger from the singleton component; success() and failure() write the download
     * flag through it.
     */
    private lateinit var downloadOfflineContent: DownloadOfflineContentImpl
    /**
     * Assigned only by setContext, so sendScreen or sendEvent before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tracker: Tracker
    /**
     * Holds the setting subscription from setupSetting so that onTerminate can dispose it.
     */
    private val mRx = CompositeDisposable()


    override fun onCreate() {
        super.onCreate()
        setupTimber()
        initInstances()
        setupDagger()
        setupRemoteConfig()
        setupMobileAds()
        setupSetting()
        setupKoin()
        setupNotification()

        setupFuel()

        registerActivityLifecycleCallbacks(this)


        // Runs the network worker once at startup, whether or not the callback below fires.
        network()
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

        // A request with several transport types matches a network that has any one of them, so
        // both cellular and Wi-Fi changes reach the callback.
        connectivityManager?.registerNetworkCallback(
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build(),
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    // Both availability and loss call the same method, and the worker decides for
                    // itself what the connection state is.
                    this@MainApplication.network()
                }

                override fun onLost(network: Network) {
                    this@MainApplication.network()
                    super.onLost(network)
                }
            }
        )
    }

    /**
     * Uses a unique name with REPLACE, so bursts of callbacks collapse into one run. For example,
     * onLost followed by onAvailable 300 ms later replaces the first request before its 1-second
     * delay ends, and only the second request runs.
     */
    private fun network() {
        WorkManager.getInstance(this)
            .beginUniqueWork(
                "connection_worker",
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(NetworkChangedWorker::class.java)
                    .setInitialDelay(1, TimeUnit.SECONDS)
                    .build()
            )
            .enqueue()
    }


    private fun initInstances() {
        Contextor.getInstance().init(this)
    }

    private fun setupDagger() {

        val singletonComponent = DaggerSingletonComponent.builder()
            .applicationModule(ApplicationModule(this))
            .localModule(LocalModule(this))
            .apiServiceModule(ApiServiceModule())
            .repositoryModule(RepositoryModule())
            .build()

        // Taken from the singleton component directly rather than injected, because success() and
        // failure() need it.
        downloadOfflineContent = singletonComponent.downloadOfflineContentImpl()

        // The util component is built on the singleton component, so its injections can use the
        // singleton bindings.
        utilComponent = DaggerUtilComponent.builder()
            .singletonComponent(singletonComponent)
            .build()

        utilComponent.inject(this)
    }

    /**
     * Builds a new tracker from the tracking id in resources; calling it again replaces the
     * tracker.
     */
    fun setContext(context: Context) {
        val analytics = GoogleAnalytics.getInstance(context)
        tracker = analytics.newTracker(context.getString(R.string.ga_trackingId))
    }

    fun sendScreen(screenName: String?) {
        // The screen name stays on the tracker, so later hits, including events, carry it as well.
        tracker.setScreenName(screenName)
        tracker.send(HitBuilders.AppViewBuilder().build())
    }

    fun sendEvent(category: String?, label: String?) {
        // Every event is sent with the action "click"; only the category and label vary.
        tracker.send(HitBuilders.EventBuilder().setCategory(category)
            .setAction("click")
            .setLabel(label).build())
    }


    private fun setupRemoteConfig() {
        // On a device the manifest's FirebaseInitProvider has initialised Firebase by now, and this
        // returns that app; Robolectric starts no manifest providers.
        FirebaseApp.initializeApp(this)
        val remoteConfig = Firebase.remoteConfig

        val configSettings = remoteConfigSettings {
            // Fetches newer than one hour reuse cached values instead of contacting the server.
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(configSettings)

        // These XML defaults apply until fetched values are activated.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    // result is true when newly fetched values were activated, and false when the
                    // fetched config was already active.
                    val updated = it.result
                    Timber.d("Config params updated: $updated")
                    Timber.d("Fetch and activate succeeded")
                } else {
                    Timber.d("Fetch failed")
                }
            }
    }

    private fun setupMobileAds() {
        MobileAds.initialize(this) {}
        MobileAds.setAppMuted(true)
        AppOpenManager(this)
    }

    // Logs Fuel requests and responses in debug builds only
    private fun setupFuel() {
        if (BuildConfig.DEBUG) {
            FuelManager.instance.apply {
                addRequestInterceptor { LogRequestAsCurlInterceptor(it) }
                addResponseInterceptor { LogResponseInterceptor(it) }
            }
        }
    }

    private fun setupTimber() {
    }

    private fun setupSetting() {
        // Works as a one-time migration. A stored value of 2 is rewritten to 1, and any other
        // value becomes an error that the empty error handler swallows. On the next start the
        // value reads 1, so nothing is written. observeOn moves only these empty callbacks to the
        // single scheduler.
        mRx.add(mSettingRepository
            .getMaxHistoryIdRx()
            .flatMapCompletable { if (it == 2) mSettingRepository.updateMaxHistoryId(1) else Completable.error(Exception()) }
            .observeOn(Schedulers.single())
            .subscribe({}, {})
        )
    }


    /**
     * Each call enqueues a separate, non-unique request, so two calls queue two downloads. The
     * "EN" input reaches IWorker, and the request waits until a network is connected.
     */
    fun startDownloadDB() {
        val myWorkRequest = OneTimeWorkRequest.Builder(IWorker::class.java)
            .setInputData(
                Data.Builder()
                    .putString("NAME", "EN")
                    .build()
            )
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build())
            .build()
        WorkManager.getInstance(applicationContext).enqueue(myWorkRequest)
    }

    /**
     * Download id 3 / 1 in Room and downloadComplete 1 / 0 in dictHistory.db, which AboutActivity
     * and MeaningActivity read.
     */
    fun success() {
        // Passes true to the offline-content service after a finished download; failure() passes
        // false instead.
        downloadOfflineContent.setDownloadStatus(true)
    }

    fun failure() {
        downloadOfflineContent.setDownloadStatus(false)
    }

    private fun setupKoin() {
        startKoin {
            androidContext(this@MainApplication)
            modules(
                AppModule().getModules()
            )
        }
    }

    private fun setupNotification() {
        // Notification channels exist only from API 26, so older devices skip this step. Creating
        // a channel whose id already exists does not reset the user's settings for it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            val name = getString(R.string.notification_channel_name_news)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(getString(R.string.notification_channel_id_news), name, importance)
            mChannel.enableLights(true)
            mChannel.enableVibration(true)
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    override fun onTerminate() {
        // Disposes the setting subscription and stops Koin, so that a later start in the same
        // process, as under Robolectric, can start it again. This callback is not invoked on
        // production devices.
        mRx.clear()
        stopKoin()
        super.onTerminate()
    }

    override fun getWorkManagerConfiguration(): Configuration {
        // Reports only WorkManager's own error-level log messages.
        return Configuration.Builder()
            .setMinimumLoggingLevel(Log.ERROR)
            .build()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}

    /**
     * Records the resumed activity's full class name as the current page. Names containing
     * "AdActivity" are skipped so that ad screens do not overwrite it.
     */
    override fun onActivityResumed(activity: Activity) {
        val name = activity.javaClass.name
        name.takeIf { !it.contains("AdActivity") }?.let {
            SearchBarViewObserver.PAGE_CURRENT = it
        }
    }

    /**
     * Records the paused activity as the previous page. For example, going from MainActivity to
     * MeaningActivity first sets PAGE_CACHE to MainActivity when it pauses, then sets PAGE_CURRENT
     * to MeaningActivity when that resumes.
     */
    override fun onActivityPaused(activity: Activity) {
        val name = activity.javaClass.name
        name.takeIf { !it.contains("AdActivity") }?.let {
            SearchBarViewObserver.PAGE_CACHE = it
        }
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    fun setAnalyticException() {
    }
}
