/*
 * Holds a single lazily created session object. Its private token starts null and nothing in this
 * class assigns it, so getToken returns null.
 */
package app.session

internal class UserSession private constructor() {
  private  var token: String? = null
    companion object {
        private var instance: UserSession? = null

        fun getInstance(): UserSession {
            if (instance == null) {
                synchronized(UserSession::class.java) {
                    if (instance == null) {
                        instance = UserSession()
                    }
                }
            }
            return instance!!
        }
    }

    fun getToken(): String? {
        return token
    }
}
