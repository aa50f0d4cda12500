// Stand-in for Eclipse CDT (served by no registry): called members only.
package org.eclipse.cdt.managedbuilder.core;

public interface IConfiguration {

	String getName();

	IBuilder getBuilder();

	IToolChain getToolChain();

	IFolderInfo getRootFolderInfo();

	IManagedProject getManagedProject();

	void enableInternalBuilder(boolean enable);
}
