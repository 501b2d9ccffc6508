/*
 * Declares one suspending Retrofit GET to Advertise whose body is discarded.
 */
package com.bralazo.speed.jetpack.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface AdService {
    @GET("Advertise")
    Object isAdvertise(Continuation<? super Unit> continuation);
}
