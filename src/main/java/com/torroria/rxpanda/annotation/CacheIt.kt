package com.torroria.rxpanda.annotation

/**
 * Marks an Api method whose answer may be kept for later use. A marker only: requests made
 * through RxPanda always go to the server.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class CacheIt
