/*
 * Fake storage without authentication, registered under "NTS", with the default root name.
 */
package org.peltera.webui.fake;

import peltera.storage.StorageKey;

public class NonSecuredTestStorage extends AbstractTestStorage {
	
	public static String ID = "NTS";

    public NonSecuredTestStorage(StorageKey key) {
        super(key);
    }

}
