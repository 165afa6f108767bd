/*
 * Supplies Adjust event tokens for one app variant by implementing AdjustEventValuesProvider.
 * Properties assigned a literal replace the interface value, while those whose getter calls super
 * keep the interface's own value.
 */
package com.stepstone.base.util.analytics

import javax.inject.Singleton

@Singleton
class CnAdjustEventValuesProvider : AdjustEventValuesProvider {

    /**
     * Explicit super delegation, here and for C, L and N, keeps the inherited value while still
     * listing every token in this class.
     */
    override val eventTokenA: String
        get() = super.eventTokenA

    override val eventTokenB: String = "4h8tuc"

    override val eventTokenC: String
        get() = super.eventTokenC

    override val eventTokenD: String = "k3khg6"

    override val eventTokenE: String = "7azcbw"

    override val eventTokenF: String = "otrtoo"

    override val eventTokenG: String = "tjt3wk"

    override val eventTokenH: String = "7qm0m1"

    override val eventTokenI: String = "vimei2"

    override val eventTokenJ: String = "z2wsn2"

    override val eventTokenK: String = "4sndyo"

    override val eventTokenL: String
        get() = super.eventTokenL

    override val eventTokenM: String = "j6otd7"

    override val eventTokenN: String
        get() = super.eventTokenN

    companion object
}
