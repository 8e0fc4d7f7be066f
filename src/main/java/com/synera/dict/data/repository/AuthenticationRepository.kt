/*
 * Sends login, registration and password-reset requests to a remote HTTP service and turns each
 * reply into a ResultWrapper with SUCCESS or ERROR status. Each call posts form parameters with
 * Fuel, suspends until the reply is parsed by Gson into a Result, then maps that reply's status or
 * code to the wrapper. Only login writes locally: it stores the returned user, and logined reads
 * the login state from that same database. Any thrown exception is logged and returned as ERROR.
 */
package com.synera.dict.data.repository

import androidx.lifecycle.LiveData
import com.github.kittinunf.fuel.coroutines.awaitObject
import com.github.kittinunf.fuel.gson.gsonDeserializer
import com.github.kittinunf.fuel.httpPost
import com.synera.dict.data.local.AppDatabase
import com.synera.dict.data.remote.dao.authentication.User
import timber.log.Timber

class AuthenticationRepository(private val db: AppDatabase) {

    /**
     * Reads login state from the local user table, so it can change once login inserts a user.
     */
    fun logined(): LiveData<Boolean> = db.user().logined()

    /**
     * Every argument is optional; a non-blank token selects the social form, otherwise email and
     * password are sent with a fixed loginwith value.
     */
    suspend fun login(
        email: String? = null,
        password: String? = null,
        token: String? = null
    ): ResultWrapper<User> {
        return try {
            // A social sign-in sends the provider token instead of the account credentials.
            val request = "https://www.dict-service.example/ajax/app/login"
                .httpPost(
                    parameters = if (token.isNullOrBlank()) {
                        listOf(
                            "username" to email,
                            "pass" to password,
                            "loginwith" to "synera"
                        )
                    } else {
                        listOf(
                            "socialtoken" to token,
                            "email" to email
                        )
                    }
                )
            // Network or parsing failures throw here and are handled by the catch below.
            val result = request.awaitObject(gsonDeserializer<Result<User>>())

            // Login checks the nested numeric status code, whereas register and forgot compare the
            // string code field.
            if (result.status.code != 200) {
                return ResultWrapper(
                    request,
                    ResultStatus.ERROR,
                    error = Exception(result.text)
                )
            }

            // If a 200 reply has no data, the !! throws, the catch returns ERROR and nothing is
            // stored.
            db.user().insert(result.data!!)

            // Success carries no user; the stored user is reached through the database instead.
            ResultWrapper(request, ResultStatus.SUCCESS, null)
        } catch (e: Exception) {
            Timber.e(e)
            // No request is attached because the failure may have happened before or during
            // building it.
            ResultWrapper(status = ResultStatus.ERROR, error = e)
        }
    }

    suspend fun register(email: String?, password: String?): ResultWrapper<*> {
        return try {
            val request = "https://www.dict-service.example/ajax/app/register"
                .httpPost(
                    parameters = listOf(
                        "uname" to email,
                        "pwd" to password,
                        "autologin" to 0
                    )
                )
            val result = request.awaitObject(gsonDeserializer<Result<Any>>())

            // One known code gets a fixed local message, "200" means success, and every other code
            // passes the server message through.
            when (result.code) {
                "regist_exists:email" -> ResultWrapper(
                    request,
                    ResultStatus.ERROR,
                    error = Exception("อีเมลเคยลงทะเบียนกับ Dict-service.example แล้ว")
                )
                "200" -> ResultWrapper(request, ResultStatus.SUCCESS, null)
                else -> ResultWrapper(
                    request,
                    ResultStatus.ERROR,
                    error = Exception(result.message)
                )
            }
        } catch (e: Exception) {
            Timber.e(e)
            // The type argument is explicit because no value accompanies the error.
            ResultWrapper<Nothing>(status = ResultStatus.ERROR, error = e)
        }
    }

    suspend fun forgot(email: String?): ResultWrapper<*> {
        return try {
            val request = "https://www.dict-service.example/ajax/app/resetpassword"
                .httpPost(
                    parameters = listOf(
                        "uname" to email
                    )
                )
            val result = request.awaitObject(gsonDeserializer<Result<Any>>())

            // Any code other than "200" is treated as failure, with the server message as the
            // error text.
            if (result.code != "200") {
                ResultWrapper(
                    request,
                    ResultStatus.ERROR,
                    error = Exception(result.message)
                )
            } else {
                ResultWrapper(request, ResultStatus.SUCCESS, null)
            }
        } catch (e: Exception) {
            Timber.e(e)
            ResultWrapper<Nothing>(status = ResultStatus.ERROR, error = e)
        }
    }

}
