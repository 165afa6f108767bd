/*
 * Transformer from a Boolean result to Unit, with no added members.
 */
package domain.alert

import app.transform.Transformer

interface ResultCallback : Transformer<Boolean, Unit>
