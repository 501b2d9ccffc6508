/*
 * Sends the feedback content and address as a map to addFadeBack and posts the response only when
 * the scope is still active and its code is 1.
 */
package app.network.repository

import com.bralazo.speed.jetpack.api.SimpleService
import com.bralazo.speed.jetpack.data.FadeBackResponse
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.util.HashMap

/**
 * description ： 意见反馈
 */
suspend fun CoroutineScope.fadeBack(content: String, address: String, liveData: MutableLiveData<FadeBackResponse>) {
    val service = SimpleService.create()
    try {
        val map = HashMap<String, String?>()
        map["content"] = content
        map["address"] = address
        val fadeBack = service.addFadeBack(map)
        // Any other code, a cancelled scope, or any exception leaves liveData untouched, so
        // observers get nothing.
        if (isActive) {
            if (fadeBack.code == 1) {
                liveData.postValue(fadeBack)
            }
        }
    } catch (e: Exception) {
        // 反馈失败时忽略
    }
}
