/*
 * Single-method interface that supplies a Retrofit Call, so it can be written as a lambda.
 */
package ru.cysaria.new101ru.features.model.cashe;

import retrofit2.Call;

@FunctionalInterface
public interface RCall<T> {

    Call<T> rCall();
}
