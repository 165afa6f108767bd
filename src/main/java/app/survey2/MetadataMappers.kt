/*
 * Copies the jobsite and language of response metadata into a domain Metadata.
 */
package app.survey2

import app.account.Metadata

fun SCMetadataData.toDomain() = Metadata(
    jobsite,
    language
)
