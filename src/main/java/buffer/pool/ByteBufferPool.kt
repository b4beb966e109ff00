package buffer.pool

import java.nio.ByteBuffer
import objectpool.ByteBufferPoolImpl
import objectpool.ObjectPool

/**
 * One shared pool, built when this file's top-level class is first loaded.
 */
val pool: ObjectPool<ByteBuffer> = ByteBufferPoolImpl(2048, 4098)
