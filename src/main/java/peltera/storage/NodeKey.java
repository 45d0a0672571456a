/*
 * Locates a node as a storage key plus a path key. child builds a new key on the same storage with
 * one more name, so create(k, "/a").child("b") has the native path "/a/b".
 */
package peltera.storage;

public class NodeKey {

	private final StorageKey storageKey;
	private final PathKey pathKey;

	public NodeKey(StorageKey storageKey, PathKey pathKey) {
		this.storageKey = storageKey;
		this.pathKey = pathKey;
	}

	public static NodeKey create(StorageKey storageKey, String nativePath) {
		return new NodeKey(storageKey, PathKey.create(nativePath));
	}

	public NodeKey child(String name) {
		return new NodeKey(storageKey, pathKey.child(name));
	}

	public StorageKey getStorageKey() {
		return storageKey;
	}

	public PathKey getPathKey() {
		return pathKey;
	}

	public String getNativePath() {
		return pathKey.getNativePath();
	}

}
