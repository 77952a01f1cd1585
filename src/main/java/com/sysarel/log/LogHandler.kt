package com.sysarel.log

import android.util.Log
import java.util.Date
import timber.log.Timber

/**
 * Keeps the app's recent log lines in memory, by level, for the debug menu: it is a Timber tree,
 * planted on first use.
 */
object LogHandler : Timber.Tree() {

    enum class LogEmoji(val emoji: String) { DEBUG("🐞"), INFO("ℹ️"), WARNING("⚠️"), ERROR("⛔") }

    class LogLevel(val priority: Int, val logLevelName: String, val logEmoji: LogEmoji)

    data class LogEntry(val date: Date, val tag: String?, val message: String) {
        override fun toString() = "$date ${tag.orEmpty()} $message".replace("  ", " ")
    }

    val logLevels = listOf(
        LogLevel(Log.DEBUG, "Debug", LogEmoji.DEBUG),
        LogLevel(Log.INFO, "Info", LogEmoji.INFO),
        LogLevel(Log.WARN, "Warning", LogEmoji.WARNING),
        LogLevel(Log.ERROR, "Error", LogEmoji.ERROR)
    )

    private const val MAX_ENTRIES = 500
    private val logs = mutableMapOf<Int, ArrayDeque<LogEntry>>()

    init {
        Timber.plant(this)
    }

    /** Makes sure the handler is planted. */
    fun start() = Unit

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val level = logLevels.lastOrNull { priority >= it.priority } ?: logLevels.first()
        synchronized(logs) {
            logs.getOrPut(level.priority) { ArrayDeque() }.apply {
                val entry = LogEntry(Date(), tag, message)
                // the log history keys its rows by the date's text, to the second: a line of the same second joins the last row
                val last = lastOrNull()
                if (last != null && last.date.toString() == entry.date.toString()) {
                    this[lastIndex] = last.copy(message = "${last.message}\n${listOfNotNull(tag, message).joinToString(" ")}")
                } else {
                    addLast(entry)
                }
                if (size > MAX_ENTRIES) removeFirst()
            }
        }
    }

    fun getLogs(level: LogLevel): List<LogEntry> = synchronized(logs) { logs[level.priority]?.toList().orEmpty() }

    fun getLogsAsString(level: LogLevel): String = getLogs(level).joinToString("\n")
}
