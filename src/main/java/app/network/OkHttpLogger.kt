/*
 * Forwards each line from OkHttp's logging interceptor to OkHttp's platform logger unchanged.
 */
package app.network

import okhttp3.internal.platform.Platform
import okhttp3.logging.HttpLoggingInterceptor

/** 自定义 log 日志输出 **/
internal class OkHttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Platform.get().log(message)
    }


}
