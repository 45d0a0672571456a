/*
 * Shows the local file system as a storage tree: each file system root becomes a root folder keyed
 * by its path. Each folder lists its subdirectories as child folders whose keys add the child's
 * name. The StorageKey given at construction goes into every node key but does not change what is
 * listed. LocalFolder pairs a File with its NodeKey: names and native paths come from the key,
 * while listing uses the File.
 */
package peltera.storage.local;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import peltera.storage.IFile;
import peltera.storage.IFolder;
import peltera.storage.INode;
import peltera.storage.IStorage;
import peltera.storage.InputStreamProvider;
import peltera.storage.NodeKey;
import peltera.storage.StorageException;
import peltera.storage.StorageKey;

/**
 * The local disk: its roots are the file system's roots, a folder's folders its subdirectories.
 * Only folders can be read; the content, create and delete operations throw.
 */
public class LocalStorage implements IStorage {

	private final StorageKey storageKey;

	public LocalStorage(StorageKey storageKey) {
		this.storageKey = storageKey;
	}

	@Override
	public List<IFolder> getRoots() throws StorageException {
		List<IFolder> roots = new ArrayList<IFolder>();
		// On Unix the only root is "/", whose path key has no components, so its name is "" and
		// its native path stays "/".
		for (File root : File.listRoots()) {
			roots.add(new LocalFolder(root, NodeKey.create(storageKey, root.getPath())));
		}
		return roots;
	}

	@Override
	public StorageKey getKey() {
		return storageKey;
	}

	private static class LocalFolder extends IFolder {

		private final File file;
		private final NodeKey nodeKey;

		LocalFolder(File file, NodeKey nodeKey) {
			this.file = file;
			this.nodeKey = nodeKey;
		}

		@Override
		public List<IFolder> getFolders() throws StorageException {
			List<IFolder> folders = new ArrayList<IFolder>();
			File[] children = file.listFiles();
			// listFiles gives null when the path cannot be listed as a directory, and then no
			// folders are returned instead of an error.
			if (children == null) {
				return folders;
			}
			// Sorting by path puts the children in name order, so b and a list as a, b whatever
			// order the disk returns them in.
			Arrays.sort(children);
			for (File child : children) {
				if (child.isDirectory()) {
					// The child key extends this folder's key: "/tmp" with "b" gives "/tmp/b".
					folders.add(new LocalFolder(child, nodeKey.child(child.getName())));
				}
			}
			return folders;
		}

		@Override
		public List<INode> getContents() throws StorageException {
			throw new RuntimeException("not implemented");
		}

		@Override
		public IFolder createFolder(String name) throws StorageException {
			throw new RuntimeException("not implemented");
		}

		@Override
		public IFile createFile(String name, InputStreamProvider inputStreamProvider, long length)
				throws StorageException {
			throw new RuntimeException("not implemented");
		}

		@Override
		public String getName() {
			// The last path component, or "" for the root "/".
			List<String> pathComponents = nodeKey.getPathKey().getPathComponents();
			return pathComponents.isEmpty() ? "" : pathComponents.get(pathComponents.size() - 1);
		}

		@Override
		public void delete() throws StorageException {
			throw new RuntimeException("not implemented");
		}

		@Override
		public NodeKey getKey() {
			return nodeKey;
		}

	}

}
