package org.peltera.facade;

import java.util.List;

import peltera.storage.NodeKey;

/**
 * A named set of folders, each on a storage as one user, kept in step.
 */
public class Sync {

	private final String name;
	private final List<NodeKey> paths;

	public Sync(String name, List<NodeKey> paths) {
		this.name = name;
		this.paths = paths;
	}

	public String getName() {
		return name;
	}

	public List<NodeKey> getPaths() {
		return paths;
	}

}
