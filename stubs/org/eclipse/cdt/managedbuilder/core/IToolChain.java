// Stand-in for Eclipse CDT (served by no registry): called members only.
package org.eclipse.cdt.managedbuilder.core;

public interface IToolChain extends IHoldsOptions {

	/** @return the configuration, null for the tool chain that plugin.xml defines */
	IConfiguration getParent();

	IToolChain getSuperClass();

	ITool[] getTools();

	IBuilder getBuilder();
}
