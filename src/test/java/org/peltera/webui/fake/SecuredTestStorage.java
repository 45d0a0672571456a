/*
 * Fake storage registered as "STS" that also implements ISecured, with root "/" and a fixed
 * password matching TestFolders.
 */
package org.peltera.webui.fake;

import peltera.storage.ISecured;
import peltera.storage.StorageKey;

public class SecuredTestStorage extends AbstractTestStorage implements ISecured {

	public static String ID = "STS";
	
    private String login = "login";
	private String password = "password";
	private boolean authenticated = false;

    public SecuredTestStorage(StorageKey key) {
        super(key);
    }

	@Override
	public boolean authenticate(String password) {
		
		// A wrong password never resets an earlier success, so once authenticated is true it stays
		// true.
		if (this.password.equals(password)) {
			authenticated = true;
		}
		
		return authenticated;
	}

	@Override
	public boolean authenticated() {
		return authenticated;
	}

	@Override
	protected String getRootName() {
		return "/";
	}

}
