package app.network.repository

import com.bralazo.speed.jetpack.api.LoginService
import com.bralazo.speed.jetpack.data.LoginResponse
import f.r.s
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import o.j_2
import java.io.IOException
import java.util.HashMap

/**
 * 用户账号登录
 */
suspend fun CoroutineScope.login(username: String, pwd: String, liveData: s<LoginResponse>) {
    val service = LoginService.create()
    val map = HashMap<String, String>()
    map["username"] = username
    map["password"] = pwd
    try {
        // The third argument "1" marks a login; register calls the same method with "0".
        val loginResponse = service.login(username, pwd, "1")
        // A cancelled scope gets no success result, but the failure codes below are posted
        // regardless.
        if (isActive) {
            liveData.i(loginResponse)
        }
    } catch (e: IOException) {
        e.printStackTrace()
        // I/O failures post code -999; j_2 failures post -998.
        liveData.i(LoginResponse().apply { code = -999 })
    } catch (e: j_2) {
        e.printStackTrace()
        liveData.i(LoginResponse().apply { code = -998 })
    }
}
