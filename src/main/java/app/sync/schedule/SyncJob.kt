/*
 * A sync job is a Transformer that takes and returns Unit.
 */
package app.sync.schedule

import app.transform.Transformer

interface SyncJob : Transformer<Unit, Unit>
