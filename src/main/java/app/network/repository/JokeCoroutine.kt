package app.network.repository

import com.bralazo.speed.jetpack.api.SimpleService
import com.bralazo.speed.jetpack.data.JokeResponse
import androidx.lifecycle.MutableLiveData
import retrofit2.HttpException
import kotlinx.coroutines.CoroutineScope
import java.io.IOException
import kotlin.coroutines.Continuation

/**
 * 欢乐时光的笑话列表
 */
suspend fun jokeList(liveData: MutableLiveData<JokeResponse>) {
    try {
        liveData.postValue(SimpleService.create().getJokeList())
    } catch (e: IOException) {
        // As with the ad supply: -999 for I/O and -998 for HttpException, with an empty list.
        liveData.postValue(JokeResponse(-999, emptyList()))
        e.printStackTrace()
    } catch (e: HttpException) {
        liveData.postValue(JokeResponse(-998, emptyList()))
        e.printStackTrace()
    }
}

/** The coroutine body that runs jokeList(); callers launch it with a null completion. */
class JokeCoroutine(private val liveData: MutableLiveData<JokeResponse>, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = jokeList(liveData)
}
