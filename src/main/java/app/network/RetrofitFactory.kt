/*
 * Builds a SubmitRepository on top of a Retrofit SubmitApi proxy. createApiClient wires an OkHttp
 * client that has a silent logging interceptor and an API key interceptor. It adds a Gson that
 * serializes MapAnalyticsEvent through JsonMapSerializer, and a Retrofit instance using the
 * RxJava2 call adapter. Each call creates every piece anew, and the factory keeps no state.
 */
package app.network

import app.analytics3.MapAnalyticsEvent
import app.json.JsonMapSerializer
import app.log.EventLogger
import app.log.EventLoggerAdapter
import app.network.apply.SubmitApi
import app.network.apply.SubmitRepository
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.stepstone.eventsreporter.model.EnvMetadata
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.Retrofit

class RetrofitFactory {

    /**
     * This lenient, null-keeping Gson is handed only to JsonMapSerializer and is not used by
     * Retrofit directly.
     */
    private fun createGson(): Gson {
        return GsonBuilder()
            .serializeNulls()
            .setLenient()
            .create()
    }

    /**
     * registerTypeAdapter matches MapAnalyticsEvent exactly, so subclasses fall back to default
     * serialization; this Gson is not lenient.
     */
    private fun createGsonWithSerializer(customEventDTOJsonSerializer: JsonMapSerializer): Gson {
        return GsonBuilder()
            .registerTypeAdapter(MapAnalyticsEvent::class.java, customEventDTOJsonSerializer)
            .serializeNulls()
            .create()
    }

    /**
     * OkHttp runs interceptors in the order they are added, so logging sees each request before
     * the X-API-Key header is attached.
     */
    private fun createHttpClient(envMetadata: EnvMetadata, logger: EventLogger): OkHttpClient {
        return OkHttpClient.Builder()
            .apply {
                // HTTP logging is attached but kept silent
                HttpLoggingInterceptor(EventLoggerAdapter(logger)).apply {
                    // With level NONE nothing reaches EventLoggerAdapter; raising the level would
                    // route HTTP lines through the event logger.
                    level = HttpLoggingInterceptor.Level.NONE
                }.also {
                    addInterceptor(it)
                }

            }
            .addInterceptor(ApiKeyInterceptor(envMetadata))
            .build()
    }

    private fun createRetrofit(
        okHttpClient: OkHttpClient,
        gson: Gson,
        configuration: EnvMetadata
    ): Retrofit {
        // The base URL comes from appName; Retrofit throws if it is not a valid http or https URL.
        return Retrofit.Builder()
            .baseUrl(configuration.appName)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    fun createApiClient(envMetadata: EnvMetadata, logger: EventLogger): SubmitRepository {
        val retrofit =
            createRetrofit(
                okHttpClient = createHttpClient(envMetadata, logger),
                gson = createJsonConverter(logger),
                configuration = envMetadata
            )
        val apiClient = createApiService(retrofit)
        return SubmitRepository(apiClient)
    }

    private fun createApiService(retrofit: Retrofit): SubmitApi {
        return retrofit.create(SubmitApi::class.java)
    }

    private fun createJsonConverter(logger: EventLogger): Gson {
        return createGsonWithSerializer(JsonMapSerializer(createGson(), logger))
    }

    // Adds the API key header to every outgoing request
    class ApiKeyInterceptor(private val envMetadata: EnvMetadata) : Interceptor {
        /**
         * addHeader appends, so a request that already carries X-API-Key is sent with both values.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val newRequest = chain.request().newBuilder().addHeader("X-API-Key", envMetadata.apiKey).build()
            return chain.proceed(newRequest)
        }
    }
}
