package eventbus

/**
 * Marks a method of a registered object that receives the events of its one parameter's type.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Subscriber
