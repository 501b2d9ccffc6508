/*
 * Logs in by calling LoginService's login with the flag "1" and posts the LoginResponse to
 * liveData. LoginCoroutine wraps this as a suspend lambda over a CoroutineScope so it can be
 * launched directly. A success is posted only while the scope is active, but both failure codes
 * are posted regardless.
 */
package app.network.repository

import com.bralazo.speed.jetpack.api.LoginService
import com.bralazo.speed.jetpack.data.LoginResponse
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.Continuation

/**
 * 用户账号登录
 */
suspend fun CoroutineScope.login(username: String, pwd: String, liveData: MutableLiveData<LoginResponse>) {
    val service = LoginService.create()
    try {
        val loginResponse = service.login(username, pwd, "1")
        // If the scope was cancelled during the request, a successful response is dropped.
        if (isActive) {
            liveData.postValue(loginResponse)
        }
    } catch (e: IOException) {
        e.printStackTrace()
        // I/O failures post code -999; HttpException failures post -998.
        liveData.postValue(LoginResponse().apply { code = -999 })
    } catch (e: HttpException) {
        e.printStackTrace()
        liveData.postValue(LoginResponse().apply { code = -998 })
    }
}

/** The coroutine body that runs login(); callers launch it with a null completion. */
class LoginCoroutine(private val username: String, private val pwd: String, private val liveData: MutableLiveData<LoginResponse>, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The launch scope becomes the receiver of login, so its isActive is the one checked;
     * completion is never stored.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.login(username, pwd, liveData)
}
