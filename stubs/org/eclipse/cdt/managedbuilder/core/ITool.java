// Stand-in for Eclipse CDT (served by no registry): called members only.
package org.eclipse.cdt.managedbuilder.core;

import org.eclipse.core.runtime.CoreException;

public interface ITool extends IHoldsOptions {

	/** @return the tool chain, or the resource configuration of a per-file or per-folder tool */
	IBuildObject getParent();

	/** @return the id of the tool that plugin.xml defines */
	String getBaseId();

	String getToolCommand();

	String getOutputFlag();

	String getCommandLinePattern();

	IManagedCommandLineGenerator getCommandLineGenerator() throws CoreException;
}
