/*
 * Maps each supported brand to its lowercase flavor name and a default theme-overlay style
 * resource. findByFlavorName resolves a name string back to its constant by a linear scan over
 * values(), so a configured flavor string yields the brand's theme.
 */
package app.brand

import androidx.annotation.StyleRes
import app.resources10.R

/**
 * If two constants shared a flavorName, lookup would only ever return the earlier one;
 * defaultTheme holds a style resource id.
 */
enum class BrandFlavor(val flavorName: String, @StyleRes val defaultTheme: Int) {
    STEPSTONE("stepstone", R.style.StepstoneCore_ThemeOverlay_Brand_Stepstone),
    TOTALJOBS("totaljobs", R.style.StepstoneCore_ThemeOverlay_Brand_Totaljobs),
    RETAILCHOICE("retailchoice", R.style.StepstoneCore_ThemeOverlay_Brand_Retailchoice),
    CWJOBS("cwjobs", R.style.StepstoneCore_ThemeOverlay_Brand_CWjobs),
    CAREERSTRUCTURE("careerstructure", R.style.StepstoneCore_ThemeOverlay_Brand_Careerstructure),
    CAREERJUNCTION("careerjunction", R.style.StepstoneCore_ThemeOverlay_Brand_Careerjunction),
    CATERER("caterer", R.style.StepstoneCore_ThemeOverlay_Brand_Caterer),
    CARIBBEANJOBS("caribbeanjobs", R.style.StepstoneCore_ThemeOverlay_Brand_CaribbeanJobs),
    MYJOBMU("myjobmu", R.style.StepstoneCore_ThemeOverlay_Brand_MyJobMu),
    TECOLOCO("tecoloco", R.style.StepstoneCore_ThemeOverlay_Brand_Tecoloco),
    PNET("pnet", R.style.StepstoneCore_ThemeOverlay_Brand_PNet),
    TURIJOBS("turijobs", R.style.StepstoneCore_ThemeOverlay_Brand_TuriJobs),
    JOBSITEJOBS("jobsitejobs", R.style.StepstoneCore_ThemeOverlay_Brand_JobsiteJobs),
    ESTASCONTRATADO("estascontratado", R.style.StepstoneCore_ThemeOverlay_Brand_Estascontratado),
    NIJOBS("nijobs", R.style.StepstoneCore_ThemeOverlay_Brand_Nijobs),
    JOBSIE("jobsie", R.style.StepstoneCore_ThemeOverlay_Brand_Jobsie),
    JOBSLU("jobslu", R.style.StepstoneCore_ThemeOverlay_Brand_Jobslu),
    IRISHJOBS("irishjobs", R.style.StepstoneCore_ThemeOverlay_Brand_IrishJobs);

    companion object {
        /**
         * Matching is exact and case-sensitive: "stepstone" yields STEPSTONE, while "Stepstone" or
         * an unknown name throws IllegalArgumentException rather than returning null.
         */
        fun findByFlavorName(flavorName: String): BrandFlavor =
                BrandFlavor.values().firstOrNull { it.flavorName == flavorName }
                        ?: throw IllegalArgumentException("Not supported flavorName in SCBrandInfo: $flavorName")
    }
}
