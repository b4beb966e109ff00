/*
 * Scope for producer blocks: a coroutine scope that is also an EventChannel accepting elements of
 * E.
 */
package app.channel

import kotlinx.coroutines.CoroutineScope

interface ProducerScope<in E> : CoroutineScope, EventChannel<E>
