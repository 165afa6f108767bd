/*
 * Maps attachment types: only an exact "CV" stays "CV", and everything else becomes "Document".
 */
package com.stepstone.base.util

import javax.inject.Inject

class SCAttachmentTypeResolver @Inject constructor() {

    fun resolveType(attachmentType: String) = when (attachmentType) {
        "CV" -> "CV"
        else -> "Document"
    }
}
