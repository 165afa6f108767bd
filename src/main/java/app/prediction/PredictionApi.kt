/*
 * Retrofit definition of one JSON POST that sends prediction request data with an API_KEY header
 * and emits the parsed response once as an RxJava Single.
 */
package app.prediction

import app.prediction2.SCPredictionRequestData
import galtavan.SCPredictionResponseData
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface PredictionApi {

    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("goldfish-api/predict/predict")
    fun predict(@Header("API_KEY") apiKey: String, @Body body: SCPredictionRequestData): Single<SCPredictionResponseData>
}
