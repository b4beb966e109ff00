package eventbus

import java.lang.reflect.Method
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A small in-process event bus: objects register, and each posted event goes to every
 * [Subscriber] method of a registered object whose parameter type accepts it, on the posting
 * thread.
 */
class EventHub {

    private class Registration(val target: Any, val methods: List<Method>)

    private val registrations = CopyOnWriteArrayList<Registration>()

    fun register(target: Any) {
        if (registrations.any { it.target === target }) return
        val methods = generateSequence<Class<*>>(target.javaClass) { it.superclass }
            .flatMap { it.declaredMethods.asSequence() }
            .filter { it.isAnnotationPresent(Subscriber::class.java) && it.parameterTypes.size == 1 }
            .onEach { it.isAccessible = true }
            .toList()
        registrations.add(Registration(target, methods))
    }

    fun unregister(target: Any) {
        registrations.removeAll { it.target === target }
    }

    fun post(event: Any) {
        for (registration in registrations) {
            for (method in registration.methods) {
                if (method.parameterTypes[0].isInstance(event)) {
                    method.invoke(registration.target, event)
                }
            }
        }
    }

    companion object {
        private val default = EventHub()

        /** The app's one bus. */
        @JvmStatic
        fun getDefault(): EventHub = default
    }
}
