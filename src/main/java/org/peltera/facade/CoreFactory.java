/*
 * init builds the shared core objects in order: the configuration, then the storage manager, then
 * the two DAOs over syncs.txt and accounts.txt in the data directory. Every getter returns null
 * until init has run.
 */
package org.peltera.facade;

import java.io.File;

/**
 * Creates the core objects from the settings. Subclasses may replace the storage manager.
 */
public class CoreFactory {

	private ConfigurationManager configuration;
	private StorageManager storageManager;
	private SyncDao syncDao;
	private AccountsDao accountsDao;

	public void init() {
		configuration = new ConfigurationManager();
		// Must come after the configuration is set, because the default createStorageManager reads
		// it.
		storageManager = createStorageManager();
		File dataDirectory = configuration.getDataDirectory();
		syncDao = new SyncDao(new File(dataDirectory, "syncs.txt"));
		accountsDao = new AccountsDao(new File(dataDirectory, "accounts.txt"));
	}

	/**
	 * The configured storage types.
	 */
	protected StorageManager createStorageManager() {
		return new StorageManager(configuration.getStorageTypes());
	}

	public ConfigurationManager getConfiguration() {
		return configuration;
	}

	public StorageManager getStorageManager() {
		return storageManager;
	}

	public SyncDao getSyncDao() {
		return syncDao;
	}

	public AccountsDao getAccountsDao() {
		return accountsDao;
	}

}
