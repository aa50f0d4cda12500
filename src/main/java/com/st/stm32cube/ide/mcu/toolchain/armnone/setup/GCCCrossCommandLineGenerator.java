/*
 * Extends the prefixed command-line generator so that compile and link commands also carry core
 * and floating-point flags. It reads the MCU and CPU options of the configuration's tool chain,
 * resolves the CPU through the product database, and turns enumerated and boolean options into
 * their command strings. For the C and C++ linkers it also adds the printf/scanf float and
 * math-library flags. A build or core error is shown in a dialog and logged, and the command is
 * still produced with whatever flags were gathered by then.
 */
package com.st.stm32cube.ide.mcu.toolchain.armnone.setup;

import com.st.stm32cube.common.logger.MCULoggerPlugin;
import com.st.stm32cube.ide.mcu.build.MCUBuildPlugin;
import com.st.stm32cube.ide.mcu.build.UiMessages;
import com.st.stm32cube.ide.mcu.build.setup.BuildSetupUtilities;
import com.st.stm32cube.ide.mcu.productdb.MCUProductDbResources;
import com.st.stm32cube.ide.mcu.productdb.core.Cpu;
import com.st.stm32cube.ide.mcu.productdb.core.Mcu;
import com.st.stm32cube.ide.mcu.toolchain.IToolChainInfo;
import com.st.stm32cube.ide.mcu.toolchain.ToolChainHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IHoldsOptions;
import org.eclipse.cdt.managedbuilder.core.IManagedCommandLineInfo;
import org.eclipse.cdt.managedbuilder.core.IManagedProject;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.IToolChain;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;

public class GCCCrossCommandLineGenerator extends CrossCommandLineGenerator{

	@Override
	protected IManagedCommandLineInfo generateCommandLineInfo(IToolChain toolChain, ITool tool, String newCommandName,
			String[] flags, String outputFlag, String outputPrefix,
			String outputName, String[] inputResources, String commandLinePattern) {
		
		// The flags are copied into an ArrayList because Arrays.asList alone is fixed-size, and
		// the steps below both append and insert.
		List<String> listFlags = new ArrayList<String>(Arrays.asList(flags));
		// recover tool chain info and options
		try {
			// tcInfo comes from the tool chain's configuration. The next step swaps the passed
			// tool chain, which may belong to a resource configuration, for the root folder's tool
			// chain. As a result, every option lookup below reads configuration-level values.
			IConfiguration configuration = toolChain.getParent();
			IToolChainInfo tcInfo = ToolChainHelper.getToolChainInfo(configuration);
			// IMPORTANT: toolChain must be the one of configuration, not the one of rc ...
			toolChain = configuration.getRootFolderInfo().getToolChain();
			// recover Options
			Mcu mcu = null ;
			Cpu cpu = null;
			if ( configuration != null ) {
				IManagedProject managedProject = configuration.getManagedProject();
				if ( managedProject != null ) {
					IResource owner = managedProject.getOwner();
					if(owner != null){
						IOption mcuOption = toolChain.getOptionBySuperClassId(tcInfo.getBuildOptionMcuId());
						// The MCU option's string value is the name looked up in the product
						// database. When no MCU matches, cpu stays null and no -mcpu flag is
						// added.
						mcu = MCUProductDbResources.getInstance().getMcu(mcuOption.getStringValue());
						if ( mcu != null ) {
							IOption cpuOption = toolChain.getOptionBySuperClassId(tcInfo.getBuildOptionCpuId());
							cpu = mcu.getCpu(cpuOption.getStringValue()); 	
						} else {
							MCULoggerPlugin.logErrorMessage("com.st.stm32cube.ide.mcu.toolchain.arm-none", "Failed to get MCU from name: " + mcuOption.getStringValue());
						}

						//get RuntimeLibrary
						if(((IProject)owner).getNature("org.eclipse.cdt.core.ccnature")!=null){
							// Projects with the C++ nature take the C++ runtime library option and
							// all others take the C one, so only one runtime library flag is
							// considered.
							getEnumCommand(toolChain, tcInfo.getBuildOptionRuntimeLibraryCppId()).ifPresent(v->listFlags.add(v));
						}else{
							getEnumCommand(toolChain, tcInfo.getBuildOptionRuntimeLibraryCId() ).ifPresent(v->listFlags.add(v));
						}
					}
				} 
			}

			//get FPU
			getEnumCommand(toolChain, tcInfo.getBuildOptionFpuId() ).ifPresent(v->{
				// Only the FPU command is checked for an empty string, so an FPU selection whose
				// command is empty adds nothing.
				if(!v.isEmpty()){
					listFlags.add(v);	
				}});

			//Get Float ABI
			getEnumCommand(toolChain, tcInfo.getBuildOptionFloatabiId() ).ifPresent(v->listFlags.add(v));

			//Get Instruction set
			getEnumCommand(toolChain, tcInfo.getBuildOptionInstructionSetId()).ifPresent(v->listFlags.add(v));

			//Set mcpu option with value
			if(cpu != null)
				listFlags.add(0,"-mcpu="+BuildSetupUtilities.getCoreCommandOption(cpu));
			//If linker are used
			if(tool.getBaseId().equals(tcInfo.getToolCLinkerId())){
				// The printf and scanf flags come from tool-chain options shared by both linkers.
				// The math-library flag is read from the linker tool's own options.
				getBooleanCommand(toolChain, tcInfo.getBuildOptionPrintfFloatNanoId() ).ifPresent(v->listFlags.add(v));
				getBooleanCommand(toolChain, tcInfo.getBuildOptionScanfFloatNanoId() ).ifPresent(v->listFlags.add(v));
				
				
				getBooleanCommand(tool, tcInfo.getToolCLinkerLibmathId()).ifPresent(v->listFlags.add(v));
			}else if(tool.getBaseId().equals(tcInfo.getToolCppLinkerId())){

				getBooleanCommand(toolChain, tcInfo.getBuildOptionPrintfFloatNanoId() ).ifPresent(v->listFlags.add(v));
				getBooleanCommand(toolChain, tcInfo.getBuildOptionScanfFloatNanoId() ).ifPresent(v->listFlags.add(v));
				
				getBooleanCommand(tool, tcInfo.getToolCppLinkerLibmathId()).ifPresent(v->listFlags.add(v));
			}
		} catch (BuildException | CoreException e) {
			MCULoggerPlugin.errorDialog(MCUBuildPlugin.getUniqueIdentifier(), UiMessages.ToolChainSetup_InternalError_ToolChainValue_Dialog_Title, 
					UiMessages.ToolChainSetup_InternalError_ToolChainValue_Dialog_Msg, e) ;
			MCULoggerPlugin.logException(MCUBuildPlugin.getUniqueIdentifier(),e) ;
		} 

		// The resulting order is -mcpu first, then the incoming flags, then runtime library, FPU,
		// float ABI and instruction set, and for linkers the printf, scanf and math flags.
		return super.generateCommandLineInfo(toolChain, tool, newCommandName, listFlags.toArray(new String[listFlags.size()]),
				outputFlag, outputPrefix, outputName, inputResources, commandLinePattern);
	}

	/**
	 * @param holder holder of options
	 * @param optionId id of expected option
	 * @return the command of the option when it is set
	 * @throws BuildException
	 */
	private Optional<String> getBooleanCommand(IHoldsOptions holder, String optionId) throws BuildException{
		IOption option = holder.getOptionBySuperClassId(optionId);
		if(option != null){
			// Gives the option's command only when the option is true. A false value gives empty,
			// and a missing option also gives empty after being logged.
			if(option.getBooleanValue())
				return Optional.of(option.getCommand());
		}else{
			MCULoggerPlugin.logErrorMessage("com.st.stm32cube.ide.mcu.build", "Failed to get option " + optionId + " from " + holder.getId());	
		}
		return Optional.empty();
	}

	
	

	/**
	 * @param holder holder of options
	 * @param optionId id of expected option
	 * @return the command associated to the selected enum value
	 * @throws BuildException
	 */
	private Optional<String> getEnumCommand(IHoldsOptions holder, String optionId) throws BuildException{
		IOption option = holder.getOptionBySuperClassId(optionId);
		if(option != null){
			// The selected enum id is mapped to its own command string, so each choice can emit a
			// different flag.
			String selected = option.getSelectedEnum();
			return Optional.of(option.getCommand(selected));
		}else{
			MCULoggerPlugin.logErrorMessage("com.st.stm32cube.ide.mcu.build", "Failed to get option " + optionId + " from " + holder.getId());	
		}
		return Optional.empty();
	}
}
