package app.registration.district

/**
 * The cases in which page 1 asks for the district. No caller reads a member of it, so it holds none.
 */
interface DistrictAllowedCases

class DistrictAllowedCasesImpl : DistrictAllowedCases
