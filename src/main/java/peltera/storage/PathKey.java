package peltera.storage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A path split at "/". A leading "/" is kept apart from the components, so "/" has none and still
 * gives "/" as its native path.
 */
public class PathKey {

	private final boolean absolute;
	private final List<String> pathComponents;

	private PathKey(boolean absolute, List<String> pathComponents) {
		this.absolute = absolute;
		this.pathComponents = Collections.unmodifiableList(pathComponents);
	}

	public static PathKey create(String nativePath) {
		List<String> components = new ArrayList<String>();
		for (String component : nativePath.split("/")) {
			if (!component.isEmpty()) {
				components.add(component);
			}
		}
		return new PathKey(nativePath.startsWith("/"), components);
	}

	public PathKey child(String name) {
		List<String> components = new ArrayList<String>(pathComponents);
		components.add(name);
		return new PathKey(absolute, components);
	}

	public List<String> getPathComponents() {
		return pathComponents;
	}

	public String getNativePath() {
		return (absolute ? "/" : "") + String.join("/", pathComponents);
	}

}
