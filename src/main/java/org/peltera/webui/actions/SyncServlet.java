/*
 * Serves /syncs and always answers with the saved syncs as JSON. With the action "save" it first
 * replaces the whole saved set with the syncs parsed from the "syncs" parameter. readSyncs reads
 * the same shape that SyncWriter writes, so the page can send back edited data in the form it
 * received.
 */
package org.peltera.webui.actions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.peltera.facade.Sync;
import org.peltera.facade.SyncDao;
import org.peltera.webui.json.SyncWriter;
import org.peltera.webui.servlet.JsonServlet;

import peltera.storage.NodeKey;
import peltera.storage.StorageKey;
import peltera.storage.User;

/**
 * Lists the saved syncs; with action "save" first replaces them all by "syncs", which is in the
 * form that SyncWriter writes.
 */
public class SyncServlet extends JsonServlet {

	private final SyncWriter writer;
	private final SyncDao syncDao;

	public SyncServlet(SyncWriter writer, SyncDao syncDao) {
		this.writer = writer;
		this.syncDao = syncDao;
	}

	@Override
	public String getResult(Map params) throws JSONException {
		if ("save".equals(getParameter(params, "action"))) {
			// Parsing finishes before saveSyncs is called, so a JSONException from a missing key
			// or field leaves the saved syncs as they were.
			syncDao.saveSyncs(readSyncs(new JSONObject(getParameter(params, "syncs"))));
		}
		return writer.toJson(syncDao.loadSyncs());
	}

	private List<Sync> readSyncs(JSONObject json) throws JSONException {
		List<Sync> syncs = new ArrayList<Sync>();
		JSONArray syncArray = json.getJSONArray("syncs");
		for (int i = 0; i < syncArray.length(); i++) {
			JSONObject sync = syncArray.getJSONObject(i);
			JSONArray pathArray = sync.getJSONArray("paths");
			List<NodeKey> paths = new ArrayList<NodeKey>();
			for (int j = 0; j < pathArray.length(); j++) {
				JSONObject path = pathArray.getJSONObject(j);
				// Each path entry needs the string fields storage, login and path, as SyncWriter
				// writes them.
				StorageKey storageKey = new StorageKey(path.getString("storage"), new User(path.getString("login")));
				paths.add(NodeKey.create(storageKey, path.getString("path")));
			}
			syncs.add(new Sync(sync.getString("name"), paths));
		}
		return syncs;
	}

}
