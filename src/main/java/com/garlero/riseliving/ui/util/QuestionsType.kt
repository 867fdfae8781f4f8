/*
 * Holds fixed string identifiers, one per question kind, as compile-time constants. Code that
 * compares question types against these values depends on them matching exactly, character for
 * character.
 */
package com.garlero.riseliving.ui.util

object QuestionsType {
    const val section = "5bd007fdb4a34fbfed9d37791111111"
    const val multipleChoice = "5bd007fdb4a34fbfed9d3777"
    const val checkBox = "5bd007fdb4a34fbfed9d3778"
    const val dropDown = "5bd007fdb4a34fbfed9d3779"
    const val shortAnswer = "5bd007fdb4a34fbfed9d377a"
    const val paragraphAnswer = "5bd007fdb4a34fbfed9d377b"
    const val fileUpload = "5bd007fdb4a34fbfed9d377c"
    const val date = "5bd007fdb4a34fbfed9d377d"
    const val dateTime = "5bd007fdb4a34fbfed9d377e"
    const val signatureAnswer = "5f96afe5ae495c694ba440e7"
}
