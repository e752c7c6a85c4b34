/*
 * Functional interface whose one method takes a text line, so a lambda can implement it.
 */
package unnamed

/** 一行日志的去处（照顾流程的过程记录）。 */
fun interface ae {
    fun b(line: String)
}
