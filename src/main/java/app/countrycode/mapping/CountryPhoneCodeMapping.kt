/*
 * Converts a country phone code from the network into the lookup database model, always passing 0L
 * as the first argument.
 */
package app.countrycode.mapping

import com.zalvara.kmm.members.lookup_data.data.countryPhoneCode.repository.network.model.CountryPhoneCodeNetworkModel

import lookupdao.CountryPhoneCodeDaoModel

/**
 * Code, country and both length limits are copied unchanged.
 */
fun CountryPhoneCodeNetworkModel.toCountryPhoneCode() =
    CountryPhoneCodeDaoModel(
        0L,
        code = this.code,
        country = this.country,
        minLength = this.minLength,
        maxLength = this.maxLength
    )
