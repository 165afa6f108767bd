/*
 * Both fields are mutable with empty defaults, so an instance can be built without arguments and
 * filled in afterwards.
 */
package pushmessage

/**
 * The JSON title description a job-alert push may carry instead of a plain title: the key of the
 * title's text and the arguments its text is formatted with.
 */
class AlertMessage {

    var titleKey: String = ""

    var localizedArgs: List<String> = emptyList()
}
