// Stand-in for Eclipse CDT (served by no registry): a project's configuration, made by the host
// from a tool chain of plugin.xml.
package org.eclipse.cdt.managedbuilder.internal.core;

import org.eclipse.cdt.managedbuilder.core.IBuilder;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IFolderInfo;
import org.eclipse.cdt.managedbuilder.core.IManagedProject;
import org.eclipse.cdt.managedbuilder.core.IToolChain;
import org.eclipse.core.resources.IResource;

public class Configuration implements IConfiguration {

	private final String name;
	private final IResource owner;
	private final ToolChain toolChain;

	public Configuration(String name, IResource owner, IToolChain extensionToolChain) {
		this.name = name;
		this.owner = owner;
		toolChain = new ToolChain(this, (ToolChain) extensionToolChain);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public IBuilder getBuilder() {
		return toolChain.builder;
	}

	@Override
	public IToolChain getToolChain() {
		return toolChain;
	}

	@Override
	public IFolderInfo getRootFolderInfo() {
		return () -> toolChain;
	}

	@Override
	public IManagedProject getManagedProject() {
		return () -> owner;
	}

	@Override
	public void enableInternalBuilder(boolean enable) {
		// This stub only flips a flag on the same builder object. CDT switches the configuration
		// to its separate internal builder instead.
		toolChain.builder.internal = enable;
	}
}
