/*
 * Registers an account through the same service.login call, with the flag "0", and posts the
 * LoginResponse to liveData. RegisterCoroutine wraps this as a suspend lambda that can be launched
 * directly.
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
 * 注册账号
 */
suspend fun CoroutineScope.register(username: String, pwd: String, liveData: MutableLiveData<LoginResponse>) {
    val service = LoginService.create()
    try {
        // Only the "0" flag separates this from login, so observers read the same LoginResponse
        // fields either way.
        val loginResponse = service.login(username, pwd, "0")
        // A successful response is dropped once the scope is cancelled.
        if (isActive) {
            liveData.postValue(loginResponse)
        }
    } catch (e: IOException) {
        e.printStackTrace()
        // Failures post -999 for I/O errors and -998 for HttpException, even after cancellation.
        liveData.postValue(LoginResponse().apply { code = -999 })
    } catch (e: HttpException) {
        e.printStackTrace()
        liveData.postValue(LoginResponse().apply { code = -998 })
    }
}

/** The coroutine body that runs register(); callers launch it with a null completion. */
class RegisterCoroutine(private val username: String, private val pwd: String, private val liveData: MutableLiveData<LoginResponse>, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Only the three stored fields reach register; the completion argument is not kept.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.register(username, pwd, liveData)
}
