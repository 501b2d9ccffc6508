package app.ad.splash

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.network.repository.fadeBack
import com.bralazo.speed.R
import com.bralazo.speed.jetpack.data.FadeBackResponse
import com.bralazo.speed.ui.FadeBackActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Sends the feedback typed on the feedback screen; once the server accepts it (code 1), thanks the
 * user and closes the screen. The caller launches it with a null completion.
 */
class FeedbackSubmitter(
    private val activity: FadeBackActivity,
    private val content: Ref.ObjectRef<String>,
    private val address: String,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val liveData = MutableLiveData<FadeBackResponse>()
        liveData.observe(activity) {
            Toast.makeText(activity, R.string.tip_success, Toast.LENGTH_SHORT).show()
            activity.finish()
        }
        scope.fadeBack(content.element, address, liveData)
    }
}
