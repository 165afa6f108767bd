/*
 * Java-serializable JSON model of a candidate: personal details, education, work history, skills
 * and languages, with every field nullable.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Only the four list fields default to null and can be left out; every scalar field has no default
 * and must be passed, even if null.
 */
class CandidateApi(
  @JsonProperty("firstName") val firstName: String?,
  @JsonProperty("lastName") val lastName: String?,
  @JsonProperty("email") val email: String?,
  @JsonProperty("birthday") val birthday: String?,
  @JsonProperty("education") val education: List<EducationApi>? = null,
  @JsonProperty("workExperience") val workExperience: List<WorkExperienceApi>? = null,
  @JsonProperty("yearsOfExperience") val yearsOfExperience: String?,
  @JsonProperty("highestDegree") val highestDegree: String?,
  @JsonProperty("highestDegreeFieldOfStudy") val highestDegreeFieldOfStudy: String?,
  @JsonProperty("currentEmployer") val currentEmployer: String?,
  @JsonProperty("skills") val skills: List<String>? = null,
  @JsonProperty("languages") val languages: List<CvLanguageApi>? = null
) : Serializable
