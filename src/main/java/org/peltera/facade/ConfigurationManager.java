/*
 * Reads peltera.properties from the class path once, at construction, and answers settings by
 * name. A system property of the same name overrides the file, and a setting that is absent from
 * both reads as "". The typed getters parse the text on each call, and the storage types are
 * created by reflection from a comma-separated list of class names.
 */
package org.peltera.facade;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import peltera.storage.IStorageMetadata;

/**
 * The settings from peltera.properties, where a system property of the same name wins.
 */
public class ConfigurationManager {

	private final Properties properties = new Properties();

	public ConfigurationManager() {
		try (InputStream in = ConfigurationManager.class.getResourceAsStream("/peltera.properties")) {
			properties.load(in);
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read peltera.properties", e);
		}
	}

	public String get(String name) {
		return System.getProperty(name, properties.getProperty(name, "")).trim();
	}

	public int getWebPort() {
		return Integer.parseInt(get("peltera.web.port"));
	}

	public File getDataDirectory() {
		String dir = get("peltera.data.dir");
		// An empty setting falls back to .peltera in the user's home directory.
		return dir.isEmpty() ? new File(System.getProperty("user.home"), ".peltera") : new File(dir);
	}

	public List<IStorageMetadata> getStorageTypes() {
		List<IStorageMetadata> types = new ArrayList<IStorageMetadata>();
		// For "a, ,b" the blank entry is skipped; each named class needs a public no-argument
		// constructor.
		for (String className : get("peltera.storage.types").split(",")) {
			if (className.trim().isEmpty()) {
				continue;
			}
			try {
				types.add((IStorageMetadata) Class.forName(className.trim()).getConstructor().newInstance());
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot load storage type " + className, e);
			}
		}
		return types;
	}

}
