// Replacement of the maker's tool-chain framework plug-in (outside code that can't be had): what a
// tool chain plug-in tells of its tool chain, ordered by version.
package com.st.stm32cube.ide.mcu.toolchain;

public interface IToolChainInfo extends Comparable<IToolChainInfo> {

	String getId();

	String getVersion();

	String getMcuToolchainBaseId();

	String getBuildOptionPrefixId();

	String getBuildOptionMcuId();

	String getBuildOptionCpuId();

	String getBuildOptionRuntimeLibraryCId();

	String getBuildOptionRuntimeLibraryCppId();

	String getBuildOptionFpuId();

	String getBuildOptionFpuValueNone();

	String getBuildOptionFloatabiId();

	String getBuildOptionFloatabiValueSoft();

	String getBuildOptionInstructionSetId();

	String getBuildOptionPrintfFloatNanoId();

	String getBuildOptionScanfFloatNanoId();

	String getToolCLinkerId();

	String getToolCLinkerLibmathId();

	String getToolCppLinkerId();

	String getToolCppLinkerLibmathId();
}
