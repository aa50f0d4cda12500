// Stand-in for Eclipse CDT (served by no registry): the tool chains that plug-ins define in the
// buildDefinitions extension point, read from the Eclipse extension registry, and the
// descriptions of the configurations that the host creates.
package org.eclipse.cdt.managedbuilder.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import org.eclipse.cdt.core.settings.model.ICConfigurationDescription;
import org.eclipse.cdt.managedbuilder.internal.core.ToolChain;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.RegistryFactory;

public class ManagedBuildManager {

	public static final String BUILD_DEFINITIONS_POINT_ID = "org.eclipse.cdt.managedbuilder.core.buildDefinitions";

	private static final Map<ICConfigurationDescription, IConfiguration> DESCRIPTIONS = new HashMap<>();

	public static IToolChain[] getExtensionToolChains() {
		List<IToolChain> toolChains = new ArrayList<>();
		for (IConfigurationElement element : RegistryFactory.getRegistry()
				.getConfigurationElementsFor(BUILD_DEFINITIONS_POINT_ID)) {
			if ("toolChain".equals(element.getName())) {
				toolChains.add(new ToolChain(element));
			}
		}
		return toolChains.toArray(new IToolChain[0]);
	}

	/** @return the tool chain of that id that plugin.xml defines, null when none */
	public static IToolChain getExtensionToolChain(String id) {
		for (IToolChain toolChain : getExtensionToolChains()) {
			if (toolChain.getId().equals(id)) {
				return toolChain;
			}
		}
		return null;
	}

	public static synchronized ICConfigurationDescription getDescriptionForConfiguration(IConfiguration cfg) {
		for (Map.Entry<ICConfigurationDescription, IConfiguration> entry : DESCRIPTIONS.entrySet()) {
			if (entry.getValue() == cfg) {
				return entry.getKey();
			}
		}
		ICConfigurationDescription description = new ICConfigurationDescription() {
		};
		DESCRIPTIONS.put(description, cfg);
		return description;
	}

	/** @return the configuration of that description, null for none or a null description */
	public static synchronized IConfiguration getConfigurationForDescription(ICConfigurationDescription description) {
		return DESCRIPTIONS.get(description);
	}

	/** @return the number that makes an instance's id from its super-class's id */
	public static int getRandomNumber() {
		return ThreadLocalRandom.current().nextInt(Integer.MAX_VALUE);
	}
}
