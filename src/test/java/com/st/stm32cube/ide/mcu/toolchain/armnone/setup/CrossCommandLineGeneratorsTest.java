/*
 * Checks that the command line generators plugin.xml names put the prefix option in front of the
 * tool's command and keep the given flags in their order, both for the tools of a configuration
 * and for those of a resource configuration for one source file. The configuration sets the prefix
 * pre-, the MCU STM32G071RBTx and the nano C runtime library.
 */
package com.st.stm32cube.ide.mcu.toolchain.armnone.setup;

import static com.st.stm32cube.ide.mcu.toolchain.armnone.HostedPlugin.INFO;
import static com.st.stm32cube.ide.mcu.toolchain.armnone.HostedPlugin.commandLine;
import static com.st.stm32cube.ide.mcu.toolchain.armnone.HostedPlugin.tool;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.st.stm32cube.ide.mcu.toolchain.armnone.HostedPlugin;

import java.io.File;
import java.util.Map;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.internal.core.ResourceConfiguration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CrossCommandLineGeneratorsTest {

	@TempDir
	File project;

	@Test
	void prefixGoesOnTheCommandAndFlagsStay() throws Exception {
		ITool[] tools = configuration().getToolChain().getTools();
		// The archiver gets no -o, so out follows the flags directly.
		assertEquals("pre-ar -r -c out in.c", commandLine(tool(tools, INFO.getToolArchiverId()), "-r", "-c"));
		assertEquals("pre-objdump -h -S out in.c", commandLine(tool(tools, INFO.getToolObjdumpListfileId()), "-h", "-S"));
	}

	@Test
	void toolOfAResourceConfigurationTakesTheBaseToolChainsPrefix() throws Exception {
		// Tools of a single-file resource configuration have no prefix of their own and still get
		// pre-.
		ITool[] tools = new ResourceConfiguration(configuration(), "src/main.c").getTools();
		assertEquals("pre-ar -r out in.c", commandLine(tool(tools, INFO.getToolArchiverId()), "-r"));
		assertEquals("pre-objcopy -O ihex out in.c", commandLine(tool(tools, INFO.getToolObjcopyHexId()), "-O", "ihex"));
		// The core ARM Cortex-M0+ loses ARM, is lowercased and gets plus for +, giving
		// -mcpu=cortex-m0plus before the given -c; with no FPU set there is no -mfpu, and the
		// float ABI is soft.
		assertEquals("pre-gcc -mcpu=cortex-m0plus -c --specs=nano.specs -mfloat-abi=soft -mthumb -o out in.c",
				commandLine(tool(tools, INFO.getToolCCompilerId()), "-c"));
	}

	private IConfiguration configuration() {
		return HostedPlugin.configuration(project, "org.eclipse.cdt.core.cnature", Map.of(
				INFO.getBuildOptionPrefixId(), "pre-",
				INFO.getBuildOptionMcuId(), "STM32G071RBTx",
				INFO.getBuildOptionRuntimeLibraryCId(), INFO.getBuildOptionRuntimeLibraryValueNanoC()));
	}
}
