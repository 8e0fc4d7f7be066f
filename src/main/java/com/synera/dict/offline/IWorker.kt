/*
 * Passes download results on to the app: broadcast calls success or failure on MainApplication,
 * and does nothing for any other application context.
 */
package com.synera.dict.offline

import android.content.Context
import androidx.work.WorkerParameters
import com.synera.dict.MainApplication
import com.synera.dict.offline.db.Worker

class IWorker(context: Context, parameter: WorkerParameters) : Worker(context, parameter) {
  override fun broadcast(success: Boolean) {
    when (val app = applicationContext) {
      is MainApplication ->
        if (success) {
          app.success()
        } else {
          app.failure()
        }
    }
  }
}
