/*
 * Unchecked, so storage failures pass through callers that have no throws clause; a cause can be
 * kept.
 */
package peltera.storage;

public class StorageException extends RuntimeException {

	public StorageException(String message) {
		super(message);
	}

	public StorageException(String message, Throwable cause) {
		super(message, cause);
	}

}
