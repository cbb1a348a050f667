/*
 * Integration test that boots an OSGi framework found through ServiceLoader, installs the built
 * plugin jar and drives the activator's static methods by reflection.
 */
package app.ui;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.junit.*;
import org.osgi.framework.*;
import org.osgi.framework.launch.*;

public class PluginActivatorIT {
	private Framework framework;
	private Bundle bundle;

	@Before
	public void installBuiltBundle() throws Exception {
		// Fresh temporary storage keeps bundle state apart between tests, and the extra system
		// packages let the bundle resolve its Eclipse imports.
		framework = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(Map.of(
				Constants.FRAMEWORK_STORAGE, java.nio.file.Files.createTempDirectory("osgi").toString(),
				Constants.FRAMEWORK_SYSTEMPACKAGES_EXTRA, "org.eclipse.core.runtime,org.eclipse.ui.plugin"));
		framework.start();
		bundle = framework.getBundleContext().installBundle(new File("target/app.plugin-1.0.0.jar").toURI().toString());
	}

	@After
	public void stopFramework() throws Exception {
		framework.stop();
		framework.waitForStop(10000);
	}

	/**
	 * Invokes the first public method with this name as static, ignoring parameter types, so
	 * overloads are not told apart.
	 */
	private Object call(String name, Object... args) throws Exception {
		for (Method method : bundle.loadClass("app.ui.PluginActivator").getMethods())
			if (method.getName().equals(name)) return method.invoke(null, args);
		throw new NoSuchMethodException(name);
	}

	@Test
	public void hostStartsAndStopsThePlugin() throws Exception {
		bundle.start();
		assertNotNull(call("getPlugin"));
		assertEquals("app.plugin", call("getPluginId"));
		assertEquals(3, ((int[]) call("getTable")).length);
		bundle.stop();
		assertNull(call("getPlugin"));
		assertNull(call("getToken"));
	}

	@Test
	public void tokenAndTableRules() throws Exception {
		// A token set before start is expected to give a four-entry table, where the first test,
		// with no token set, expects three.
		call("setToken", "set");
		bundle.start();
		assertEquals(4, ((int[]) call("getTable")).length);
		// Both values are cleared before stop, yet getToken must afterwards return a fixed
		// non-null value.
		call("setToken", (Object) null);
		call("setTable", (Object) null);
		bundle.stop();
		assertEquals("vKdxH", call("getToken"));
	}
}
