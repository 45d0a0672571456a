/*
 * Serialises storage types for the page; the id is the type's name. secured is computed from the
 * class alone, without creating a storage, and matches the ISecured check that AccountServlet
 * makes when an account is added.
 */
package org.peltera.webui.json;

import java.util.List;

import org.json.JSONException;
import org.json.JSONStringer;

import peltera.storage.ISecured;
import peltera.storage.IStorageMetadata;

/**
 * {"storages":[{"id":…,"secured":…},…]}; secured: the storage class implements ISecured.
 */
public class StorageMetadataJsonWriter {

	public String toJson(List<IStorageMetadata> metadata) throws JSONException {
		JSONStringer json = new JSONStringer();
		json.object().key("storages").array();
		for (IStorageMetadata type : metadata) {
			json.object().key("id").value(type.getName());
			json.key("secured").value(ISecured.class.isAssignableFrom(type.getStorageClass())).endObject();
		}
		return json.endArray().endObject().toString();
	}

}
