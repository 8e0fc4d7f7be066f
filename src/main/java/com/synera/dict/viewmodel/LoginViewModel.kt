/*
 * Holds one password-visibility flag and derives from it both the toggle icon and the field's
 * input type. A call to swapPasswordVisibility flips the flag, and both mapped LiveData values
 * follow it.
 */
package com.synera.dict.viewmodel

import android.text.InputType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.synera.dict.R

class LoginViewModel :ViewModel(){
    val passwordVisible = MutableLiveData<Boolean>(false)
    val passwordVisibleIcon : LiveData<Int> = passwordVisible.map {
        when(it){
            true -> R.drawable.visibility_off
            else -> R.drawable.visibility
        }
    }

    val passwordInputType: LiveData<Int> = passwordVisible.map {
        when(it){
            true -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            else -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }

    fun swapPasswordVisibility(){
        // A null value counts as false, so the first swap makes the password visible.
        passwordVisible.value = !(passwordVisible.value?:false)
    }

}
