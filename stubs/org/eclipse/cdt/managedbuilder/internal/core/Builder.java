// Stand-in for Eclipse CDT (served by no registry): a tool chain's builder, internal or external
// as its configuration sets it, with the build runner class that plugin.xml names.
package org.eclipse.cdt.managedbuilder.internal.core;

import org.eclipse.cdt.managedbuilder.core.AbstractBuildRunner;
import org.eclipse.cdt.managedbuilder.core.IBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

public class Builder implements IBuilder {

	final IConfigurationElement element;
	boolean internal;

	Builder(IConfigurationElement element) {
		this.element = element;
	}

	@Override
	public boolean isInternalBuilder() {
		return internal;
	}

	@Override
	public AbstractBuildRunner getBuildRunner() throws CoreException {
		return (AbstractBuildRunner) element.createExecutableExtension("buildRunner");
	}
}
