/*
 * Stores rows of strings as UTF-8 lines with tab-separated fields, and reads or rewrites the whole
 * file at once. A file that does not exist reads as no rows, and write creates missing parent
 * directories first.
 */
package org.peltera.facade;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * A file in the data directory with one row a line, its fields separated by tabs.
 */
class DataFile {

	private final File file;

	DataFile(File file) {
		this.file = file;
	}

	List<String[]> read() {
		List<String[]> rows = new ArrayList<String[]>();
		if (!file.exists()) {
			return rows;
		}
		try {
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				// The limit -1 keeps trailing empty fields, so "STS\t" splits into two fields, the
				// second one empty.
				rows.add(line.split("\t", -1));
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + file, e);
		}
		return rows;
	}

	void write(List<String[]> rows) {
		List<String> lines = new ArrayList<String>();
		for (String[] row : rows) {
			lines.add(String.join("\t", row));
		}
		try {
			Files.createDirectories(file.getParentFile().toPath());
			Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new IllegalStateException("Cannot write " + file, e);
		}
	}

	void delete() {
		file.delete();
	}

}
