/*
 * Being a fun interface, it can be created from a Kotlin lambda.
 */
package unnamed

/** 主存回填的设置有变化时的回调。 */
fun interface RestoreCallback {
    fun onRestore()
}
