package com.bralazo.speed.jetpack.api

import app.network.OkHttpLogger
import com.bralazo.speed.jetpack.data.AdSupplyResponse
import com.bralazo.speed.jetpack.data.BaseResponse
import com.bralazo.speed.jetpack.data.FadeBackResponse
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * desc: Retrofit 服务管理
 */
interface SimpleService {
    companion object {
        const val BASE_URL = "http://192.168.3.64:8080/HappyWeb/"
        const val BASE_URL_RELEASE = "http://www.backend.example:8080/HappyWeb/"

        /** The server the app talks to: the system property speed.backend.url, else BASE_URL_RELEASE. */
        @JvmStatic
        fun baseUrl(): String = System.getProperty("speed.backend.url") ?: BASE_URL_RELEASE

        fun create(): SimpleService {
            val logger = HttpLoggingInterceptor(OkHttpLogger())
            logger.setLevel(HttpLoggingInterceptor.Level.BASIC)
            val client = OkHttpClient.Builder()
                .addInterceptor(logger)
                .build()
            val service = Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            return service.create(SimpleService::class.java)
        }
    }

    @GET("Advertise")
    suspend fun isAdvertise(): BaseResponse

    @GET("AdvertiseSupply")
    suspend fun isAdvertiseSupply(): AdSupplyResponse

    @GET("addServlet")
    suspend fun addFadeBack(@QueryMap map: Map<String, String?>): FadeBackResponse

    @GET("vote")
    suspend fun vote(@QueryMap voteId: String): BaseResponse

    @GET("jokeServlet")
    suspend fun getJockList()
}
