package com.melrifen.styliticsdata.logger

import com.melrifen.styliticsdata.config.ConfigManager

/**
 * Logs the messages to the logger object.
 *
 * If [enableDebugLogs] is enabled in [ConfigManager], log will be printed in the console
 * using the default [ConsoleLogger].
 *
 */
object Logger {

    /**
     * Object of type [ILogger] to print the logs
     */
    val logger: ILogger? get() = if (ConfigManager.enableDebugLogs()) ConsoleLogger else null

    /**
     * The message lambda runs only when debug logs are enabled, so costly messages are never built
     * otherwise.
     */
    fun debug(
        throwable: Throwable? = null,
        label: String? = null,
        message: () -> Any?
    ) = logger?.let {
        log(it, label, message(), throwable, LogType.DEBUG)
    }

    fun error(
        throwable: Throwable? = null,
        label: String? = null,
        message: () -> Any?
    ) = logger?.let {
        log(it, label, message(), throwable, LogType.ERROR)
    }

    fun log(
        logger: ILogger,
        label: String?,
        message: Any?,
        throwable: Throwable?,
        logType: LogType
    ) = logger.log(
        message = message.toString(),
        logType = logType,
        label = label ?: getLabelFromStack(),
        throwable = throwable
    )

    /**
     * Falls back to "Unknown" when the stack trace is empty.
     */
    private fun getLabelFromStack(): String = Throwable().stackTrace
        .firstOrNull { it.className != Logger::class.java.name }?.let(::createStackElementLabel) ?: "Unknown"

    private fun createStackElementLabel(element: StackTraceElement): String {
        val className = element.className
        // Keeps the simple class name, e.g. "a.b.Foo" gives "Foo"; a name without dots is returned
        // whole.
        return className.substringAfterLast('.', className)
    }

}
