/*
 * Serialises folders for the folder browser with a JSONStringer. The native path comes from each
 * folder's key, and FolderServlet accepts it back as its path parameter. An empty list gives
 * {"folders":[]}.
 */
package org.peltera.webui.json;

import java.util.List;

import org.json.JSONException;
import org.json.JSONStringer;

import peltera.storage.IFolder;

/**
 * {"folders":[{"name":…,"nativePath":…},…]} in list order.
 */
public class FolderWriter {

	public String toJson(List<IFolder> folders) throws JSONException {
		JSONStringer json = new JSONStringer();
		json.object().key("folders").array();
		for (IFolder folder : folders) {
			json.object().key("name").value(folder.getName());
			json.key("nativePath").value(folder.getKey().getNativePath()).endObject();
		}
		return json.endArray().endObject().toString();
	}

}
