// Stand-in for Eclipse CDT (served by no registry): a tool chain of plugin.xml with its options,
// tools and builder, or a configuration's instance of it.
package org.eclipse.cdt.managedbuilder.internal.core;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.cdt.managedbuilder.core.IBuilder;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.IToolChain;
import org.eclipse.core.runtime.IConfigurationElement;

public class ToolChain extends HoldsOptions implements IToolChain {

	private final IConfiguration parent;
	private final List<ITool> tools = new ArrayList<>();
	final Builder builder;

	public ToolChain(IConfigurationElement element) {
		super(element);
		parent = null;
		for (IConfigurationElement tool : element.getChildren("tool")) {
			tools.add(new Tool(this, tool));
		}
		// Takes the first builder child and fails when there is none. A CDT tool chain may have no
		// builder of its own and inherit one from its super-class.
		builder = new Builder(element.getChildren("builder")[0]);
	}

	ToolChain(IConfiguration parent, ToolChain superClass) {
		super(superClass);
		this.parent = parent;
		for (ITool tool : superClass.tools) {
			tools.add(new Tool(this, (Tool) tool));
		}
		builder = new Builder(superClass.builder.element);
	}

	@Override
	public IConfiguration getParent() {
		return parent;
	}

	@Override
	public IToolChain getSuperClass() {
		return (IToolChain) superClass;
	}

	@Override
	public ITool[] getTools() {
		return tools.toArray(new ITool[0]);
	}

	@Override
	public IBuilder getBuilder() {
		return builder;
	}
}
