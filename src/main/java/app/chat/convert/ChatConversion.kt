/*
 * Maps a country phone code DAO row into the CountryPhoneCode summary model, copying id, code,
 * length bounds and country unchanged.
 */
package app.chat.convert

import app.phonecode.CountryPhoneCode
import lookupdao.CountryPhoneCodeDaoModel

fun CountryPhoneCodeDaoModel.toSummaryModel(): CountryPhoneCode {
    return CountryPhoneCode(
            id = id,
            code = code,
            minLength = minLength,
            maxLength = maxLength,
            country = country
    )
}
