package org.peltera.webui.actions;

import java.util.Map;

import org.json.JSONException;
import org.peltera.facade.StorageManager;
import org.peltera.webui.json.FolderWriter;
import org.peltera.webui.servlet.JsonServlet;

import peltera.storage.IStorage;
import peltera.storage.StorageKey;
import peltera.storage.User;

/**
 * The folders of the folder with the native path "path" on storage "storage" read as "login", or
 * the storage's roots when no path is given.
 */
public class FolderServlet extends JsonServlet {

	private final FolderWriter writer;
	private final StorageManager storageManager;

	public FolderServlet(FolderWriter writer, StorageManager storageManager) {
		this.writer = writer;
		this.storageManager = storageManager;
	}

	@Override
	public String getResult(Map params) throws JSONException {
		StorageKey key = new StorageKey(getParameter(params, "storage"), new User(getParameter(params, "login")));
		IStorage storage = storageManager.getStorage(key);
		String path = getParameter(params, "path");
		if (path == null || path.isEmpty()) {
			return writer.toJson(storage.getRoots());
		}
		return writer.toJson(storageManager.findFolder(storage, path).getFolders());
	}

}
