// Stand-in for Eclipse CDT (served by no registry): per-file or per-folder settings of a
// configuration, with its own copies of the configuration's tools.
package org.eclipse.cdt.managedbuilder.internal.core;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.cdt.managedbuilder.core.IBuildObject;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.IToolChain;

public class ResourceConfiguration implements IBuildObject {

	private final IConfiguration configuration;
	private final String path;
	private final List<ITool> tools = new ArrayList<>();

	public ResourceConfiguration(IConfiguration configuration, String path) {
		this.configuration = configuration;
		this.path = path;
		for (ITool tool : configuration.getToolChain().getTools()) {
			tools.add(new Tool(this, (Tool) tool));
		}
	}

	@Override
	public String getId() {
		return path;
	}

	@Override
	public String getName() {
		return path;
	}

	public IToolChain getBaseToolChain() {
		return configuration.getToolChain();
	}

	public ITool[] getTools() {
		return tools.toArray(new ITool[0]);
	}
}
