/*
 * Folder node of a storage's tree: subclasses list its subfolders and all its contents, and create
 * child folders and files.
 */
package peltera.storage;

import java.util.List;

public abstract class IFolder implements INode {

	public abstract List<IFolder> getFolders() throws StorageException;

	public abstract List<INode> getContents() throws StorageException;

	public abstract IFolder createFolder(String name) throws StorageException;

	public abstract IFile createFile(String name, InputStreamProvider inputStreamProvider, long length)
			throws StorageException;

}
