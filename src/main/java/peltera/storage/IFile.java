/*
 * Marks a node that is a file; it adds nothing to INode.
 */
package peltera.storage;

public interface IFile extends INode {
}
