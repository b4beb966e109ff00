/*
 * Shares one process-wide pool of reusable NIO byte buffers through Ktor's ObjectPool.
 */
package buffer.pool

import java.nio.ByteBuffer
import io.ktor.utils.io.pool.ByteBufferPool as ByteBufferPoolImpl
import io.ktor.utils.io.pool.ObjectPool

val pool: ObjectPool<ByteBuffer> = ByteBufferPoolImpl(2048, 4098)
