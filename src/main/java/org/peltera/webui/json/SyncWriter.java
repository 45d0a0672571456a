/*
 * Serialises syncs with a JSONStringer, nesting a paths array inside each sync object;
 * SyncServlet's readSyncs parses this same shape when saving. A sync with no paths gives an empty
 * paths array.
 */
package org.peltera.webui.json;

import java.util.List;

import org.json.JSONException;
import org.json.JSONStringer;
import org.peltera.facade.Sync;

import peltera.storage.NodeKey;

/**
 * {"syncs":[{"name":…,"paths":[{"storage":…,"login":…,"path":…},…]},…]} in list order.
 */
public class SyncWriter {

	public String toJson(List<Sync> syncs) throws JSONException {
		JSONStringer json = new JSONStringer();
		json.object().key("syncs").array();
		for (Sync sync : syncs) {
			json.object().key("name").value(sync.getName()).key("paths").array();
			for (NodeKey path : sync.getPaths()) {
				json.object().key("storage").value(path.getStorageKey().getStorageId());
				json.key("login").value(path.getStorageKey().getUser().getLogin());
				json.key("path").value(path.getNativePath()).endObject();
			}
			// Closes the paths array and then the sync object, mirroring the order in which they
			// were opened.
			json.endArray().endObject();
		}
		return json.endArray().endObject().toString();
	}

}
