package com.bralazo.speed.jetpack.api

import app.network.OkHttpLogger
import com.bralazo.speed.jetpack.data.BaseResponse
import com.bralazo.speed.jetpack.data.LoginResponse
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * desc: Retrofit 服务管理
 */
interface LoginService {
    companion object {
        val logger = HttpLoggingInterceptor(OkHttpLogger()).apply { setLevel(HttpLoggingInterceptor.Level.BASIC) }
        val client: OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(logger)
            .build()

        fun create(): LoginService {
            val logger = HttpLoggingInterceptor(OkHttpLogger())
            logger.setLevel(HttpLoggingInterceptor.Level.BASIC)
            val client = OkHttpClient.Builder()
                .addInterceptor(logger)
                .build()
            val service = Retrofit.Builder()
                .baseUrl(SimpleService.baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            return service.create(LoginService::class.java)
        }
    }

    @POST("login")
    @FormUrlEncoded
    suspend fun login(@Field("username") username: String,
                      @Field("password") password: String,
                      @Field("type") type: String): LoginResponse

    @POST("register")
    @FormUrlEncoded
    suspend fun register(@Field("username") username: String,
                         @Field("password") password: String,
                         @Field("type") type: String): BaseResponse
}
