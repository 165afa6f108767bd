/*
 * Turns AnswerResponse lists into sector answers for the survey. Each response keeps its text and
 * its position, and its slug is replaced with the matching Sector singleton. The mapping never
 * fails, because every slug, including empty or misspelled ones, yields some Sector.
 */
package app.survey

import app.survey4.AnswerResponse
import app.answer.Answer

/**
 * Produces one Answer per response in the same order; an empty list gives an empty list, and
 * duplicate responses stay duplicated.
 */
fun List<AnswerResponse>.toSectors() = map {
    // The Answer keeps the response text as it is, and only the id side is mapped.
    Answer(
        it.slug.run {
            // Inside run, this is the slug. The branches must match the strings in Sector exactly,
            // case included, so "ind_it" falls through to Other.
            when (this) {
                "IND_IT" -> Sector.InformationTechnology
                "IND_RD" -> Sector.ResearchDevelopment
                "IND_ENERGY" -> Sector.Energy
                "IND_HEALTH" -> Sector.Health
                "IND_MINING" -> Sector.Mining
                "IND_ELEKTRO" -> Sector.Electronics
                "IND_PLANTS" -> Sector.Plants
                "IND_ADV" -> Sector.Advertising
                "IND_EDU" -> Sector.Education
                "IND_FIN" -> Sector.Finance
                "IND_FLY" -> Sector.Aviation
                "IND_MFC" -> Sector.Manufacturing
                "IND_RETAIL" -> Sector.Retail
                "IND_CONST" -> Sector.Construction
                "IND_GLASS" -> Sector.Glass
                "IND_GOODS" -> Sector.Goods
                "IND_HOTEL" -> Sector.Hotel
                "IND_MEDIA" -> Sector.Media
                "IND_METAL" -> Sector.Metal
                "IND_PHARM" -> Sector.Pharmaceuticals
                "IND_TELCOM" -> Sector.Telecommunications
                "IND_TEXTIL" -> Sector.Textiles
                "IND_PERSONAL" -> Sector.PersonalServices
                "IND_MGMT_LAW" -> Sector.ManagementLaw
                "IND_SERVICES" -> Sector.Services
                "IND_MACHINE" -> Sector.Machinery
                "IND_MEDTECH" -> Sector.MedicalTechnology
                "IND_AUTO" -> Sector.Automotive
                "IND_BANK" -> Sector.Banking
                "IND_CHEM" -> Sector.Chemicals
                "IND_FOOD" -> Sector.Food
                "IND_PACK" -> Sector.Packaging
                "IND_TOUR" -> Sector.Tourism
                "IND_WOOD" -> Sector.Wood
                "IND_INSURANCE" -> Sector.Insurance
                "IND_PROPERTY" -> Sector.Property2
                "IND_TRANSPORT" -> Sector.Transport
                else -> Sector.Other
            }
        },
        it.text
    )
}
