/*
 * Creates the language settings provider that plugin.xml registers, as the host does, registers it
 * on the description of a C project whose prefix option is pre-, and catches the commands it
 * reports on standard output. In DEFAULT mode it is expected to report one gcc and one g++ command
 * with that prefix and to name the info's base tool chain; in TOOLCHAIN_BINARIES_LESS mode it
 * reports nothing. The mode provider lives in the shared MCUBuildRegistry singleton, so each test
 * sets it first and the cleanup clears it.
 */
package com.st.stm32cube.ide.mcu.toolchain.armnone.setup;

import static com.st.stm32cube.ide.mcu.toolchain.armnone.HostedPlugin.INFO;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.st.stm32cube.ide.mcu.build.registry.IMCUBuildSetupUtilitiesModeProvider.BuildSetupUtilitiesMode;
import com.st.stm32cube.ide.mcu.build.registry.MCUBuildRegistry;
import com.st.stm32cube.ide.mcu.toolchain.armnone.HostedPlugin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Map;

import org.eclipse.cdt.core.settings.model.ICConfigurationDescription;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.cdt.managedbuilder.language.settings.providers.GCCBuiltinSpecsDetector;
import org.eclipse.core.runtime.RegistryFactory;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CrossBuiltinSpecsDetectorTest {

	@TempDir
	File project;

	@AfterEach
	void noModeProvider() {
		// Clearing keeps one test's mode from reaching the next test, since the registry is shared
		// by all.
		MCUBuildRegistry.getInstance().setBuildSetupUtilitiesModeProvider(null);
	}

	@Test
	void detectsWithThePrefixedCompilerOfEachLanguageOfTheBaseToolChain() throws Exception {
		MCUBuildRegistry.getInstance().setBuildSetupUtilitiesModeProvider(() -> BuildSetupUtilitiesMode.DEFAULT);
		GCCBuiltinSpecsDetector detector = detector();
		ICConfigurationDescription description = description();
		// Both languages come out, C then C++, although the project has only the C nature.
		assertEquals("pre-gcc -E -P -v -dD" + System.lineSeparator() + "pre-g++ -E -P -v -dD" + System.lineSeparator(),
				register(detector, description));
		assertEquals(INFO.getMcuToolchainBaseId(), detector.getToolchainId());
	}

	@Test
	void registersNothingWithoutToolChainBinaries() throws Exception {
		MCUBuildRegistry.getInstance().setBuildSetupUtilitiesModeProvider(() -> BuildSetupUtilitiesMode.TOOLCHAIN_BINARIES_LESS);
		assertEquals("", register(detector(), description()));
	}

	private ICConfigurationDescription description() {
		// Only the prefix option is set; the expected commands need nothing else.
		return ManagedBuildManager.getDescriptionForConfiguration(HostedPlugin.configuration(project,
				"org.eclipse.cdt.core.cnature", Map.of(INFO.getBuildOptionPrefixId(), "pre-")));
	}

	/** @return the detector that plugin.xml registers, made as the host makes it */
	private static GCCBuiltinSpecsDetector detector() throws Exception {
		// Index 0 throws ArrayIndexOutOfBoundsException when nothing is registered at the point.
		return (GCCBuiltinSpecsDetector) RegistryFactory.getRegistry()
				.getConfigurationElementsFor("org.eclipse.cdt.core.LanguageSettingsProvider")[0]
				.createExecutableExtension("class");
	}

	/** @return what the detector reports that it runs */
	private static String register(GCCBuiltinSpecsDetector detector, ICConfigurationDescription description) {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Autoflush sends every println to the buffer without an explicit flush.
		System.setOut(new PrintStream(out, true));
		try {
			detector.registerListener(description);
		} finally {
			// Restored before the buffer is read, and even when registering throws.
			System.setOut(stdout);
		}
		return out.toString();
	}
}
