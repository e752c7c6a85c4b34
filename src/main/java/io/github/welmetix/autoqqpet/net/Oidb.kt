package io.github.welmetix.autoqqpet.net

/**
 * 一个 OIDB 请求: 名称与 command / subCommand.
 */
data class Oidb(
    val name: String,
    val command: Int,
    val subCommand: Int,
)
