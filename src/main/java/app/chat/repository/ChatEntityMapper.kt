/*
 * Builds a HoroscopeManglikDaoModel from a ValueDisplayWrapper's display value and its value
 * converted by joinWith.
 */
package app.chat.repository

import horoscope.manglik.HoroscopeManglikDaoModel
import lookup.network.ppmodel.ValueDisplayWrapper
import partner.preference.text.joinWith as toDbValue

fun ValueDisplayWrapper.toEntity(): HoroscopeManglikDaoModel {
  return HoroscopeManglikDaoModel(displayValue,value.toDbValue())
}
