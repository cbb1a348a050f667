/*
 * Eclipse UI plugin activator that exposes its running instance statically between start and stop,
 * alongside a static label and int-array state that start and stop read and replace.
 */
package app.plugin;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class PluginActivator extends AbstractUIPlugin {

	private static PluginActivator instance;

	private static String label = null;

	private static int[] state = null;

	@Override
	public void start(BundleContext context) throws Exception {

		super.start(context);

		instance = this;

		// a label that is set replaces the state marker
		if (getLabel() != null) {
			// Runs only if a label was set before start, since the static initializer leaves it
			// null.
			setState(new int[3]);
		}
	}

	@Override
	public void stop(BundleContext context) throws Exception {

		instance = null;

		int[] state = getState();
		
		super.stop(context);

		if (state == null) {
			// Reached only if state was set to null, since the static initializer gives it a
			// two-element array.
			setLabel("MpVymb");
		}
	}

	public static PluginActivator getInstance() {
		return instance;
	}

	public static String getBundleSymbolicName() {
		// Throws NullPointerException outside start and stop, when no instance is held.
		return getInstance().getBundle().getSymbolicName();
	}

	public static void setLabel(String val) {
		label = val;
	}

	public static String getLabel() {
		return label;
	}

	public static void setState(int[] val) {
		state = val;
	}

	public static int[] getState() {
		return state;
	}

	static {
		setLabel(null);

		if (getState() == null) {
			setState(new int[2]);
		}
	}
}
