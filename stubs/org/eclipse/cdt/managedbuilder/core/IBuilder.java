// Stand-in for Eclipse CDT (served by no registry): called members only.
package org.eclipse.cdt.managedbuilder.core;

import org.eclipse.core.runtime.CoreException;

public interface IBuilder {

	boolean isInternalBuilder();

	/** @return a new instance of the buildRunner class that plugin.xml names */
	AbstractBuildRunner getBuildRunner() throws CoreException;
}
