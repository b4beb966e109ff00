package app.registration.inputdata

import app.device.DeviceConstants
import app.guest.GuestRepository
import app.registration.RegistrationApi
import country.DeviceCountryDetector

/**
 * Provides the registration's starting input (the device's country, the guest session, the device).
 * No caller reads a member of it, so it holds none.
 */
interface RegInputDataProvider

class RegInputDataProviderImpl(
    registrationRepository: RegistrationApi,
    deviceCountryDetector: DeviceCountryDetector,
    guestRepository: GuestRepository,
    deviceConstants: DeviceConstants,
) : RegInputDataProvider
