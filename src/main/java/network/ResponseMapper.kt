package network

import kotlin.Unit
import kotlin.jvm.functions.Function0

/**
 * Subclasses supply the mapping; this type only fixes the Function0 type argument.
 */
abstract class ResponseMapper : Function0<Unit>
