/*
 * Serves /storageTypes by writing the storage type list it was given as JSON, whatever the request
 * parameters; WebUiFactory gives it the storage manager's list.
 */
package org.peltera.webui.actions;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.peltera.webui.json.StorageMetadataJsonWriter;
import org.peltera.webui.servlet.JsonServlet;

import peltera.storage.IStorageMetadata;

/**
 * The storage types that the page offers.
 */
public class StorageTypeServlet extends JsonServlet {

	private final StorageMetadataJsonWriter writer;
	/**
	 * Held as given and written anew on each request.
	 */
	private final List<IStorageMetadata> metadata;

	public StorageTypeServlet(StorageMetadataJsonWriter writer, List<IStorageMetadata> metadata) {
		this.writer = writer;
		this.metadata = metadata;
	}

	@Override
	public String getResult(Map params) throws JSONException {
		return writer.toJson(metadata);
	}

}
