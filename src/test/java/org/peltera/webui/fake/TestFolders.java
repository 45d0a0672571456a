/*
 * Reads the expected names from one fake storage when constructed, so the tests can compare the UI
 * with what the storage itself reports. It keeps the first root, that root's two children, and the
 * two children of its first child. The login and password are fixed values; the password matches
 * the one the secured fake checks.
 */
package org.peltera.webui.fake;

import peltera.storage.IFolder;
import peltera.storage.IStorage;

public class TestFolders {

	public final String login = "login";
    public final String password = "password";
	
	private IFolder root1;
	private String folder11;
	private String folder12;
	private String folder21;
	private String folder22;
	
	public TestFolders(IStorage storage) {
		// Each getFolders call builds new objects, so the repeated calls still give equal names.
		IFolder root = storage.getRoots().get(0);
		
		root1 = root;
		folder11 = root.getFolders().get(0).getName();
		folder12 = root.getFolders().get(1).getName();
		
		folder21 = root.getFolders().get(0).getFolders().get(0).getName();
		folder22 = root.getFolders().get(0).getFolders().get(1).getName();
	}

	public IFolder getRoot1() {
		return root1;
	}
	
	public String getFolder11() {
		return folder11;
	}

	public String getFolder12() {
		return folder12;
	}

	public String getFolder21() {
		return folder21;
	}

	public String getFolder22() {
		return folder22;
	}

	public String getLogin() {
		return login;
	}

	public String getPassword() {
	    return password;
	}

}
