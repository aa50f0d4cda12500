// Stand-in for Eclipse CDT (served by no registry): called members only.
package org.eclipse.cdt.managedbuilder.core;

public interface IManagedCommandLineGenerator {

	IManagedCommandLineInfo generateCommandLineInfo(ITool tool, String commandName, String[] flags,
			String outputFlag, String outputPrefix, String outputName, String[] inputResources,
			String commandLinePattern);
}
