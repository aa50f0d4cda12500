package com.st.stm32cube.ide.mcu.toolchain.armnone;

import org.eclipse.osgi.util.NLS;

/**
 * Messages of the plug-in, from messages.properties. They are String.format patterns.
 */
public class UiMessages extends NLS {

	private static final String BUNDLE_NAME = "com.st.stm32cube.ide.mcu.toolchain.armnone.messages";

	/** One %s: the project name. */
	public static String BuildContextChecker_ConfirmBuild_Dialog_Title;

	/** Two %s: the .ioc file name, then the configuration name. */
	public static String BuildContextChecker_UnSyncedIocFile_Dialog_Txt;

	static {
		NLS.initializeMessages(BUNDLE_NAME, UiMessages.class);
	}
}
