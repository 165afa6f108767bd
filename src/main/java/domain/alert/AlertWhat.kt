/*
 * What-criterion of an alert; toString prints the label What instead.
 */
package domain.alert

data class AlertWhat(val description: String, val type: String?, val value: String?) {

    override fun toString(): String {
        return "What(description=$description, type=$type, value=$value)"
    }
}
