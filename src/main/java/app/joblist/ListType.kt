/*
 * A closed set of list kinds; only AttractorListType carries data.
 */
package app.joblist

sealed class ListType {
    object ListTypeFirst : ListType()
    /**
     * This is a plain class, so instances compare by identity.
     */
    class AttractorListType(val attractorType: AttractorType = AttractorType.NoBanner) : ListType()
    object ListTypeSecond : ListType()
    object ListTypeThird : ListType()
}
