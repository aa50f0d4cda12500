// Stand-in for the host program, the Eclipse-CDT-based IDE (not rebuilt here): it loads a
// plug-in's plugin.xml into the Eclipse extension registry, run standalone, beside the extension
// points that the stand-ins in stubs/ declare, gives workspace projects over folders, and makes
// their configurations as a .cproject describes them.
package host;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IHoldsOptions;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.cdt.managedbuilder.internal.core.Configuration;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.spi.RegistryStrategy;

public final class Host {

	private static final Object TOKEN = new Object();

	/** The extension points of the stand-ins in stubs/: the declaring plug-in, the point's id. */
	private static final String[][] EXTENSION_POINTS = {
			{ "org.eclipse.cdt.managedbuilder.core", "buildDefinitions" },
			{ "org.eclipse.cdt.core", "LanguageSettingsProvider" },
			{ "com.st.stm32cube.ide.mcu.toolchain", "toolchaininfo" } };

	private Host() {
	}

	/** Adds the plug-in's plugin.xml to the default registry, made at the first call. */
	public static synchronized void loadPlugin(String bundleId, InputStream pluginXml) {
		IExtensionRegistry registry = RegistryFactory.getRegistry();
		if (registry == null) {
			IExtensionRegistry created = RegistryFactory.createRegistry(new RegistryStrategy(null, null), TOKEN, null);
			try {
				RegistryFactory.setDefaultRegistryProvider(() -> created);
			} catch (CoreException e) {
				throw new IllegalStateException(e);
			}
			for (String[] point : EXTENSION_POINTS) {
				String xml = "<plugin><extension-point id=\"" + point[1] + "\" name=\"" + point[1] + "\"/></plugin>";
				contribute(created, point[0], new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
			}
			registry = created;
		}
		contribute(registry, bundleId, pluginXml);
	}

	private static void contribute(IExtensionRegistry registry, String bundleId, InputStream pluginXml) {
		registry.addContribution(pluginXml, ContributorFactorySimple.createContributor(bundleId), false, bundleId,
				null, TOKEN);
	}

	/** @return the workspace project over that folder, with those natures */
	public static IProject project(File folder, Collection<String> natures) {
		ClassLoader loader = Host.class.getClassLoader();
		return (IProject) Proxy.newProxyInstance(loader, new Class<?>[] { IProject.class }, (proxy, method, args) -> {
			switch (method.getName()) {
			case "getName":
				return folder.getName();
			case "getLocation":
				return Path.fromOSString(folder.getAbsolutePath());
			case "hasNature":
				return natures.contains(args[0]);
			case "getNature":
				return natures.contains(args[0]) ? Proxy.newProxyInstance(loader,
						new Class<?>[] { IProjectNature.class }, (nature, natureMethod, natureArgs) -> {
							if ("getProject".equals(natureMethod.getName())) {
								return proxy;
							}
							throw new UnsupportedOperationException(natureMethod.getName());
						}) : null;
			case "equals":
				return proxy == args[0];
			case "hashCode":
				return System.identityHashCode(proxy);
			case "toString":
				return "P/" + folder.getName();
			default:
				throw new UnsupportedOperationException(method.getName());
			}
		});
	}

	/**
	 * @return a Debug configuration of the project from the first tool chain that the plug-ins
	 *         define, with the option values of the map, keyed by option id as a .cproject holds them
	 */
	public static IConfiguration configuration(IProject project, Map<?, ?> optionValues) {
		IConfiguration cfg = new Configuration("Debug", project, ManagedBuildManager.getExtensionToolChains()[0]);
		List<IHoldsOptions> holders = new ArrayList<>(Arrays.asList(cfg.getToolChain().getTools()));
		holders.add(cfg.getToolChain());
		optionValues.forEach((id, value) -> holders.stream()
				.map(holder -> holder.getOptionBySuperClassId(id.toString()))
				.filter(Objects::nonNull)
				.forEach(option -> option.setValue(value.toString())));
		return cfg;
	}
}
