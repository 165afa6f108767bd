/*
 * Turns survey answer responses into Region-backed Answer objects. It also tests answers or raw
 * codes for the foreign choice. Matching uses exact slug strings, so a slug that differs only in
 * case is treated as unknown.
 */
package app.profile

import app.survey4.AnswerResponse
import app.answer.Answer
import app.answer.AnswerId

/**
 * Compares by identity with the ForeignRegion singleton. It is true both for the explicit foreign
 * slug and for any unrecognized slug that toRegions mapped.
 */
fun Answer.isForeignRegion(): Boolean {
    return id is Region.ForeignRegion
}

/**
 * Compares only the raw code, so null and every other string give false, including an unknown code
 * that toRegions would turn into ForeignRegion.
 */
fun String?.isForeignRegionCode(): Boolean {
    return this == "REGION_EDU_AUSLAND"
}

fun List<AnswerResponse>.toRegions(): List<Answer> {
    return map { response ->
        val id: AnswerId = when (response.slug) {
            "REGION_EDU_BADEN" -> Region.BadenWuerttemberg
            "REGION_EDU_BAYERN" -> Region.Bavaria
            "REGION_EDU_BERLIN" -> Region.Berlin
            "REGION_EDU_BRANDE" -> Region.Brandenburg
            "REGION_EDU_BREMEN" -> Region.Bremen
            "REGION_EDU_HAMBURG" -> Region.Hamburg
            "REGION_EDU_HESSEN" -> Region.Hessen
            "REGION_EDU_MECKLENBURG" -> Region.Mecklenburg
            "REGION_EDU_NIEDERSACHSEN" -> Region.LowerSaxony
            "REGION_EDU_NORDHEIN" -> Region.NorthRhineWestphalia
            "REGION_EDU_RHEINLAND" -> Region.Rhineland
            "REGION_EDU_SAARLAND" -> Region.Saarland
            "REGION_EDU_SACHSEN" -> Region.Saxony
            "REGION_EDU_SACHSEN_ANSHALT" -> Region.SaxonyAnhalt
            "REGION_EDU_SCHLESWIG" -> Region.SchleswigHolstein
            "REGION_EDU_THURINGEN" -> Region.Thuringia
            else -> Region.ForeignRegion
        }
        // The display text comes from the response unchanged, so an unknown slug keeps its own
        // text under the ForeignRegion id.
        Answer(id = id, text = response.text)
    }
}
