/*
 * Checks the core objects against the class path configuration and its data directory. One test
 * saves a sync and an account through one factory and reads them back through a second, so the
 * data must come from the files and not from memory. The other test checks that the first
 * configured type is Local and that it lists the subfolders of a temporary directory in name
 * order.
 */
package org.peltera.facade;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import peltera.storage.IFolder;
import peltera.storage.IStorage;
import peltera.storage.NodeKey;
import peltera.storage.StorageKey;
import peltera.storage.User;

public class CoreFactoryTest {

	@Rule
	public TemporaryFolder temporaryFolder = new TemporaryFolder();

	@Test
	public void testSavedDataIsReadByANewFactory() {
		CoreFactory first = new CoreFactory();
		first.init();
		// Deleting both files first starts from empty data, so only the rows written below are
		// counted.
		first.getSyncDao().deleteSyncs();
		first.getAccountsDao().deleteAllAccounts();

		// The storage id is stored only as text; no storage of that type is created here.
		StorageKey account = new StorageKey("STS", new User("login"));
		List<NodeKey> paths = new ArrayList<NodeKey>();
		paths.add(NodeKey.create(account, "/folder_1_0"));
		List<Sync> syncs = new ArrayList<Sync>();
		syncs.add(new Sync("my sync", paths));
		first.getSyncDao().saveSyncs(syncs);
		first.getAccountsDao().addAccount(account);

		CoreFactory second = new CoreFactory();
		second.init();
		List<Sync> loaded = second.getSyncDao().loadSyncs();
		Assert.assertEquals(1, loaded.size());
		Assert.assertEquals("my sync", loaded.get(0).getName());
		NodeKey path = loaded.get(0).getPaths().get(0);
		Assert.assertEquals("STS", path.getStorageKey().getStorageId());
		Assert.assertEquals("login", path.getStorageKey().getUser().getLogin());
		Assert.assertEquals("/folder_1_0", path.getNativePath());
		List<StorageKey> accounts = second.getAccountsDao().getAccounts();
		Assert.assertEquals(1, accounts.size());
		Assert.assertEquals("login", accounts.get(0).getUser().getLogin());
	}

	@Test
	public void testLocalStorageListsSubfolders() throws IOException {
		CoreFactory factory = new CoreFactory();
		factory.init();
		StorageManager storageManager = factory.getStorageManager();
		Assert.assertEquals("Local", storageManager.getMetadata().get(0).getName());

		File parent = temporaryFolder.newFolder("parent");
		new File(parent, "b").mkdir();
		new File(parent, "a").mkdir();
		// A plain file next to the two folders checks that only directories are listed, hence the
		// count of two; "a" comes first although it was created after "b", because the listing is
		// sorted.
		new File(parent, "file.txt").createNewFile();
		IStorage storage = storageManager.getStorage(new StorageKey("Local", new User("anon")));
		List<IFolder> folders = storageManager.findFolder(storage, parent.getPath()).getFolders();
		Assert.assertEquals(2, folders.size());
		Assert.assertEquals("a", folders.get(0).getName());
		Assert.assertEquals(new File(parent, "a").getPath(), folders.get(0).getKey().getNativePath());
	}

}
