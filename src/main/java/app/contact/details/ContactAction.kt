package app.contact.details

/** What a contact row asks its screen to do, under the name the contact views import. */
typealias ContactAction = relationship.state.ContactAction
