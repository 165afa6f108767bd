/*
 * Defines the region answer ids as singletons, one per named region plus a foreign entry. Each
 * carries the slug that toRegions maps back to that object, so adding a region needs both a new
 * object here and a branch there.
 */
package app.profile

import app.answer.AnswerId

sealed class Region(code: String) : AnswerId(code) {

    object BadenWuerttemberg : Region("REGION_EDU_BADEN")
    object Bavaria : Region("REGION_EDU_BAYERN")
    object Berlin : Region("REGION_EDU_BERLIN")
    object Brandenburg : Region("REGION_EDU_BRANDE")
    object Bremen : Region("REGION_EDU_BREMEN")
    object Hamburg : Region("REGION_EDU_HAMBURG")
    object Hessen : Region("REGION_EDU_HESSEN")
    object Mecklenburg : Region("REGION_EDU_MECKLENBURG")
    object LowerSaxony : Region("REGION_EDU_NIEDERSACHSEN")
    object NorthRhineWestphalia : Region("REGION_EDU_NORDHEIN")
    object Rhineland : Region("REGION_EDU_RHEINLAND")
    object Saarland : Region("REGION_EDU_SAARLAND")
    object Saxony : Region("REGION_EDU_SACHSEN")
    object SaxonyAnhalt : Region("REGION_EDU_SACHSEN_ANSHALT")
    object SchleswigHolstein : Region("REGION_EDU_SCHLESWIG")
    object Thuringia : Region("REGION_EDU_THURINGEN")
    /**
     * isForeignRegionCode checks this code, and toRegions also returns this object for any slug it
     * does not recognize.
     */
    object ForeignRegion : Region("REGION_EDU_AUSLAND")
}
