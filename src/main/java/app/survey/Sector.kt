/*
 * Closed set of industry-sector answers, each a singleton that passes its slug string to AnswerId.
 * SectorMapperKt matches incoming slugs against these same strings. If a slug changes here, it
 * must change there too, or that sector will arrive as Other.
 */
package app.survey

import app.answer.AnswerId

/**
 * The sector string is forwarded unchanged to AnswerId as the answer's id.
 */
sealed class Sector(sector: String) : AnswerId(sector) {
    object InformationTechnology : Sector("IND_IT")
    object ResearchDevelopment : Sector("IND_RD")
    object Energy : Sector("IND_ENERGY")
    object Health : Sector("IND_HEALTH")
    object Mining : Sector("IND_MINING")
    /**
     * The Electronics slug is spelled IND_ELEKTRO, and the mapper uses the same spelling.
     */
    object Electronics : Sector("IND_ELEKTRO")
    object Plants : Sector("IND_PLANTS")
    object Advertising : Sector("IND_ADV")
    object Education : Sector("IND_EDU")
    object Finance : Sector("IND_FIN")
    object Aviation : Sector("IND_FLY")
    object Manufacturing : Sector("IND_MFC")
    object Retail : Sector("IND_RETAIL")
    object Construction : Sector("IND_CONST")
    object Glass : Sector("IND_GLASS")
    object Goods : Sector("IND_GOODS")
    object Hotel : Sector("IND_HOTEL")
    object Media : Sector("IND_MEDIA")
    object Metal : Sector("IND_METAL")
    object Pharmaceuticals : Sector("IND_PHARM")
    object Telecommunications : Sector("IND_TELCOM")
    object Textiles : Sector("IND_TEXTIL")
    object PersonalServices : Sector("IND_PERSONAL")
    object ManagementLaw : Sector("IND_MGMT_LAW")
    object Services : Sector("IND_SERVICES")
    object Machinery : Sector("IND_MACHINE")
    object MedicalTechnology : Sector("IND_MEDTECH")
    object Automotive : Sector("IND_AUTO")
    object Banking : Sector("IND_BANK")
    object Chemicals : Sector("IND_CHEM")
    object Food : Sector("IND_FOOD")
    object Packaging : Sector("IND_PACK")
    object Tourism : Sector("IND_TOUR")
    object Wood : Sector("IND_WOOD")
    object Insurance : Sector("IND_INSURANCE")
    object Property2 : Sector("IND_PROPERTY")
    object Transport : Sector("IND_TRANSPORT")
    /**
     * Other is both the explicit IND_OTHER answer and the mapper's fallback for unknown slugs.
     */
    object Other : Sector("IND_OTHER")
}
