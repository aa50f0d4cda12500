// Stand-in for Eclipse CDT (served by no registry): called members only.
package org.eclipse.cdt.managedbuilder.core;

public interface IManagedCommandLineInfo {

	String getCommandLine();
}
