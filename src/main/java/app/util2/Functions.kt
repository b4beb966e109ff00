/*
 * Keeps one shared instance of each small function object, covering identity, always-true,
 * always-null and no-op consumers of one, two or three arguments, and returns them from accessors
 * so callers reuse a single object rather than creating a lambda each time.
 */
package app.util2

object Functions {
    //============================ STATIC ====================================

    fun <T> alwaysTrue(): Function1<T, Boolean> {
        // Function1 is contravariant in its parameter, so the instance typed on Any? is returned
        // as Function1<T, Boolean> for any T without a cast or a new object.
        return ALWAYS_TRUE
    }

    private val IDENTITY: Function1<Any?, Any?> = IdentityFunction

    private val ALWAYS_TRUE: Function1<Any?, Boolean> = AlwaysTrueFunction

    private val ALWAYS_NULL: Function1<Any?, Any?> = AlwaysNullFunction
    private val NO_OP_1: Function1<Any?, Unit> = NoOpFunction1
    private val NO_OP_2: Function2<Any?, Any?, Unit> = NoOpFunction2
    private val NO_OP_3: Function3<Any?, Any?, Any?, Unit> = NoOpFunction3

    private object IdentityFunction : Function1<Any?, Any?> {
        override fun invoke(idx: Any?): Any? {
            return idx
        }
    }

    private object AlwaysTrueFunction : Function1<Any?, Boolean> {
        override fun invoke(idx: Any?): Boolean {
            return true
        }
    }

    private object AlwaysNullFunction : Function1<Any?, Any?> {
        override fun invoke(idx: Any?): Any? {
            return null
        }
    }

    private object NoOpFunction1 : Function1<Any?, Unit> {
        fun consume(dummy: Any?) {
        }

        /**
         * Forwards to consume, whose body is empty, so the call only returns Unit.
         */
        override fun invoke(value: Any?) {
            consume(value)
        }
    }

    private object NoOpFunction2 : Function2<Any?, Any?, Unit> {
        fun consume(dummy: Any?, dummy2: Any?) {
        }

        override fun invoke(value1: Any?, value2: Any?) {
            consume(value1, value2)
        }
    }

    private object NoOpFunction3 : Function3<Any?, Any?, Any?, Unit> {
        fun consume(dummy: Any?, dummy2: Any?, dummy3: Any?) {
        }

        override fun invoke(v1: Any?, v2: Any?, v3: Any?) {
            consume(v1, v2, v3)
        }
    }

    fun noOp3(): Function3<Any?, Any?, Any?, Unit> {
        // Every call returns this same instance, which ignores all three arguments.
        return NO_OP_3
    }



}
