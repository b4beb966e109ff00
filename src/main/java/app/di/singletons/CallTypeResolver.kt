package app.di.singletons

interface CallTypeResolver {
    /**
     * Implementations turn a CallTypeKey into the CallType to use.
     */
    fun resolve(requestDTO: CallTypeKey) : CallTypeResult
}
