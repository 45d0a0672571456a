package peltera.storage;

public interface IStorageMetadata {

	/** The storage type id. */
	String getName();

	Class<? extends IStorage> getStorageClass();

}
