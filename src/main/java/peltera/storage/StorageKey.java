package peltera.storage;

/**
 * A storage type id and the user who reads the storage. An account is a storage key.
 */
public class StorageKey {

	private final String storageId;
	private final User user;

	public StorageKey(String storageId, User user) {
		this.storageId = storageId;
		this.user = user;
	}

	public String getStorageId() {
		return storageId;
	}

	public User getUser() {
		return user;
	}

}
