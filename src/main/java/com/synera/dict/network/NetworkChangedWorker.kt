/*
 * Records whether the device currently has an internet connection by inserting one Network row
 * through the Koin-provided AppDatabase each time the work runs, then always reports success.
 */
package com.synera.dict.network

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.synera.dict.data.local.AppDatabase
import com.synera.dict.data.local.entity.network.Network
import com.synera.dict.utils.InternetUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class NetworkChangedWorker(context: Context, parameter: WorkerParameters) : CoroutineWorker(context, parameter), KoinComponent {
  private val db by lazy { get<AppDatabase>() }

  override suspend fun doWork(): Result {
    db.network().insert(Network(0, InternetUtils.getInstance().isInternetConnected()))
    return Result.success()
  }
}
