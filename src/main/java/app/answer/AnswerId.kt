/*
 * Value equality written by hand: equality and hashing use the slug alone.
 */
package app.answer

/**
 * The id of one answer option: the slug the survey service knows it by. Two ids with the same slug
 * are equal, so an id built from a stored slug finds the option it names.
 */
open class AnswerId(val value: String) {

    /**
     * Checks only for AnswerId, so an instance of any subclass equals a plain AnswerId with the
     * same slug.
     */
    override fun equals(other: Any?): Boolean = other is AnswerId && other.value == value

    /**
     * Matches equals, so ids work as HashMap keys and Set members.
     */
    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value
}
