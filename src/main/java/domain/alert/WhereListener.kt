/*
 * CompletableExecutor over a String, shaped like EmailListener but kept as a separate type.
 */
package domain.alert

import app.transform.CompletableExecutor

interface WhereListener : CompletableExecutor<String>
