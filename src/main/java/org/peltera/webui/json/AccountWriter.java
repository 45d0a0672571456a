/*
 * Serialises the account list with a JSONStringer: it opens the outer object and array, adds one
 * object for each account, and closes both in reverse order. An empty list gives {"accounts":[]}.
 */
package org.peltera.webui.json;

import java.util.List;

import org.json.JSONException;
import org.json.JSONStringer;

import peltera.storage.StorageKey;

/**
 * {"accounts":[{"storage":…,"login":…},…]} in list order.
 */
public class AccountWriter {

	public String toJson(List<StorageKey> accounts) throws JSONException {
		JSONStringer json = new JSONStringer();
		json.object().key("accounts").array();
		for (StorageKey account : accounts) {
			json.object().key("storage").value(account.getStorageId());
			json.key("login").value(account.getUser().getLogin()).endObject();
		}
		return json.endArray().endObject().toString();
	}

}
