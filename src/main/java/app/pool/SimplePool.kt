/*
 * A fixed-capacity LIFO object pool. b pops the object stored last, or returns null when the pool
 * is empty. a stores an object if there is room and returns false when the pool is full.
 */
package app.pool

import m2.c_2

open class SimplePool(
  maxPoolSize: Int,
) : c_2 {
  constructor() : this(DEFAULT_POOL_SIZE)

  init {
    // For example, the no-argument constructor gives a capacity of 256.
    require(maxPoolSize > 0) {
      "The max pool size must be > 0"
    }
  }

  private val items: Array<Any?> = arrayOfNulls(maxPoolSize)
  private var size: Int = 0

  companion object {
    private const val DEFAULT_POOL_SIZE = 256
  }

  override fun b(): Any? {
    if (size > 0) {
      val lastPooledIndex = size - 1
      val instance = items[lastPooledIndex]
      items[lastPooledIndex] = null
      size--
      return instance
    }
    return null
  }

  override fun a(instance: Any): Boolean {
    // Compares by identity across the whole array, so adding the same object twice throws.
    if (isInPool(instance)) {
      throw IllegalStateException("Already in the pool!")
    }
    if (size < items.size) {
      items[size] = instance
      size++
      return true
    }
    return false
  }

  private fun isInPool(instance: Any) = items.any { it === instance }

  /**
   * Unlike a, push skips the duplicate check, accepts null and drops the item without notice when
   * the pool is full.
   */
  fun push(instance: Any?) {
    if (size < items.size) {
      items[size] = instance
      size++
    }
  }
}
