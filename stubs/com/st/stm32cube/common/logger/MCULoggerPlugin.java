// Replacement of the maker's logger plug-in (outside code that can't be had): logs through
// java.util.logging and asks its confirmations on standard input.
package com.st.stm32cube.common.logger;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MCULoggerPlugin {

	public static void logException(String pluginId, Throwable e) {
		logException(pluginId, e, e.getMessage());
	}

	public static void logException(String pluginId, Throwable e, String message) {
		Logger.getLogger(pluginId).log(Level.SEVERE, message, e);
	}

	public static void logErrorMessage(String pluginId, String message) {
		Logger.getLogger(pluginId).severe(message);
	}

	public static void errorDialog(String pluginId, String title, String message, Throwable e) {
		Logger.getLogger(pluginId).log(Level.SEVERE, title + ": " + message, e);
	}

	/** @return true when the line answered on standard input is y or yes; no answer is no */
	public static boolean openConfirmDialog(String pluginId, String title, String message) {
		System.out.println(title + System.lineSeparator() + message + " [y/N]");
		StringBuilder answer = new StringBuilder();
		try {
			for (int c = System.in.read(); c != -1 && c != '\n'; c = System.in.read()) {
				answer.append((char) c);
			}
		} catch (IOException e) {
			logException(pluginId, e);
		}
		return answer.toString().trim().toLowerCase().matches("y|yes");
	}
}
