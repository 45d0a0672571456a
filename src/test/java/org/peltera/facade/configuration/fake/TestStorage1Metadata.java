/*
 * Test metadata that pairs the storage name test1 with NonSecuredTestStorage as the class to use.
 */
package org.peltera.facade.configuration.fake;

import org.peltera.webui.fake.NonSecuredTestStorage;

import peltera.storage.IStorage;
import peltera.storage.IStorageMetadata;

public class TestStorage1Metadata implements IStorageMetadata {

	public String getName() {
		return "test1";
	}

	public Class<? extends IStorage> getStorageClass() {
		return NonSecuredTestStorage.class;
	}

}
