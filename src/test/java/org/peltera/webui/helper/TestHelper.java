/*
 * Base for the browser tests, wiring a real server to fake storages and driving headless Chrome.
 * Before each test, setUp builds the core factory with the two fake storage types and the web
 * factory on a fixed port with the same metadata. It then wipes stored syncs and accounts, reads
 * the expected folder names, starts the server and opens the browser. The core factory comes first
 * because the web factory, the cleanup and the folder lookup all read it. Element lookups wait for
 * jQuery to go idle and retry through WebDriverWait, and the list helpers match with Sizzle
 * expressions.
 */
package org.peltera.webui.helper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.remote.RemoteWebDriver;
import org.openqa.selenium.support.ui.ExpectedCondition;
import org.openqa.selenium.support.ui.Select;
import org.openqa.selenium.support.ui.WebDriverWait;
import org.peltera.facade.ConfigurationManager;
import org.peltera.facade.CoreFactory;
import org.peltera.facade.StorageManager;
import org.peltera.webui.WebPortProvider;
import org.peltera.webui.WebUiFactory;
import org.peltera.webui.actions.StorageTypeServlet;
import org.peltera.webui.fake.NonSecuredTestStorage;
import org.peltera.webui.fake.SecuredTestStorage;
import org.peltera.webui.fake.TestFolders;
import org.peltera.webui.json.StorageMetadataJsonWriter;

import peltera.core.log.Logger;
import peltera.storage.IStorage;
import peltera.storage.IStorageMetadata;
import peltera.storage.StorageKey;
import peltera.storage.User;

/**
 * Base class for the UI tests. Each test gets a freshly configured server and a new headless Chromium
 * session.
 */
public class TestHelper {
	
	private static Logger logger = Logger.getLogger(TestHelper.class);

	public static final int TEST_WEB_PORT = 8181;
	public static final String SYNCLIST = "syncList";
	protected RemoteWebDriver driver;
    private SizzleSelector sizzleSelector;
    private AjaxWaiter ajax;
    
    // navigation
    private final Navigator navigator = new Navigator(this);

    // test data
    protected TestFolders ntsTestFolders;
    protected TestFolders stsTestFolders;
    
    // test configuration
    private CoreFactory coreFactory;
    private WebUiFactory webUiFactory;

    /**
     * useFakeStorages must run first because coreFactory is read by every later step.
     */
    @Before
    public void setUp() throws Exception {
    	
    	useFakeStorages();
    	useTestWebPort();
    	
    	cleanUserData();

    	populateExpectedTestFolders();

    	startServer();

    	startBrowser();
    }

    private void startServer() {
        webUiFactory.getService().start();
	}

	private void populateExpectedTestFolders() {
		// Both storages are fetched for the user "anon"; their trees are read now so tests can
		// compare names later.
		ntsTestFolders = new TestFolders(coreFactory.getStorageManager().getStorage(new StorageKey("NTS", new User("anon"))));
		stsTestFolders = new TestFolders(coreFactory.getStorageManager().getStorage(new StorageKey("STS", new User("anon"))));
	}

	private void startBrowser() {
		driver = new ChromeDriver(new ChromeOptions().setHeadless(true).addArguments("--no-sandbox",
				"--disable-background-networking", "--disable-component-update"));
		// The Sizzle selector and the Ajax waiter wrap this driver, so they are created right
		// after it.
		sizzleSelector = new SizzleSelector(driver);
		ajax = new AjaxWaiter(driver);
        // Plain findElement calls wait up to five seconds for an element, inside the explicit
        // ten-second waits below.
        driver.manage().timeouts().implicitlyWait(5, TimeUnit.SECONDS);

        driver.get("http://localhost:" + TEST_WEB_PORT);
	}

	private void cleanUserData() {
		coreFactory.getSyncDao().deleteSyncs();
		coreFactory.getAccountsDao().deleteAllAccounts();
	}

    private void useTestWebPort() {
        // The anonymous subclass swaps in the fixed test port and a storage-type servlet that
        // lists only the fake storages.
        webUiFactory = new WebUiFactory(coreFactory) {
            @Override
            protected WebPortProvider getPortProvider(ConfigurationManager configuration) {
                return new WebPortProvider() {
                    @Override
                    public int getPort() {
                        return TEST_WEB_PORT;
                    }
                };
            }

            @Override
            protected StorageTypeServlet createStorageTypeServlet()
            {
                return new StorageTypeServlet(new StorageMetadataJsonWriter(), getFakeMetadata());
            }
        };
        webUiFactory.init();
    }

    private void useFakeStorages() {
        // The storage manager is built from the fake metadata, so the server knows only STS and
        // NTS.
        coreFactory = new CoreFactory() {

            @Override
            protected StorageManager createStorageManager() {
                return new StorageManager(getFakeMetadata());
            }

        };
        coreFactory.init();
    }

    @After
    public void tearDown() {
    	// The browser, when it started, is closed before the server stops.
    	if (driver != null) {
    		driver.quit();
    	}
        webUiFactory.getService().stop();
    }

    public Navigator navigate() {
		return navigator;
	}

	protected void click(String name) {
		element(name).click();
	}

	public WebElement element(final String name) {
		// WebDriverWait retries apply for up to ten seconds, and each attempt first waits for Ajax
		// to settle; it ignores NotFoundException by default, so a missing name is retried until
		// the timeout.
		return new WebDriverWait(driver, 10).until(new ExpectedCondition<WebElement>() {
		    @Override
            public WebElement apply(WebDriver d) {
		    	ajax.waitForAjax();
			    return d.findElement(By.name(name));
		    }
		});
	}

	protected void setText(String name, String text) {
		element(name).sendKeys(text);
	}

	/**
	 * Matches anchors whose text contains the value, so it is a substring match, and returns the
	 * first one.
	 */
	protected WebElement cell(String list, String value) {
		return sizzle("#" + list + " a:contains(" + value + ")");
    }

	protected List<WebElement> row(String list, String value) {
		// Collects the anchors inside list items that contain the value; an empty result becomes
		// null so callers can assert that an entry is gone.
		List<WebElement> elements = sizzles("#" + list + " li:contains(" + value + ") a");
		
		if (elements.isEmpty()) {
			return null;
		} else {
	        return elements;
        }
	}
	
	protected WebElement sizzle(String css) {
		// sizzles returns an empty list at once instead of waiting further, so get(0) throws when
		// nothing matches.
		return sizzles(css).get(0);
    }

    protected List<WebElement> sizzles(final String using) {
    	return new WebDriverWait(driver, 10).until(new ExpectedCondition<List<WebElement>>() {
		    @Override
            public List<WebElement> apply(WebDriver d) {
		    	ajax.waitForAjax();
		    	return sizzleSelector.findElementsBySizzleCss(using);
		    }
		});        
	}

    protected List<WebElement> list(String list) {
    	// One li element per entry of the list with the given id.
    	return sizzles("#" + list + " li");
	}
    
    protected String randomSyncName() {
		// The UUID suffix keeps sync names unique, which matters because cell matches by
		// substring.
		return "test sync " + UUID.randomUUID();
	}

	protected WebElement findSync(String testSyncName) {
		return cell(SYNCLIST, testSyncName);
    }
    
    protected void select(String element, String value) {
    	// Selection is by visible text, so callers pass the option text, such as the storage IDs.
    	select(element).selectByVisibleText(value);        
    }

	protected Select select(String element) {
		return new Select(element(element));
    }

	/**
	 * The same metadata feeds both the storage manager and the storage-type servlet, so the
	 * dropdown and the backend offer the same two storages, with STS first.
	 */
	protected List<IStorageMetadata> getFakeMetadata() {
		List<IStorageMetadata> metadata = new ArrayList<IStorageMetadata>();

		metadata.add(new IStorageMetadata() {
		    public String getName() {
		        return SecuredTestStorage.ID;
		    }

		    public Class<? extends IStorage> getStorageClass() {
		        return SecuredTestStorage.class;
		    }
		});
		
		metadata.add(new IStorageMetadata() {
		    public String getName() {
		        return NonSecuredTestStorage.ID;
		    }

		    public Class<? extends IStorage> getStorageClass() {
		        return NonSecuredTestStorage.class;
		    }
		});

		return metadata;
	}
	
	protected void back() {
		driver.navigate().back();
	}

}
