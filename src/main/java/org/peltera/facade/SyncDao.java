package org.peltera.facade;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import peltera.storage.NodeKey;
import peltera.storage.StorageKey;
import peltera.storage.User;

/**
 * Keeps all syncs in a file: a line a sync, its name and then storage id, login and path of each
 * of its folders.
 */
public class SyncDao {

	private final DataFile file;

	public SyncDao(File file) {
		this.file = new DataFile(file);
	}

	public List<Sync> loadSyncs() {
		List<Sync> syncs = new ArrayList<Sync>();
		for (String[] row : file.read()) {
			List<NodeKey> paths = new ArrayList<NodeKey>();
			for (int i = 1; i + 2 < row.length; i += 3) {
				paths.add(NodeKey.create(new StorageKey(row[i], new User(row[i + 1])), row[i + 2]));
			}
			syncs.add(new Sync(row[0], paths));
		}
		return syncs;
	}

	public void saveSyncs(List<Sync> syncs) {
		List<String[]> rows = new ArrayList<String[]>();
		for (Sync sync : syncs) {
			List<String> row = new ArrayList<String>();
			row.add(sync.getName());
			for (NodeKey path : sync.getPaths()) {
				row.add(path.getStorageKey().getStorageId());
				row.add(path.getStorageKey().getUser().getLogin());
				row.add(path.getNativePath());
			}
			rows.add(row.toArray(new String[0]));
		}
		file.write(rows);
	}

	public void deleteSyncs() {
		file.delete();
	}

}
