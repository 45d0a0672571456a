package peltera.storage;

/**
 * Gives the content of a file that is created. Nothing reads it yet.
 */
public interface InputStreamProvider {
}
