package app.network.repository

import com.bralazo.speed.jetpack.api.SimpleService
import com.bralazo.speed.jetpack.data.AdSupplyResponse
import androidx.lifecycle.MutableLiveData
import retrofit2.HttpException
import kotlinx.coroutines.CoroutineScope
import java.io.IOException
import kotlin.coroutines.Continuation

/**
 * description ： 广告补给站
 */
suspend fun adSupply(liveData: MutableLiveData<AdSupplyResponse>) {
    try {
        val service = SimpleService.create()
        val response = service.isAdvertiseSupply()
        liveData.postValue(response)
    } catch (e: IOException) {
        // Failures post an empty list, -999 for I/O and -998 for HttpException, so observers still get a
        // value.
        liveData.postValue(AdSupplyResponse(-999, emptyList()))
        e.printStackTrace()
    } catch (e: HttpException) {
        liveData.postValue(AdSupplyResponse(-998, emptyList()))
        e.printStackTrace()
    }
}

/** The coroutine body that runs adSupply(); callers launch it with a null completion. */
class AdSupplyCoroutine(private val liveData: MutableLiveData<AdSupplyResponse>, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = adSupply(liveData)
}
