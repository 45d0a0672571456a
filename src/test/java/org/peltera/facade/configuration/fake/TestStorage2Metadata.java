/*
 * Test metadata that pairs the storage name test2 with SecuredTestStorage as its storage class.
 */
package org.peltera.facade.configuration.fake;

import org.peltera.webui.fake.SecuredTestStorage;

import peltera.storage.IStorage;
import peltera.storage.IStorageMetadata;

public class TestStorage2Metadata implements IStorageMetadata {

	public String getName() {
		return "test2";
	}

	public Class<? extends IStorage> getStorageClass() {
		return SecuredTestStorage.class;
	}

}
