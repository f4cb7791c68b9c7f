package loggingktx

import loggingcore.AppLogger
import loggingcore.LoggerProvider

/** The logger the provider hands out. */
fun getLogger(provider: LoggerProvider): AppLogger = provider.logger
