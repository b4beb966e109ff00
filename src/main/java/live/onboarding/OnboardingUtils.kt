/*
 * Empty sealed base used as OnboardingViewModel's second BaseLiveViewModel type argument.
 */
package live.onboarding

sealed class OnboardingUtils
