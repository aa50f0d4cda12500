/*
 * Checks what the tool chain info states about itself and about plugin.xml: its C and C++ linker
 * sibling pairs, the order of versions, its fully qualified id, and that the tool chain defined in
 * plugin.xml has exactly its tools and carries its options. The info comes from HostedPlugin, so
 * using INFO first runs that class's static loading of the plug-in, which the extension tool chain
 * lookup needs. Versions are varied through an anonymous subclass that changes only getVersion.
 */
package com.st.stm32cube.ide.mcu.toolchain.armnone;

import static com.st.stm32cube.ide.mcu.toolchain.armnone.HostedPlugin.INFO;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.IToolChain;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.junit.jupiter.api.Test;

class MCUArmNoneToolChainInfoTest {

	@Test
	void siblingsAnswerBothWays() {
		// Sixteen pairs, keyed by C supplier with the C++ supplier as value.
		assertEquals(16, INFO.getCCppSiblings().size());
		// Each pair must be found from either side, and its ids may differ only in the linker
		// segment, c becoming cpp.
		INFO.getCCppSiblings().forEach((c, cpp) -> {
			assertEquals(cpp.get(), INFO.getCCppSibling(c, true));
			assertEquals(c.get(), INFO.getCCppSibling(cpp, false));
			assertEquals(c.get().replace(".tool.c.linker.", ".tool.cpp.linker."), cpp.get());
		});
	}

	@Test
	void supplierOutsideTheMapFails() {
		// A new method reference gives the C linker id yet is none of the map's keys.
		Supplier<String> unknown = INFO::getToolCLinkerId;
		// The C to C++ direction is expected to fail with NullPointerException and the reverse
		// search with NoSuchElementException.
		assertThrows(NullPointerException.class, () -> INFO.getCCppSibling(unknown, true));
		assertThrows(NoSuchElementException.class, () -> INFO.getCCppSibling(unknown, false));
	}

	@Test
	void versionsOrderByMajorYearQuarterThenMajorBeforeUpdate() {
		// The major number decides first: 9 is below 10 although 2020 is after 2019, giving -1.
		assertEquals(-1, info("9-2020-q2-update").compareTo(info("10-2019-q4-major")));
		// With equal majors the year decides: 2021 over 2020 gives 1, whatever the quarter or
		// kind.
		assertEquals(1, info("10-2021-q1-major").compareTo(info("10-2020-q4-update")));
		assertEquals(-1, info("10-2020-q2-update").compareTo(info("10-2020-q4-major")));
		// Only the last part differs, compared as text, so the expected value is that of
		// "major".compareTo("update"), 'm' minus 'u', -8.
		assertEquals("major".compareTo("update"), info("10-2020-q4-major").compareTo(info("10-2020-q4-update")));
		assertEquals(0, INFO.compareTo(info(INFO.getVersion())));
	}

	@Test
	void fullQualifiedIdJoinsIdAndVersion() {
		// The id, a dot, then the version.
		assertEquals("com.st.stm32cube.ide.mcu.toolchain.armnone.10-2020-q4-major", INFO.getFullQualifiedId());
	}

	@Test
	void pluginXmlDefinesTheToolChainByTheInfoIds() {
		IToolChain toolChain = ManagedBuildManager.getExtensionToolChain(INFO.getMcuToolchainBaseId());
		assertEquals(INFO.getName(), toolChain.getName());
		// Compared as sets, so the order of the tools does not count, but a missing or extra tool
		// fails.
		assertEquals(Set.of(INFO.getToolAssemblerId(), INFO.getToolCCompilerId(), INFO.getToolCppCompilerId(),
				INFO.getToolCLinkerId(), INFO.getToolCppLinkerId(), INFO.getToolArchiverId(),
				INFO.getToolObjcopyBinaryId(), INFO.getToolObjcopyHexId(), INFO.getToolObjcopyVerilogId(),
				INFO.getToolObjcopySrecId(), INFO.getToolObjcopySymbolsrecId(), INFO.getToolObjdumpListfileId()),
				Arrays.stream(toolChain.getTools()).map(ITool::getId).collect(Collectors.toSet()));
		for (String optionId : List.of(INFO.getBuildOptionPrefixId(), INFO.getBuildOptionMcuId(),
				INFO.getBuildOptionCpuId(), INFO.getBuildOptionRuntimeLibraryCId(),
				INFO.getBuildOptionRuntimeLibraryCppId(), INFO.getBuildOptionFpuId(), INFO.getBuildOptionFloatabiId(),
				INFO.getBuildOptionInstructionSetId(), INFO.getBuildOptionPrintfFloatNanoId(),
				INFO.getBuildOptionScanfFloatNanoId())) {
			// The option id is the failure message, naming the option that is absent.
			assertNotNull(toolChain.getOptionBySuperClassId(optionId), optionId);
		}
		// The libmath options are looked up on their linker tools, not on the tool chain.
		assertNotNull(HostedPlugin.tool(toolChain.getTools(), INFO.getToolCLinkerId())
				.getOptionBySuperClassId(INFO.getToolCLinkerLibmathId()));
		assertNotNull(HostedPlugin.tool(toolChain.getTools(), INFO.getToolCppLinkerId())
				.getOptionBySuperClassId(INFO.getToolCppLinkerLibmathId()));
	}

	private static MCUArmNoneToolChainInfo info(String version) {
		return new MCUArmNoneToolChainInfo() {
			@Override
			public String getVersion() {
				return version;
			}
		};
	}
}
