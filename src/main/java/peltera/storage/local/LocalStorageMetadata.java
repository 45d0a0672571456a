/*
 * Registers LocalStorage under the storage type id "Local", which an account's storage field must
 * carry to reach it.
 */
package peltera.storage.local;

import peltera.storage.IStorage;
import peltera.storage.IStorageMetadata;

public class LocalStorageMetadata implements IStorageMetadata {

	public String getName() {
		return "Local";
	}

	public Class<? extends IStorage> getStorageClass() {
		return LocalStorage.class;
	}

}
