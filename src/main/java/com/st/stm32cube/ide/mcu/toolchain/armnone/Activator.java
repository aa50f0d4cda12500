package com.st.stm32cube.ide.mcu.toolchain.armnone;

import org.eclipse.core.runtime.Plugin;

/**
 * The plug-in's activator.
 */
public class Activator extends Plugin {

	public static final String PLUGIN_ID = "com.st.stm32cube.ide.mcu.toolchain.armnone";

	/**
	 * @return the plug-in id
	 */
	public static String getUniqueIdentifier() {
		return PLUGIN_ID;
	}
}
