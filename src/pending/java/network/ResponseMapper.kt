package network

import cn.b0_2
import ln.a_2

/**
 * Subclasses supply the mapping; this type only fixes the a_2 type argument.
 */
abstract class ResponseMapper : a_2<b0_2>
