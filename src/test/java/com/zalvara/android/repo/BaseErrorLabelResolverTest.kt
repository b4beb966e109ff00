/*
 * Checks that looking up stored labels for a refused resource leaves its message and header
 * unchanged when no label is found. The resolver sits over a repository whose DAO finds nothing
 * and whose API is built on a local base URL.
 */
package com.zalvara.android.repo

import com.evvitix.helpers.arch.Status
import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.Dao.ErrorLabelMappingDao
import com.zalvara.android.data.retrofitwrapper.Resource
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit

/** The error text a refused request carries once the stored labels have been looked up. */
class BaseErrorLabelResolverTest {

    private val dao = object : ErrorLabelMappingDao {
        // Every lookup returns null, so no stored label can take the place of the server's text.
        override fun findById(code: String?): ErrorLabelMapping? = null
        override fun insertAll(list: List<ErrorLabelMapping>) {}
    }

    @Test
    fun refusalWithoutShortcodeKeepsTheServerText() {
        val resolver = BaseErrorLabelResolver(
            ErrorLabelRepo(ErrorLabelApi(Retrofit.Builder().baseUrl("http://localhost/").build()), dao)
        )
        val refused = Resource<Unit>(
            Status.UNSUCCESSFUL, null,
            errorModel = Resource.Error(message = "Email already in use", header = "Try again")
        )

        val error = with(resolver) { refused.setErrorMessageFromDbIfNeeded() }.errorModel

        assertEquals("Email already in use", error?.message)
        assertEquals("Try again", error?.header)
    }
}
