/*
 * Works out a banner's visibility from three inputs. The resumed key names a remote config value
 * that enables the banner when it equals 1. The banner shows only when enabled, loaded is true and
 * focused is not true.
 */
package com.synera.dict.view.search

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig

class BannerViewModel : ViewModel() {
  val focused = MutableLiveData<Boolean>()
  val key = MutableLiveData<String>()

  private val enabled: LiveData<Boolean> = Transformations.map(key) { key ->
    key?.let {
      Firebase.remoteConfig[it].asLong() == 1L
    } ?: false
  }

  val loaded = MutableLiveData<Boolean>()

  /**
   * Any of the three sources changing recomputes from all three current values.
   */
  val visibility = MediatorLiveData<Int>().apply {
    addSource(enabled) { value = visibility() }
    addSource(loaded) { value = visibility() }
    addSource(focused) { value = visibility() }
  }

  fun onResume(key: String) {
    this.key.value = key
  }

  /**
   * Unset enabled or loaded hides the banner, but unset focused does not.
   */
  private fun visibility() = if (enabled.value != true || loaded.value != true || focused.value == true) {
    View.GONE
  } else {
    View.VISIBLE
  }
}
