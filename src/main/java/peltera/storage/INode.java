/*
 * Any node of a storage's tree, with its name, its key and deletion.
 */
package peltera.storage;

public interface INode {

	String getName();

	NodeKey getKey();

	void delete() throws StorageException;

}
