/*
 * Holds three LiveData values for a salary prediction: a current range, an estimated range and an
 * estimated single salary. A full prediction sets all three; later estimates overwrite only the
 * estimated pair, keeping the current range as a baseline. getChangePercent expresses an estimate
 * relative to a current figure.
 */
package app.survey3

import androidx.lifecycle.MutableLiveData
import app.salary.SCPredictionResponse
import app.salary.SalaryRange
import kotlin.math.roundToInt

class SalaryPredictionState(
    val currentSalaryRangePrediction: MutableLiveData<SalaryRange> = MutableLiveData(),
    val estimatedSalaryRangePrediction: MutableLiveData<SalaryRange> = MutableLiveData(),
    val estimatedSalaryPrediction: MutableLiveData<Int> = MutableLiveData()
) {

    fun setPredictions(prediction: SCPredictionResponse) {

        currentSalaryRangePrediction.value = SalaryRange(prediction.minimumSalary, prediction.maximumSalary)
        estimatedSalaryRangePrediction.value = SalaryRange(prediction.minimumSalary, prediction.maximumSalary)
        estimatedSalaryPrediction.value = prediction.predictedSalary
    }

    /**
     * A null prediction leaves every value as it was.
     */
    fun setOptionalPrediction(prediction: SCPredictionResponse?) {

        if (prediction != null) {
            estimatedSalaryPrediction.value = prediction.predictedSalary
            estimatedSalaryRangePrediction.value = SalaryRange(prediction.minimumSalary,
                    prediction.maximumSalary)
        }
    }

    fun setEstimatedPrediction(prediction: SCPredictionResponse) {

        estimatedSalaryRangePrediction.value = SalaryRange(prediction.minimumSalary,  prediction.maximumSalary)
        estimatedSalaryPrediction.value = prediction.predictedSalary
    }

    // Rounded percentage by which first differs from second; 0 when second is 0
    private fun computePercentDifference(first: Int, second: Int): Int {

        // Example: first 55000, second 50000 gives 55000/50000 − 1 = 0.1, times 100 is 10; first
        // 45000 gives −10.
        return if (second != 0) {
            (100 * (first.toFloat() / second - 1.toFloat())).roundToInt()
        } else 0
    }

    fun getChangePercent(current: Int, estimated: Int): Int {

        // Estimated is passed first, so current is the base: current 40000 and estimated 50000
        // give 25.
        return computePercentDifference(estimated, current)
    }

}
