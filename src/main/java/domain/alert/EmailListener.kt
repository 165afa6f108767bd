/*
 * CompletableExecutor over a String, declared here without further members.
 */
package domain.alert

import app.transform.CompletableExecutor

interface EmailListener : CompletableExecutor<String>
