/*
 * Builds configurations from an option map, by default STM32F407VGTx, nano C library, standard C
 * with nano C++ library, FPU fpv4-sp-d16 and hard float ABI, and checks whole command lines of the
 * compilers, the assembler and the linkers. The expected order is -mcpu, the given flags, --specs,
 * -mfpu, -mfloat-abi, -mthumb, then the linker-only -u and -lm flags, then -o out in.c. Tests
 * change the map before building, and JUnit makes a new instance for each test, so a change stays
 * within its test.
 */
package com.st.stm32cube.ide.mcu.toolchain.armnone.setup;

import static com.st.stm32cube.ide.mcu.toolchain.armnone.HostedPlugin.INFO;
import static com.st.stm32cube.ide.mcu.toolchain.armnone.HostedPlugin.commandLine;
import static com.st.stm32cube.ide.mcu.toolchain.armnone.HostedPlugin.tool;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.st.stm32cube.ide.mcu.toolchain.armnone.HostedPlugin;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.core.runtime.CoreException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GCCCrossCommandLineGeneratorTest {

	@TempDir
	File project;

	/**
	 * Copied into a HashMap because Map.of is immutable and tests put values into it.
	 */
	private final Map<String, String> options = new HashMap<>(Map.of(
			INFO.getBuildOptionMcuId(), "STM32F407VGTx",
			INFO.getBuildOptionRuntimeLibraryCId(), INFO.getBuildOptionRuntimeLibraryValueNanoC(),
			INFO.getBuildOptionRuntimeLibraryCppId(), INFO.getBuildOptionRuntimeLibraryValueStandardCNanoCpp(),
			INFO.getBuildOptionFpuId(), INFO.getBuildOptionFpuValueFpv4SpD16(),
			INFO.getBuildOptionFloatabiId(), INFO.getBuildOptionFloatabiValueHard()));

	@Test
	void compilerGetsCpuFirstThenRuntimeFpuFloatAbiAndInstructionSet() throws CoreException {
		// The given -c comes right after -mcpu, before the runtime library's specs.
		assertEquals("arm-none-eabi-gcc -mcpu=cortex-m4 -c --specs=nano.specs -mfpu=fpv4-sp-d16 -mfloat-abi=hard -mthumb -o out in.c",
				line("org.eclipse.cdt.core.cnature", INFO.getToolCCompilerId(), "-c"));
	}

	@Test
	void runtimeLibraryFollowsTheCcNature() throws CoreException {
		// With the C++ nature the C++ library's specs replace nano.specs.
		assertEquals("arm-none-eabi-g++ -mcpu=cortex-m4 --specs=standard_c_nano_cpp.specs -mfpu=fpv4-sp-d16 -mfloat-abi=hard -mthumb -o out in.c",
				line("org.eclipse.cdt.core.cnature,org.eclipse.cdt.core.ccnature", INFO.getToolCppCompilerId()));
	}

	@Test
	void fpuWithEmptyCommandAddsNothing() throws CoreException {
		// FPU none adds no -mfpu at all, and soft goes in -mfloat-abi; the assembler runs gcc too.
		options.put(INFO.getBuildOptionFpuId(), INFO.getBuildOptionFpuValueNone());
		options.put(INFO.getBuildOptionFloatabiId(), INFO.getBuildOptionFloatabiValueSoft());
		assertEquals("arm-none-eabi-gcc -mcpu=cortex-m4 --specs=nano.specs -mfloat-abi=soft -mthumb -o out in.c",
				line("org.eclipse.cdt.core.cnature", INFO.getToolAssemblerId()));
	}

	@Test
	void linkersAloneGetNanoFloatOptionsAndTheirOwnLibmath() throws CoreException {
		// Both float options give one -u each, on the two linkers only.
		options.put(INFO.getBuildOptionPrintfFloatNanoId(), "true");
		options.put(INFO.getBuildOptionScanfFloatNanoId(), "true");
		// Only the C linker's libmath is set, so -lm is on its line and not on the C++ linker's.
		options.put(INFO.getToolCLinkerLibmathId(), "true");
		String target = "-mcpu=cortex-m4 --specs=nano.specs -mfpu=fpv4-sp-d16 -mfloat-abi=hard -mthumb";
		assertEquals("arm-none-eabi-gcc " + target + " -u _printf_float -u _scanf_float -lm -o out in.c",
				line("org.eclipse.cdt.core.cnature", INFO.getToolCLinkerId()));
		assertEquals("arm-none-eabi-g++ " + target + " -u _printf_float -u _scanf_float -o out in.c",
				line("org.eclipse.cdt.core.cnature", INFO.getToolCppLinkerId()));
		assertEquals("arm-none-eabi-gcc " + target + " -o out in.c",
				line("org.eclipse.cdt.core.cnature", INFO.getToolCCompilerId()));
	}

	@Test
	void unknownMcuGivesNoCpuButTheOtherFlags() throws CoreException {
		// The MCU is not in the list, so there is no -mcpu, while every other flag stays.
		options.put(INFO.getBuildOptionMcuId(), "STM32UNKNOWN");
		assertEquals("arm-none-eabi-gcc --specs=nano.specs -mfpu=fpv4-sp-d16 -mfloat-abi=hard -mthumb -o out in.c",
				line("org.eclipse.cdt.core.cnature", INFO.getToolCCompilerId()));
	}

	@Test
	void valueOutsideTheOptionStillGivesTheFlagsCollectedBeforeIt() throws CoreException {
		// A value the FPU option does not define leaves only --specs from the target flags: no
		// -mcpu, -mfpu, -mfloat-abi or -mthumb.
		options.put(INFO.getBuildOptionFpuId(), "no.such.fpu");
		assertEquals("arm-none-eabi-gcc --specs=nano.specs -o out in.c",
				line("org.eclipse.cdt.core.cnature", INFO.getToolCCompilerId()));
	}

	private String line(String natures, String toolId, String... flags) throws CoreException {
		// Every call makes a fresh configuration from the current options and natures.
		IConfiguration cfg = HostedPlugin.configuration(project, natures, options);
		ITool tool = tool(cfg.getToolChain().getTools(), toolId);
		return commandLine(tool, flags);
	}
}
