/*
 * Functional interface that lets a lambda supply a Retrofit Call at the moment one is needed.
 */
package ru.cysaria.new101ru.model.cashe;

import retrofit2.Call;

@FunctionalInterface
public interface RCall<T> {
    Call<T> rCall();
}
