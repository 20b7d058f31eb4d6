// Stand-in for the logger interface of the Melrifen (Stylitics) data SDK, which no registry
// serves: where Logger hands its messages.
package com.melrifen.styliticsdata.logger

interface ILogger {
    fun log(message: String, logType: LogType, label: String, throwable: Throwable?)
}
