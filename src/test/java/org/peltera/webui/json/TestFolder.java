/*
 * Provides an IFolder whose name and node key come from its constructor, while its other
 * operations return null or do nothing. It therefore supports only code that reads a folder's name
 * and key.
 */
package org.peltera.webui.json;

import java.util.List;

import peltera.storage.IFile;
import peltera.storage.IFolder;
import peltera.storage.INode;
import peltera.storage.InputStreamProvider;
import peltera.storage.NodeKey;
import peltera.storage.StorageException;

class TestFolder extends IFolder {
    private String name;
    private final NodeKey nodeKey;

    TestFolder(String name, NodeKey nodeKey) {
        this.name = name;
        this.nodeKey = nodeKey;
    }

    @Override
    public List<IFolder> getFolders() throws StorageException {
        return null;
    }

    public IFolder createFolder(String name) throws StorageException {
        return null;
    }

    public IFile createFile(String fileName, InputStreamProvider uploader, long length) throws StorageException {
        return null;
    }

    public List<INode> getContents() throws StorageException {
        return null;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Delete has no effect, so the name and key stay readable afterwards.
     */
    public void delete() throws StorageException {

    }

    @Override
    public NodeKey getKey() {
        return nodeKey;
    }
}
