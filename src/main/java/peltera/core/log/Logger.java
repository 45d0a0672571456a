/*
 * Hands out wrappers around java.util.logging loggers named after a class's full name; debug logs
 * at FINE, so it shows only where that level is enabled.
 */
package peltera.core.log;

/**
 * A thin wrapper over java.util.logging.
 */
public class Logger {

	private final java.util.logging.Logger logger;

	private Logger(java.util.logging.Logger logger) {
		this.logger = logger;
	}

	public static Logger getLogger(Class<?> type) {
		return new Logger(java.util.logging.Logger.getLogger(type.getName()));
	}

	public void debug(String message) {
		logger.fine(message);
	}

}
