/*
 * Declares the login and register form posts and builds Retrofit services for them. create makes
 * an OkHttp client with basic logging, points Retrofit at SimpleService.baseUrl with Gson
 * conversion, and returns the proxy. The static create and the Companion constant both reach that
 * same method. The logger and client in the static fields are built once, when Companion is first
 * loaded, and are exposed through the getters; each create call builds its own pair instead.
 */
package com.bralazo.speed.jetpack.api;

import app.network.OkHttpLogger;

import com.bralazo.speed.jetpack.data.BaseResponse;
import com.bralazo.speed.jetpack.data.LoginResponse;

import kotlin.coroutines.Continuation;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * desc: Retrofit 服务管理
 */
public interface LoginService {
    final class Companion {
        public static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Shared across the process, set in the static block below, and read only through the
         * getters.
         */
        private static final HttpLoggingInterceptor logger;
        private static final OkHttpClient client;

        static {
            logger = new HttpLoggingInterceptor(new OkHttpLogger());
            // BASIC logs the request line and the response status and size, but no headers or
            // bodies.
            logger.setLevel(HttpLoggingInterceptor.Level.BASIC);
            client = new OkHttpClient.Builder()
                    .addInterceptor(logger)
                    .build();
        }

        public final LoginService create() {
            HttpLoggingInterceptor logger = new HttpLoggingInterceptor(new OkHttpLogger());
            logger.setLevel(HttpLoggingInterceptor.Level.BASIC);
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(logger)
                    .build();
            // baseUrl is read on every create, so a speed.backend.url property set before the call
            // takes effect. Retrofit rejects a base URL that does not end in a slash.
            Retrofit service = new Retrofit.Builder()
                    .baseUrl(SimpleService.baseUrl())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            // Retrofit turns each annotated method below into an HTTP call through a dynamic
            // proxy.
            return service.create(LoginService.class);
        }

        public final OkHttpClient getClient() {
            return client;
        }

        public final HttpLoggingInterceptor getLogger() {
            return logger;
        }
    }

    /**
     * Exposes the singleton as an interface constant, so the static create can delegate to it.
     */
    Companion Companion = LoginService.Companion.INSTANCE;

    static LoginService create() {
        return Companion.create();
    }

    /**
     * Sends username, password and type as form fields and suspends until the body is parsed into
     * a LoginResponse. Continuation is the Kotlin suspend parameter, so Java callers must pass
     * one.
     */
    @POST("login")
    @FormUrlEncoded
    Object login(@Field("username") String username,
                 @Field("password") String password,
                 @Field("type") String type,
                 Continuation<? super LoginResponse> continuation);

    /**
     * Takes the same three form fields as login, but the reply is parsed as a plain BaseResponse.
     */
    @POST("register")
    @FormUrlEncoded
    Object register(@Field("username") String username,
                    @Field("password") String password,
                    @Field("type") String type,
                    Continuation<? super BaseResponse> continuation);
}
