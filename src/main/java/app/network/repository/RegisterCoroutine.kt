package app.network.repository

import com.bralazo.speed.jetpack.api.LoginService
import com.bralazo.speed.jetpack.data.LoginResponse
import f.r.s
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import o.j_2
import java.io.IOException

/**
 * 注册账号
 */
suspend fun CoroutineScope.register(username: String, pwd: String, liveData: s<LoginResponse>) {
    val service = LoginService.create()
    try {
        // Same call as login, with "0" instead of "1" as the third argument.
        val loginResponse = service.login(username, pwd, "0")
        if (isActive) {
            liveData.i(loginResponse)
        }
    } catch (e: IOException) {
        e.printStackTrace()
        // Failures post -999 for I/O errors and -998 for j_2, even after cancellation.
        liveData.i(LoginResponse().apply { code = -999 })
    } catch (e: j_2) {
        e.printStackTrace()
        liveData.i(LoginResponse().apply { code = -998 })
    }
}
