/*
 * Combines AndroidInjector with ScreenInjector into one application-level type.
 */
package app.payments.injection

import app.di6.AndroidInjector

interface PremiumScreenInjector : AndroidInjector, ScreenInjector
