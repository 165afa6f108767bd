/*
 * Converts fork response data into domain forks, turning absent hide or show lists into empty
 * lists.
 */
package app.survey2

import app.account.QuestionFork

fun List<SCForkResponseData>.toDomainForks(): List<QuestionFork> = map { it.toDomainFork() }

fun SCForkResponseData.toDomainFork() =
    QuestionFork(relatedQuestion, hideFor ?: emptyList(), showFor ?: emptyList())
