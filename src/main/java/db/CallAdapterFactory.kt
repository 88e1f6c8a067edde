/*
 * Plugs into Retrofit so a service method can return Flow; every other return type is left to the
 * other registered factories.
 */
package db

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.awaitResponse

/**
 * Lets a service method return Flow<T>: each collection runs a fresh copy of the call and emits
 * its body once; an HTTP error (or an empty body) or a failure reaches the collector as an
 * exception.
 */
class CallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java) return null
        // The Flow's type argument is the body type to convert, e.g. Flow<List<String>> gives
        // List<String>; the cast requires the return type to be declared with that argument.
        val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
        return object : CallAdapter<Any, Flow<Any>> {
            override fun responseType(): Type = bodyType

            override fun adapt(call: Call<Any>): Flow<Any> = flow {
                // A Retrofit Call executes only once, so each collection clones it, then suspends
                // until the response arrives.
                val response = call.clone().awaitResponse()
                emit(response.body() ?: throw HttpException(response))
            }
        }
    }
}
