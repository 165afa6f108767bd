package app.transform

/**
 * Results are produced covariantly and params consumed contravariantly, so implementations can be
 * substituted by subtype.
 */
interface Transformer<out Results, in Params> {

    /**
     * Function to transform the passed parameters into a result
     * @param args parameters to transform, null by default
     */
    fun transform(args: Params? = null) : Results
}
