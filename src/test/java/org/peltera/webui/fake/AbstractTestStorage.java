/*
 * Fake storage for the UI tests that builds an in-memory folder tree on demand. getRoots hands out
 * one TestFolder at level 0, keyed by the storage key and the root name a subclass may override.
 * Each getFolders call creates two new children one level deeper, named from that level and their
 * index. No state is kept between calls, so the names stay the same while the objects are new each
 * time. The content, create and delete methods throw.
 */
package org.peltera.webui.fake;

import java.util.ArrayList;
import java.util.List;

import peltera.storage.IFile;
import peltera.storage.IFolder;
import peltera.storage.INode;
import peltera.storage.IStorage;
import peltera.storage.InputStreamProvider;
import peltera.storage.NodeKey;
import peltera.storage.StorageException;
import peltera.storage.StorageKey;

public abstract class AbstractTestStorage implements IStorage {

	private StorageKey storageKey;

	protected AbstractTestStorage(StorageKey storageKey) {
		this.storageKey = storageKey;
	}

	@Override
	public List<IFolder> getRoots() throws StorageException {
		ArrayList<IFolder> folders = new ArrayList<IFolder>();
		// The root sits at level 0, so its children are named folder_1_0 and folder_1_1.
		folders.add(new TestFolder(0, NodeKey.create(storageKey, getRootName())));

		return folders;
	}
	
	/**
	 * Subclasses override this to change the root path; the secured fake uses "/".
	 */
	protected String getRootName() {
		return "c:";
	}


	@Override
	public StorageKey getKey() {
		return storageKey;
	}

	private static class TestFolder extends IFolder {

		private int level;
		private NodeKey nodeKey;

		public TestFolder(int level, NodeKey nodeKey) {
			this.level = level;
			this.nodeKey = nodeKey;
		}

		@Override
		public List<IFolder> getFolders() throws StorageException {
			ArrayList<IFolder> folders = new ArrayList<IFolder>();
			
			int nextLevel = level + 1;
			
			for (int i = 0; i < 2; i++) {
				// Example: a level-1 folder yields folder_2_0 and folder_2_1, each keyed as a
				// child of its own key.
				folders.add(new TestFolder(nextLevel, nodeKey.child("folder_" + nextLevel + "_" + i)));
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
		public IFile createFile(String name,
				InputStreamProvider inputStreamProvider, long length)
				throws StorageException {
			throw new RuntimeException("not implemented");
		}

		@Override
		public String getName() {
			// The name is the last path component, or empty when the key has no components.
			List<String> pathComponents = nodeKey.getPathKey().getPathComponents();
			
			if (pathComponents.isEmpty()) {
				return "";
			} else {
				return pathComponents.get(pathComponents.size() - 1);
            }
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
