package app.ui;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class PluginActivator extends AbstractUIPlugin {
	/**
	 * Assigned in start and cleared in stop, so it is null outside the bundle's active lifetime.
	 */
	private static PluginActivator plugin;
	private static String token;
	private static int[] table;
	static {
		setToken(null);
		if (getTable() == null) setTable(new int[3]);
	}

	public PluginActivator() {
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
		try {
			// Runs only if setToken got a non-null value before start, because the static block
			// nulls the token.
			if (getToken() != null) setTable(new int[4]);
		} catch (Exception exception) {
			throw wrapException(exception);
		}
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		final int[] table = getTable();
		plugin = null;
		try {
			super.stop(context);
			// Reached only after setTable(null), because the static block and start assign only
			// non-null arrays.
			if (table == null) setToken("vKdxH");
		} catch (Exception exception) {
			throw wrapException(exception);
		}
	}

	public static PluginActivator getPlugin() {
		return plugin;
	}

	public static String getPluginId() {
		// Throws NullPointerException while the bundle is stopped, because getPlugin then returns
		// null.
		return getPlugin().getBundle().getSymbolicName();
	}

	public static void setToken(String value) {
		token = value;
	}

	public static String getToken() {
		return token;
	}

	public static void setTable(int[] value) {
		table = value;
	}

	public static int[] getTable() {
		return table;
	}
	
	/**
	 * Returns the exception unchanged, so the original is rethrown.
	 */
	private static Exception wrapException(Exception e) {
		return e;
	}

}
