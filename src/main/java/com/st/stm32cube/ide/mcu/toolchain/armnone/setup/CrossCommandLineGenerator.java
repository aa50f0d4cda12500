/*
 * Prefixes a tool's command name with the tool chain's configured prefix, then forwards the call
 * to an overridable hook along with the resolved tool chain. By default the hook hands everything
 * to the stock CDT generator. Subclasses override the hook to add flags. When they run, the prefix
 * is already applied, and they receive the tool chain without resolving it again.
 */
package com.st.stm32cube.ide.mcu.toolchain.armnone.setup;

import com.st.stm32cube.common.logger.MCULoggerPlugin;
import com.st.stm32cube.ide.mcu.toolchain.ToolChainHelper;

import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.eclipse.cdt.managedbuilder.core.IBuildObject;
import org.eclipse.cdt.managedbuilder.core.IManagedCommandLineInfo;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.IToolChain;
import org.eclipse.cdt.managedbuilder.internal.core.ManagedCommandLineGenerator;
import org.eclipse.cdt.managedbuilder.internal.core.ResourceConfiguration;

public class CrossCommandLineGenerator extends ManagedCommandLineGenerator{

	/* (non-Javadoc)
	 * @see org.eclipse.cdt.managedbuilder.core.IManagedCommandLineGenerator#generateCommandLineInfo(org.eclipse.cdt.managedbuilder.core.ITool, 
	 *                                                                                               java.lang.String, 
	 *                                                                                               java.lang.String[], 
	 *                                                                                               java.lang.String, 
	 *                                                                                               java.lang.String, 
	 *                                                                                               java.lang.String, 
	 *                                                                                               java.lang.String[], 
	 *                                                                                               java.lang.String)
	 */
	@Override
	public IManagedCommandLineInfo generateCommandLineInfo( ITool tool, String commandName,
			String[] flags, String outputFlag, String outputPrefix,
			String outputName, String[] inputResources, String commandLinePattern ) {
		
		// For a tool under a per-resource configuration, the options are read from that
		// configuration's base tool chain. Otherwise the parent itself is cast to a tool chain.
		IBuildObject buildObject = tool.getParent() ;
		final IToolChain toolChain ;
		if ( buildObject instanceof ResourceConfiguration ) {
			toolChain = ((ResourceConfiguration)buildObject).getBaseToolChain() ;		
		} else {
			toolChain = (IToolChain) buildObject ;
		}
		String newCommandName = commandName ;

		// recover tool prefix
		try {
			IOption opt = toolChain.getOptionBySuperClassId(ToolChainHelper.getToolChainInfo(toolChain.getParent()).getBuildOptionPrefixId());
			// Unlike the archiver variant, this reads the value through getStringValue, which may
			// throw BuildException; that exception is caught below.
			String prefix = opt.getStringValue();
			newCommandName = prefix + commandName ;
		} catch (BuildException e) {
			// On failure the build goes on with the command name that has no prefix; only a log
			// entry records the problem.
			MCULoggerPlugin.logException("com.st.stm32cube.ide.mcu.build",e, "Failed to get tool chain prefix") ;
		}			
		return generateCommandLineInfo(toolChain, tool, newCommandName, flags, outputFlag, outputPrefix, outputName, inputResources, commandLinePattern);
	}
	
	/**
	 * Hook for subclasses to adjust the command line once the prefixed
	 * command name is known.
	 */
	protected IManagedCommandLineInfo generateCommandLineInfo(IToolChain toolChain, ITool tool, String newCommandName,
			String[] flags, String outputFlag, String outputPrefix,
			String outputName, String[] inputResources, String commandLinePattern) {
		// In this default hook, toolChain is not used, and the prefixed name goes to the CDT
		// generator unchanged.
		return super.generateCommandLineInfo(tool, newCommandName, flags, outputFlag, outputPrefix, outputName, inputResources, commandLinePattern);
	}
	
	
}
