/*
 * Supplies a Retrofit Call on demand, typically as a lambda.
 */
package vellavio.ru.new101ru.service;

import retrofit2.Call;

@FunctionalInterface
public interface RCall<T> {
    Call<T> rCall();
}
