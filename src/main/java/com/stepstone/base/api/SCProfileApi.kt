/*
 * Mutable JSON model grouping a profile's work experiences, educations, languages, qualifications
 * dictionary and obveNex section.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each list defaults to empty and obveNex to a new ObveNexApi, yet all stay nullable, so null can
 * still be assigned.
 */
data class SCProfileApi(
  @field:JsonProperty("workExperiences") var workExperiences: List<SCWorkExperienceApi>? = emptyList(),
  @field:JsonProperty("educations") var educations: List<SCEducationApi>? = emptyList(),
  @field:JsonProperty("languages") var languages: List<LanguageApi>? = emptyList(),
  @field:JsonProperty("qualificationsDictionary") var qualificationsDictionary: List<SCQualificationsDictionaryApi>? = emptyList(),
  @field:JsonProperty("obveNex") var obveNex: ObveNexApi? = ObveNexApi()
)
