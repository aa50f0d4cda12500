package com.st.stm32cube.ide.mcu.toolchain.armnone;

import host.Host;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.core.runtime.CoreException;

/**
 * Loads the plug-in once as the host does, and makes configurations of projects from its tool chain.
 */
public final class HostedPlugin {

	public static final MCUArmNoneToolChainInfo INFO = new MCUArmNoneToolChainInfo();

	static {
		Host.loadPlugin(Activator.getUniqueIdentifier(), HostedPlugin.class.getResourceAsStream("/plugin.xml"));
	}

	public static IConfiguration configuration(File folder, String natures, Map<String, String> options) {
		return Host.configuration(Host.project(folder, Arrays.asList(natures.split(","))), options);
	}

	public static ITool tool(ITool[] tools, String baseId) {
		return Arrays.stream(tools).filter(tool -> tool.getBaseId().equals(baseId)).findFirst().get();
	}

	/** @return the tool's command line from the generator that plugin.xml names for it */
	public static String commandLine(ITool tool, String... flags) throws CoreException {
		return tool.getCommandLineGenerator().generateCommandLineInfo(tool, tool.getToolCommand(), flags,
				tool.getOutputFlag(), "", "out", new String[] { "in.c" }, null).getCommandLine();
	}
}
