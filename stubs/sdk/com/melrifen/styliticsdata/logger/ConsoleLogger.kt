// Stand-in for the console logger of the Melrifen (Stylitics) data SDK, which no registry serves:
// writes Logger's messages to logcat when debug logs are on.
package com.melrifen.styliticsdata.logger

import android.util.Log

object ConsoleLogger : ILogger {
    override fun log(message: String, logType: LogType, label: String, throwable: Throwable?) {
        when (logType) {
            LogType.DEBUG -> Log.d(label, message, throwable)
            LogType.ERROR -> Log.e(label, message, throwable)
        }
    }
}
