/*
 * Maps a call-type key to a result; indexing syntax delegates to resolve.
 */
package app.di.singletons

interface CallTypeResolver {
    fun resolve(requestDTO: CallTypeKey) : CallTypeResult

    operator fun get(requestDTO: CallTypeKey): CallTypeResult = resolve(requestDTO)
}
