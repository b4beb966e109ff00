package registration.dependencies

/**
 * The registration's dependency holder that registration.di2.RegistrationModule hands out. No caller
 * reads a member of it, so it holds none.
 */
class RegistrationDependencies
