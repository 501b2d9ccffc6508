/*
 * Declares the app's main server calls as suspending GETs: ad flag, ad supply, feedback, vote and
 * jokes. baseUrl chooses the server, taking the speed.backend.url system property if it is set and
 * otherwise the release URL. create can be called statically or through the Companion singleton.
 * Each call builds a fresh logging OkHttp client and Retrofit instance, so callers should keep the
 * service they get rather than call create per request.
 */
package com.bralazo.speed.jetpack.api;

import app.network.OkHttpLogger;

import com.bralazo.speed.jetpack.data.AdSupplyResponse;
import com.bralazo.speed.jetpack.data.BaseResponse;
import com.bralazo.speed.jetpack.data.FadeBackResponse;
import com.bralazo.speed.jetpack.data.JokeResponse;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * desc: Retrofit 服务管理
 */
public interface SimpleService {
    /**
     * Local development server; baseUrl never returns it.
     */
    String BASE_URL = "http://192.168.3.64:8080/HappyWeb/";
    String BASE_URL_RELEASE = "http://www.backend.example:8080/HappyWeb/";

    /** The server the app talks to: the system property speed.backend.url, else BASE_URL_RELEASE. */
    static String baseUrl() {
        // Read on each call. A property value without a trailing slash makes Retrofit's builder
        // throw in create.
        return System.getProperty("speed.backend.url", BASE_URL_RELEASE);
    }

    final class Companion {
        private Companion() {
        }

        /**
         * Copies of the interface constants, with the same values.
         */
        public static final String BASE_URL = "http://192.168.3.64:8080/HappyWeb/";

        public static final String BASE_URL_RELEASE = "http://www.backend.example:8080/HappyWeb/";

        public static final Companion INSTANCE = new Companion();

        public final SimpleService create() {
            HttpLoggingInterceptor logger = new HttpLoggingInterceptor(new OkHttpLogger());
            logger.setLevel(HttpLoggingInterceptor.Level.BASIC);
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(logger)
                    .build();
            Retrofit service = new Retrofit.Builder()
                    .baseUrl(baseUrl())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            return service.create(SimpleService.class);
        }
    }

    Companion Companion = SimpleService.Companion.INSTANCE;

    static SimpleService create() {
        return Companion.create();
    }

    @GET("Advertise")
    Object isAdvertise(
            Continuation<? super BaseResponse> continuation);

    @GET("AdvertiseSupply")
    Object isAdvertiseSupply(
            Continuation<? super AdSupplyResponse> continuation);

    /**
     * Each map entry becomes one query parameter, e.g. {a=1, b=2} gives addServlet?a=1&b=2.
     */
    @GET("addServlet")
    Object addFadeBack(@QueryMap Map<String, String> map,
                       Continuation<? super FadeBackResponse> continuation);

    /**
     * voteId travels as a query parameter, e.g. "7" gives vote?voteId=7.
     */
    @GET("vote")
    Object vote(@Query("voteId") String voteId,
                Continuation<? super BaseResponse> continuation);

    @GET("jokeServlet")
    Object getJokeList(
            Continuation<? super JokeResponse> continuation);
}
