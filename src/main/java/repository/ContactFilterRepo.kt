package repository

import contactfilter.ContactFilterUseCase

/** The contact-filter screen's options (ContactFilterRepoImpl). */
interface ContactFilterRepo : ContactFilterUseCase
