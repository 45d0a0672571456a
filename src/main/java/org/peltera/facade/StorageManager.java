/*
 * Turns a StorageKey into a storage of the matching configured type, and finds a folder on a
 * storage by its native path. getStorage compares the key's storage id with the name of each type
 * in list order, then builds that type's storage class through its StorageKey constructor.
 * findFolder then walks down from a root, asking each level for its subfolders by name.
 */
package org.peltera.facade;

import java.util.List;

import peltera.storage.IFolder;
import peltera.storage.IStorage;
import peltera.storage.IStorageMetadata;
import peltera.storage.PathKey;
import peltera.storage.StorageException;
import peltera.storage.StorageKey;

/**
 * Creates the storages of the known storage types.
 */
public class StorageManager {

	private final List<IStorageMetadata> metadata;

	public StorageManager(List<IStorageMetadata> metadata) {
		this.metadata = metadata;
	}

	public List<IStorageMetadata> getMetadata() {
		return metadata;
	}

	/**
	 * Creates the storage of the key's type through its (StorageKey) constructor.
	 */
	public IStorage getStorage(StorageKey key) {
		// The first type whose name equals the id wins; if no type matches, the loop ends in a
		// StorageException.
		for (IStorageMetadata type : metadata) {
			if (type.getName().equals(key.getStorageId())) {
				try {
					return type.getStorageClass().getConstructor(StorageKey.class).newInstance(key);
				} catch (ReflectiveOperationException e) {
					throw new StorageException("Cannot create storage " + key.getStorageId(), e);
				}
			}
		}
		throw new StorageException("Unknown storage type " + key.getStorageId());
	}

	/**
	 * Finds a folder by its native path, walking from the storage's roots by folder names.
	 */
	public IFolder findFolder(IStorage storage, String nativePath) {
		List<String> target = PathKey.create(nativePath).getPathComponents();
		for (IFolder root : storage.getRoots()) {
			List<String> rootPath = root.getKey().getPathKey().getPathComponents();
			// A root applies only when its components are a prefix of the target's; for target
			// [home, ann, docs], a root with no components matches and the walk looks up home,
			// ann, docs in turn.
			if (target.size() < rootPath.size() || !target.subList(0, rootPath.size()).equals(rootPath)) {
				continue;
			}
			IFolder folder = root;
			for (String name : target.subList(rootPath.size(), target.size())) {
				folder = findChild(folder, name);
				// A missing name gives up on this root and the next root is tried; if no root
				// reaches the end, the path is reported missing.
				if (folder == null) {
					break;
				}
			}
			if (folder != null) {
				return folder;
			}
		}
		throw new StorageException("No folder " + nativePath);
	}

	private IFolder findChild(IFolder folder, String name) {
		// Returns the first subfolder with exactly that name, or null; the folder's subfolders are
		// listed again at each call.
		for (IFolder child : folder.getFolders()) {
			if (child.getName().equals(name)) {
				return child;
			}
		}
		return null;
	}

}
