/*
 * Hosts the login screen by inflating its generated view binding in onCreate and showing the
 * binding's root view.
 */
package com.synera.dict.login

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.synera.dict.databinding.LoginControllerBinding

class LoginController : AppCompatActivity() {

    private lateinit var binding: LoginControllerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LoginControllerBinding.inflate(layoutInflater)

        setContentView(binding.root)
    }
}
