package peltera.storage;

import java.util.List;

/**
 * A storage type's implementation has a public constructor that takes its StorageKey.
 */
public interface IStorage {

	List<IFolder> getRoots() throws StorageException;

	StorageKey getKey();

}
