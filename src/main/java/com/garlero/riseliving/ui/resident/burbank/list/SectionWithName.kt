/*
 * Pairs a date label and list position with a BurbankSection.
 */
package com.garlero.riseliving.ui.resident.burbank.list

class SectionWithName(var date: String, var position: Int, var sectionData: BurbankSection)
