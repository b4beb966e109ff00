/*
 * Singleton DisplayableItem that adds no members of its own.
 */
package app.inject.profile

import items.DisplayableItem

object NoOpObserver : DisplayableItem
