// Stand-in for the log levels of the Melrifen (Stylitics) data SDK, which no registry serves.
package com.melrifen.styliticsdata.logger

enum class LogType {
    DEBUG,
    ERROR
}
