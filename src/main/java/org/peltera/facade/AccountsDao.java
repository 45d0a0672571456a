/*
 * Keeps the accounts in a tab-separated DataFile, with one row for each account holding its
 * storage id and login. Every change reads the whole file, builds the new list in memory and
 * writes all of it back through save. So rows keep their order, and nothing is held between calls.
 */
package org.peltera.facade;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import peltera.storage.StorageKey;
import peltera.storage.User;

/**
 * Keeps the accounts in a file: a line an account, its storage id and login.
 */
public class AccountsDao {

	private final DataFile file;

	public AccountsDao(File file) {
		this.file = new DataFile(file);
	}

	public List<StorageKey> getAccounts() {
		List<StorageKey> accounts = new ArrayList<StorageKey>();
		// A StorageKey is rebuilt from the first two fields of each row, and a missing file gives
		// an empty list.
		for (String[] row : file.read()) {
			accounts.add(new StorageKey(row[0], new User(row[1])));
		}
		return accounts;
	}

	/**
	 * Appends without checking for duplicates, so adding the same account twice stores two rows.
	 */
	public void addAccount(StorageKey account) {
		List<StorageKey> accounts = getAccounts();
		accounts.add(account);
		save(accounts);
	}

	/**
	 * Keeps each stored account whose storage id or login differs, so every copy of the given
	 * account goes at once; an unknown account rewrites the file unchanged.
	 */
	public void deleteAccount(StorageKey account) {
		List<StorageKey> accounts = new ArrayList<StorageKey>();
		for (StorageKey other : getAccounts()) {
			if (!isSame(other, account)) {
				accounts.add(other);
			}
		}
		save(accounts);
	}

	public void deleteAllAccounts() {
		file.delete();
	}

	private void save(List<StorageKey> accounts) {
		List<String[]> rows = new ArrayList<String[]>();
		for (StorageKey account : accounts) {
			rows.add(new String[] { account.getStorageId(), account.getUser().getLogin() });
		}
		file.write(rows);
	}

	private static boolean isSame(StorageKey a, StorageKey b) {
		return a.getStorageId().equals(b.getStorageId()) && a.getUser().getLogin().equals(b.getUser().getLogin());
	}

}
