package app.settings

/**
 * A list of all the A/B experiments that can be enabled.
 */
enum class Experiment(
    /** The compile flag value. */
    private val compileFlag: Int? = null,
    /** The debug flag value. */
    private val debugValue: LocalValue? = null,
    /** The remote experiment flag value. */
    val remoteValue: RemoteValue? = null,
    /** The default value for the remote flag. Or a default cohort. */
    val defaultValue: Int = ExperimentDefaults.int_experiment_default_value,
    /** List of allowed values. */
    private val variants: List<Variant> = listOf()
) {
    /**
     * Placeholder experiment.
     */
    SOME_FAKE_EXPERIMENT(
        debugValue = LocalValue("someFakeExperimentDebugFlag"),
        remoteValue = RemoteValue("someFakeExperimentRemoteFlag"),
        variants = listOf(
            Variant("NOT_SELECTED", -1),
            Variant("CONTROL_GROUP", 0),
            Variant("VARIANT_1", 1),
            Variant("VARIANT_2", 2),
            Variant("VARIANT_3", 3)
        )
    );

    /**
     * Class providing access to the local value associated to an experiment.
     */
    data class LocalValue(val name: String)

    /**
     * Class providing access to the remote value associated to an experiment.
     */
    data class RemoteValue(
        val name: String,
        /**
         * Whether the A/B test tag is tracked.
         */
        val trackABTestTag: Boolean = false
    )

    /**
     * A variant of an experiment, with its name and value.
     */
    data class Variant(
        val name: String,
        val value: Int
    )
}
