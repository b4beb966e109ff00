package chat.storage

import app.injection3.ListCache
import lookupdao.CountryPhoneCodeDaoModel

/**
 * ListCache fixed to CountryPhoneCodeDaoModel items, looked up by their numeric phone code.
 */
interface ChatRepository : ListCache<CountryPhoneCodeDaoModel, Long>
