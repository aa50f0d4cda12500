/*
 * Supplies the fixed identifier strings a managed-build setup uses for the GNU Arm Embedded
 * toolchain: tool ids, option ids and option-value ids, plus build artefact ids and output file
 * extensions. Nearly every method just returns a constant, so subclasses mainly add getId and
 * getVersion, which getFullQualifiedId and compareTo rely on. The constructor fills a map that
 * pairs each C linker option getter with its C++ linker counterpart, so getCCppSibling can turn an
 * id from one linker into the matching id for the other in either direction. compareTo orders
 * toolchains by parsing version strings with VERSION_PATERN.
 */
package com.st.stm32cube.ide.mcu.toolchain.armnone;

import com.st.stm32cube.common.ecosystemintegration.core.CompilerEnum;
import com.st.stm32cube.ide.mcu.toolchain.IToolChainInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tool, option and value ids of the GNU Arm Embedded toolchain.
 **/
public abstract class MCUArmNoneToolChainInfoAbstract implements IToolChainInfo {
  /**
   * Registers sixteen C-to-C++ linker pairs as bound method references. The getters are not called
   * here, only bound to this, so a subclass override of any of them is what get() returns later.
   * The siblings field initializer runs before this body even though it is declared further down,
   * so the map already exists when put is called.
   */
  public MCUArmNoneToolChainInfoAbstract() {
    // Each key is a C linker getter and its value is the C++ getter with the same option suffix;
    // the pair for the script option maps the id ending c.linker.option.script to the one ending
    // cpp.linker.option.script.
    this.siblings.put(this::getToolCLinkerScriptId, this::getToolCppLinkerScriptId);
    this.siblings.put(this::getToolCLinkerSystemcallsId, this::getToolCppLinkerSystemcallsId);
    // Option values are paired as well as option ids, so a systemcalls value of none or minimal
    // can be carried across linkers in the same way as the option itself.
    this.siblings.put(this::getToolCLinkerSystemcallsValueNone, this::getToolCppLinkerSystemcallsValueNone);
    this.siblings.put(this::getToolCLinkerSystemcallsValueMinimal, this::getToolCppLinkerSystemcallsValueMinimal);
    this.siblings.put(this::getToolCLinkerMapId, this::getToolCppLinkerMapId);
    this.siblings.put(this::getToolCLinkerCrefId, this::getToolCppLinkerCrefId);
    this.siblings.put(this::getToolCLinkerGcsectionsId, this::getToolCppLinkerGcsectionsId);
    this.siblings.put(this::getToolCLinkerVerboseId, this::getToolCppLinkerVerboseId);
    this.siblings.put(this::getToolCLinkerNostartId, this::getToolCppLinkerNostartId);
    this.siblings.put(this::getToolCLinkerNodefaultlibsId, this::getToolCppLinkerNodefaultlibsId);
    this.siblings.put(this::getToolCLinkerNostdlibId, this::getToolCppLinkerNostdlibId);
    this.siblings.put(this::getToolCLinkerLibrariesId, this::getToolCppLinkerLibrariesId);
    this.siblings.put(this::getToolCLinkerLibrarysearchId, this::getToolCppLinkerLibrarysearchId);
    this.siblings.put(this::getToolCLinkerOtherflagsId, this::getToolCppLinkerOtherflagsId);
    this.siblings.put(this::getToolCLinkerAdditionalobjectsId, this::getToolCppLinkerAdditionalobjectsId);
    // Last pair. The linker tool ids getToolCLinkerId and getToolCppLinkerId are not registered,
    // so only option and value ids can be translated through this map.
    this.siblings.put(this::getToolCLinkerLibmathId, this::getToolCppLinkerLibmathId);
  }

  /**
   * Matches the whole version string in four groups: digits, a dash, digits, the literal -q and
   * one digit, then update or major. For 7-2018-q2-update the groups are 7, 2018, 2 and update.
   * The digit groups also accept an empty run, which compareTo then passes to Integer.parseInt.
   */
  public static final Pattern VERSION_PATERN = Pattern.compile("([0-9]*)-([0-9]*)-q([0-9])-(update|major)");

  /**
   * Maps each C linker id supplier to the supplier of the matching C++ linker id.
   */
  Map<Supplier<String>, Supplier<String>> siblings = new HashMap<>();

  /**
   *
   * @param c supplier whose sibling is looked up
   * @param fromCMethod true if c is a C linker supplier, false if it is a C++ linker supplier
   *
   * @return the id given by the sibling supplier
   */
  @SuppressWarnings("null")
  public String getCCppSibling(final Supplier<String> c,
                               final boolean fromCMethod) {
    // Forward lookup by key. c must be one of the stored key objects, for example read from
    // getCCppSiblings, because the map compares suppliers with their own equals; for a supplier
    // that is not a key, get returns null and the following get() throws NullPointerException.
    if (fromCMethod) {
      return this.siblings.get(c).get();
    }
    else {
      // Reverse lookup scans every entry for a value equal to c and returns the id of its key, so
      // for a C++ script supplier the result is the C script id. The values are sixteen distinct
      // objects, so at most one entry matches; when none does, Optional.get throws
      // NoSuchElementException.
      return this.siblings.entrySet().stream()
                          .filter(e -> c.equals(e.getValue()))
                          .findFirst()
                          .get()
                          .getKey()
                          .get();
    }
  }

  /**
   * @return the siblings map
   */
  public Map<Supplier<String>, Supplier<String>> getCCppSiblings() {
    // Returns the same map that getCCppSibling reads, not a copy, so entries a caller adds or
    // removes change later lookups on this instance.
    return this.siblings;
  }

  /**
   * Returns the same string as getMcuToolchainBaseId.
   */
  public String getBaseId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.toolchain.base";
  }

  public String getName() {
    return "GNU Arm Embedded Toolchain";
  }

  /**
   * Identifies this toolchain family as GCC for the ecosystem integration layer, independent of
   * the version a subclass reports.
   */
  public CompilerEnum getCompiler() {
    return CompilerEnum.GCC;
  }

  /**
   * Joins the subclass id and version with a single dot, giving id.7-2018-q2-update when
   * getVersion returns 7-2018-q2-update.
   */
  public String getFullQualifiedId() {
    return String.format("%s.%s", getId(), getVersion());
  }

  /**
   * Orders by the four VERSION_PATERN groups in turn, returning at the first group that differs.
   * Only the sign of the result is meaningful, and for the last group it is whatever
   * String.compareTo returns.
   */
  @SuppressWarnings("null")
  @Override
  public int compareTo(final IToolChainInfo other) {
    Matcher thisMatcher = VERSION_PATERN.matcher(getVersion());
    Matcher otherMatcher = VERSION_PATERN.matcher(other.getVersion());
    // matches must run before group can be read. Its result is ignored, so a version that does not
    // fully match makes the first group call throw IllegalStateException.
    thisMatcher.matches();
    otherMatcher.matches();

    // First numeric field. Comparing 7-2018-q2-update with 6-2017-q2-update returns 1 at this
    // point without reading the other groups.
    int thisMajor = Integer.parseInt(thisMatcher.group(1));
    int otherMajor = Integer.parseInt(otherMatcher.group(1));
    if (thisMajor > otherMajor) {
      return 1;
    }
    if (thisMajor < otherMajor) {
      return -1;
    }

    // Second numeric field, reached only when the first fields are equal; 7-2018-q2-update against
    // 7-2017-q4-major returns 1 here even though the digit after q is smaller.
    int thisYear = Integer.parseInt(thisMatcher.group(2));
    int otherYear = Integer.parseInt(otherMatcher.group(2));
    if (thisYear > otherYear) {
      return 1;
    }
    if (thisYear < otherYear) {
      return -1;
    }

    // Single digit after q. Because the pattern allows only one digit, values range from 0 to 9.
    int thisQuarter = Integer.parseInt(thisMatcher.group(3));
    int otherQuarter = Integer.parseInt(otherMatcher.group(3));
    if (thisQuarter > otherQuarter) {
      return 1;
    }
    if (thisQuarter < otherQuarter) {
      return -1;
    }

    // Reached only when all three numeric fields are equal; the pattern restricts this group to
    // update or major.
    String thisMajUp = thisMatcher.group(4);
    String otherMajUp = otherMatcher.group(4);
    // Lexical comparison: update against major compares u (117) with m (109) and returns 8, so for
    // equal numbers an update release sorts after a major release.
    return thisMajUp.compareTo(otherMajUp);
  }

  /**
   * Extensions are returned without a leading dot: elf for executables here and a for static
   * libraries in the next method.
   */
  public String getBuildExecutableExtension() {
    return "elf";
  }

  public String getBuildStaticLibExtension() {
    return "a";
  }

  /**
   * These two ids come from the CDT build artefact type namespace rather than the toolchain's own
   * id prefix.
   */
  public String getBuildExecutableId() {
    return "org.eclipse.cdt.build.core.buildArtefactType.exe";
  }

  public String getBuildStaticLibId() {
    return "org.eclipse.cdt.build.core.buildArtefactType.staticLib";
  }

  /**
   * Same string as getBaseId.
   */
  @Override
  public String getMcuToolchainBaseId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.toolchain.base";
  }

  /**
   * The next four ids name build configurations, with debug and release variants for executable
   * and library projects, paired with the executable and library project type ids that follow.
   */
  public String getMcuToolchainExeId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.toolchain.exe";
  }

  public String getMcuConfigExeDebugId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.config.exe.debug";
  }

  public String getMcuConfigExeReleaseId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.config.exe.release";
  }

  public String getMcuConfigLibDebugId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.config.lib.debug";
  }

  public String getMcuConfigLibReleaseId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.config.lib.release";
  }

  public String getMcuToolchainExeProjectId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.projecttype.exe";
  }

  public String getMcuToolchainLibProjectId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.projecttype.lib";
  }

  /**
   * Instruction set option; thumb2 is the only value id provided for it.
   */
  @Override
  public String getBuildOptionInstructionSetId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.instructionset";
  }

  public String getBuildOptionInstructionSetValueThumb2() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.instructionset.value.thumb2";
  }

  /**
   * Float ABI option with three value ids: soft, softfp and hard, each formed by appending
   * value.<name> to the option id.
   */
  @Override
  public String getBuildOptionFloatabiId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.floatabi";
  }

  @Override
  public String getBuildOptionFloatabiValueSoft() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.floatabi.value.soft";
  }

  public String getBuildOptionFloatabiValueSoftfp() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.floatabi.value.softfp";
  }

  public String getBuildOptionFloatabiValueHard() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.floatabi.value.hard";
  }

  /**
   * Path and prefix options used to locate the toolchain binaries; both use an underscore in the
   * final segment, unlike most other option ids.
   */
  public String getBuildOptionPathId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.toolchain_path";
  }

  @Override
  public String getBuildOptionPrefixId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.toolchain_prefix";
  }

  /**
   * Id of the defaults option; no value ids for it are defined in this class.
   */
  public String getBuildOptionDefaultsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.defaults";
  }

  /**
   * Target selection ids: target_mcu, target_board, target_cpuid and target_coreid are four
   * separate options.
   */
  @Override
  public String getBuildOptionMcuId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.target_mcu";
  }

  public String getBuildOptionBoardId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.target_board";
  }

  @Override
  public String getBuildOptionCpuId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.target_cpuid";
  }
  
  public String getBuildOptionCoreId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.target_coreid";
  }

  /**
   * The C runtime library option takes the standard_c and nano_c values, while the C++ option
   * takes one of four values that name a C choice and a C++ choice together.
   */
  @Override
  public String getBuildOptionRuntimeLibraryCId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.runtimelibrary_c";
  }

  @Override
  public String getBuildOptionRuntimeLibraryCppId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.runtimelibrary_cpp";
  }

  public String getBuildOptionRuntimeLibraryValueStandardC() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.runtimelibrary_c.value.standard_c";
  }

  public String getBuildOptionRuntimeLibraryValueNanoC() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.runtimelibrary_c.value.nano_c";
  }

  /**
   * The four C++ runtime values cover every standard/nano combination, C part first:
   * standard_c_standard_cpp, standard_c_nano_cpp, nano_c_standard_cpp and nano_c_nano_cpp.
   */
  public String getBuildOptionRuntimeLibraryValueStandardCStandardCpp() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.runtimelibrary_cpp.value.standard_c_standard_cpp";
  }

  public String getBuildOptionRuntimeLibraryValueStandardCNanoCpp() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.runtimelibrary_cpp.value.standard_c_nano_cpp";
  }

  public String getBuildOptionRuntimeLibraryValueNanoCStandardCpp() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.runtimelibrary_cpp.value.nano_c_standard_cpp";
  }

  public String getBuildOptionRuntimeLibraryValueNanoCNanoCpp() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.runtimelibrary_cpp.value.nano_c_nano_cpp";
  }

  /**
   * Separate options control float support in printf and in scanf, each a single id with no value
   * ids here.
   */
  @Override
  public String getBuildOptionPrintfFloatNanoId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.nanoprintffloat";
  }

  @Override
  public String getBuildOptionScanfFloatNanoId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.nanoscanffloat";
  }

  /**
   * FPU option; none is the only value id among these getters that the interface overrides.
   */
  @Override
  public String getBuildOptionFpuId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.fpu";
  }

  @Override
  public String getBuildOptionFpuValueNone() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.fpu.value.none";
  }

  /**
   * FPU value ids append the GCC FPU name after value.; the suffix does not always repeat the
   * method name, since NeonVfpv3 ends in neon, Vfpv3D16 ends in vfpv3-d16-fp16 and Vfpv3D32 ends
   * in vfpv3.
   */
  public String getBuildOptionFpuValueFpv4SpD16() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.fpu.value.fpv4-sp-d16";
  }

  public String getBuildOptionFpuValueFpv5D16() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.fpu.value.fpv5-d16";
  }

  public String getBuildOptionFpuValueFpv5SpD16() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.fpu.value.fpv5-sp-d16";
  }

  public String getBuildOptionFpuValueNeonVfpv3() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.fpu.value.neon";
  }

  public String getBuildOptionFpuValueNeonVfpv4() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.fpu.value.neon-vfpv4";
  }

  public String getBuildOptionFpuValueVfpv3D16() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.fpu.value.vfpv3-d16-fp16";
  }

  public String getBuildOptionFpuValueVfpv3D32() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.fpu.value.vfpv3";
  }

  public String getBuildOptionFpuValueVfpv4D16() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.fpu.value.vfpv4-d16";
  }

  public String getBuildOptionFpuValueVfpv4D32() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.fpu.value.vfpv4";
  }

  /**
   * Flags for post-build outputs: size report, list file and conversions to hex, binary, srec,
   * symbolsrec and verilog.
   */
  public String getBuildOptionShowsizeId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.showsize";
  }

  public String getBuildOptionListfileId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.listfile";
  }

  public String getBuildOptionConverthexId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.converthex";
  }

  public String getBuildOptionConvertbinaryId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.convertbinary";
  }

  public String getBuildOptionConvertsrecId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.convertsrec";
  }

  public String getBuildOptionConvertsymbolsrecId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.convertsymbolsrec";
  }

  public String getBuildOptionConvertverilogId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.option.convertverilog";
  }

  /**
   * The assembler tool id is the prefix of each assembler option id below, which adds
   * option.<name>.
   */
  public String getToolAssemblerId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.assembler";
  }

  public String getToolAssemblerOtherflagsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.assembler.option.otherflags";
  }

  public String getToolAssemblerIncludepathId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.assembler.option.includepaths";
  }

  public String getToolAssemblerDebuglevelId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.assembler.option.debuglevel";
  }

  /**
   * Debug level values g0, g1, g and g3 form the set offered for assembler, C and C++ tools; there
   * is no g2 id, and g is the plain level.
   */
  public String getToolAssemblerDebuglevelValueG0() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.assembler.option.debuglevel.value.g0";
  }

  public String getToolAssemblerDebuglevelValueG1() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.assembler.option.debuglevel.value.g1";
  }

  public String getToolAssemblerDebuglevelValueG() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.assembler.option.debuglevel.value.g";
  }

  public String getToolAssemblerDebuglevelValueG3() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.assembler.option.debuglevel.value.g3";
  }

  public String getToolAssemblerSymbolsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.assembler.option.definedsymbols";
  }

  public String getToolAssemblerUndefsymbolsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.assembler.option.undefinedsymbols";
  }

  /**
   * Assembler-only options: suppressing warnings and forcing the preprocessor over assembler
   * sources.
   */
  public String getToolAssemblerSuppressWarningsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.assembler.option.suppresswarnings";
  }

  public String getToolAssemblerAlwaysPreprocessId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.assembler.option.preprocessassembler";
  }

  /**
   * C compiler ids follow the pattern tool.c.compiler.option.<name>, and the C++ compiler block
   * below uses the same suffixes under tool.cpp.compiler.
   */
  public String getToolCCompilerId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler";
  }

  public String getToolCCompilerDebuglevelId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.debuglevel";
  }

  public String getToolCCompilerDebuglevelValueG0() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.debuglevel.value.g0";
  }

  public String getToolCCompilerDebuglevelValueG1() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.debuglevel.value.g1";
  }

  public String getToolCCompilerDebuglevelValueG() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.debuglevel.value.g";
  }

  public String getToolCCompilerDebuglevelValueG3() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.debuglevel.value.g3";
  }

  public String getToolCCompilerOtherflagsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.otherflags";
  }

  public String getToolCCompilerUndefsymbolsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.undefinedsymbols";
  }

  public String getToolCCompilerNostdincId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.nostdinc";
  }

  public String getToolCCompilerPreprocessonlyId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.preprocessonly";
  }

  public String getToolCCompilerSymbolsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.definedsymbols";
  }

  public String getToolCCompilerIncludepathId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.includepaths";
  }

  public String getToolCCompilerIncludefilesId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.includefiles";
  }

  /**
   * Function sections and data sections are separate options; the id suffixes are shortened to
   * ffunction and fdata.
   */
  public String getToolCCompilerFfunctionSectionsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.ffunction";
  }

  public String getToolCCompilerFdataSectionsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.fdata";
  }

  public String getToolCCompilerSlowdataId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.slow_flash_data";
  }

  public String getToolCCompilerFpicId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.fpic";
  }

  public String getToolCCompilerStackUsageId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.fstackusage";
  }

  /**
   * Warning options share the option.warnings. prefix, each a standalone id with no value ids.
   */
  public String getToolCCompilerWarningAllId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.warnings.all";
  }

  public String getToolCCompilerWarningExtraId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.warnings.extra";
  }

  public String getToolCCompilerWarningTreataserrorId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.warnings.treataserror";
  }

  public String getToolCCompilerWarningFatalId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.warnings.fatal";
  }

  public String getToolCCompilerWarningPedanticId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.warnings.pedantic";
  }

  public String getToolCCompilerWarningPedanticerrorsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.warnings.pedanticerrors";
  }

  public String getToolCCompilerWarningMissingincludedirsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.warnings.missing_include_dirs";
  }

  public String getToolCCompilerWarningSwitchdefaultId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.warnings.w_switch_default";
  }

  public String getToolCCompilerWarningSwitchenumId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.warnings.w_switch_enum";
  }

  public String getToolCCompilerWarningConversionId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.warnings.conversion";
  }

  /**
   * C language standard option; gccdefault is the value for not forcing a standard, then ISO and
   * GNU variants for 90, 99 and 11 plus iso9899_199409.
   */
  public String getToolCCompilerLanguagestandardId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.languagestandard";
  }

  public String getToolCCompilerLanguagestandardValueDefault() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.languagestandard.value.gccdefault";
  }

  public String getToolCCompilerLanguagestandardValueIsoc90() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.languagestandard.value.isoc90";
  }

  public String getToolCCompilerLanguagestandardValueIso9899199409() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.languagestandard.value.iso9899_199409";
  }

  public String getToolCCompilerLanguagestandardValueIsoc99() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.languagestandard.value.isoc99";
  }

  public String getToolCCompilerLanguagestandardValueIsoc11() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.languagestandard.value.isoc11";
  }

  public String getToolCCompilerLanguagestandardValueGnu90() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.languagestandard.value.gnu90";
  }

  public String getToolCCompilerLanguagestandardValueGnu99() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.languagestandard.value.gnu99";
  }

  public String getToolCCompilerLanguagestandardValueGnu11() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.languagestandard.value.gnu11";
  }

  /**
   * Optimization level values o0, o1, o2, o3, og, os and ofast, repeated below for the C++
   * compiler with the same suffixes.
   */
  public String getToolCCompilerOptimizationlevelId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.optimization.level";
  }

  public String getToolCCompilerOptimizationlevelValueO0() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.optimization.level.value.o0";
  }

  public String getToolCCompilerOptimizationlevelValueO1() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.optimization.level.value.o1";
  }

  public String getToolCCompilerOptimizationlevelValueO2() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.optimization.level.value.o2";
  }

  public String getToolCCompilerOptimizationlevelValueO3() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.optimization.level.value.o3";
  }

  public String getToolCCompilerOptimizationlevelValueOg() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.optimization.level.value.og";
  }

  public String getToolCCompilerOptimizationlevelValueOs() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.optimization.level.value.os";
  }
  
  public String getToolCCompilerOptimizationlevelValueOfast() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.compiler.option.optimization.level.value.ofast";
  }
  
  /**
   * The C++ compiler mirrors the C compiler ids and adds options without a C counterpart: nolink,
   * noexceptions, nortti and nothreadsafestatics.
   */
  public String getToolCppCompilerId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler";
  }

  public String getToolCppCompilerDebuglevelId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.debuglevel";
  }

  public String getToolCppCompilerDebuglevelValueG0() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.debuglevel.value.g0";
  }

  public String getToolCppCompilerDebuglevelValueG1() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.debuglevel.value.g1";
  }

  public String getToolCppCompilerDebuglevelValueG() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.debuglevel.value.g";
  }

  public String getToolCppCompilerDebuglevelValueG3() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.debuglevel.value.g3";
  }

  public String getToolCppCompilerOtherflagsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.otherflags";
  }

  public String getToolCppCompilerUndefsymbolsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.undefinedsymbols";
  }

  public String getToolCppCompilerNostdincId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.nostdinc";
  }

  public String getToolCppCompilerPreprocessonlyId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.preprocessonly";
  }

  public String getToolCppCompilerSymbolsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.definedsymbols";
  }

  public String getToolCppCompilerIncludepathId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.includepaths";
  }

  public String getToolCppCompilerIncludefilesId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.includefiles";
  }

  public String getToolCppCompilerFfunctionSectionsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.ffunction";
  }

  public String getToolCppCompilerFdataSectionsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.fdata";
  }

  public String getToolCppCompilerSlowdataId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.slow_flash_data";
  }

  public String getToolCppCompilerFpicId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.fpic";
  }

  public String getToolCppCompilerNolinkId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.nolink";
  }

  public String getToolCppCompilerNoexceptionsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.noexceptions";
  }

  public String getToolCppCompilerNorttiId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.nortti";
  }

  public String getToolCppCompilerStackUsageId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.fstackusage";
  }

  public String getToolCppCompilerNoThreadsafeStaticsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.nothreadsafestatics";
  }

  public String getToolCppCompilerWarningAllId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.warnings.all";
  }

  public String getToolCppCompilerWarningExtraId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.warnings.extra";
  }

  public String getToolCppCompilerWarningTreataserrorId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.warnings.treataserror";
  }

  public String getToolCppCompilerWarningFatalId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.warnings.fatal";
  }

  public String getToolCppCompilerWarningPedanticId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.warnings.pedantic";
  }

  public String getToolCppCompilerWarningPedanticerrorsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.warnings.pedanticerrors";
  }

  public String getToolCppCompilerWarningMissingincludedirsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.warnings.missing_include_dirs";
  }

  public String getToolCppCompilerWarningSwitchdefaultId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.warnings.w_switch_default";
  }

  public String getToolCppCompilerWarningSwitchenumId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.warnings.w_switch_enum";
  }

  public String getToolCppCompilerWarningConversionId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.warnings.conversion";
  }

  /**
   * C++ language standards cover the 98, 11 and 14 revisions in ISO and GNU form, the GNU ones
   * spelled gnupp rather than gnu++.
   */
  public String getToolCppCompilerLanguagestandardId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.languagestandard";
  }

  public String getToolCppCompilerLanguagestandardValueDefault() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.languagestandard.value.gccdefault";
  }

  public String getToolCppCompilerLanguagestandardValueIsocpp98() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.languagestandard.value.isocpp98";
  }

  public String getToolCppCompilerLanguagestandardValueIsocpp11() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.languagestandard.value.isocpp11";
  }

  public String getToolCppCompilerLanguagestandardValueIsocpp14() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.languagestandard.value.isocpp14";
  }

  public String getToolCppCompilerLanguagestandardValueGnupp98() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.languagestandard.value.gnupp98";
  }

  public String getToolCppCompilerLanguagestandardValueGnupp11() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.languagestandard.value.gnupp11";
  }

  public String getToolCppCompilerLanguagestandardValueGnupp14() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.languagestandard.value.gnupp14";
  }

  public String getToolCppCompilerOptimizationlevelId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.optimization.level";
  }

  public String getToolCppCompilerOptimizationlevelValueO0() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.optimization.level.value.o0";
  }

  public String getToolCppCompilerOptimizationlevelValueO1() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.optimization.level.value.o1";
  }

  public String getToolCppCompilerOptimizationlevelValueO2() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.optimization.level.value.o2";
  }

  public String getToolCppCompilerOptimizationlevelValueO3() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.optimization.level.value.o3";
  }

  public String getToolCppCompilerOptimizationlevelValueOg() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.optimization.level.value.og";
  }

  public String getToolCppCompilerOptimizationlevelValueOs() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.optimization.level.value.os";
  }

  public String getToolCppCompilerOptimizationlevelValueOfast() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.compiler.option.optimization.level.value.ofast";
  }
  
  /**
   * The C linker option getters from here to getToolCLinkerAdditionalobjectsId, plus
   * getToolCLinkerLibmathId, are the keys registered in the constructor; changing one of these
   * strings changes what getCCppSibling returns for its C++ partner.
   */
  public String getToolCLinkerScriptId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.linker.option.script";
  }

  public String getToolCLinkerSystemcallsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.linker.option.systemcalls";
  }

  /**
   * Value ids for the systemcalls option, none and minimalimplementation, both also registered as
   * sibling pairs.
   */
  public String getToolCLinkerSystemcallsValueNone() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.linker.option.systemcalls.value.none";
  }

  public String getToolCLinkerSystemcallsValueMinimal() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.linker.option.systemcalls.value.minimalimplementation";
  }

  public String getToolCLinkerMapId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.linker.option.map";
  }

  public String getToolCLinkerCrefId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.linker.option.cref";
  }

  public String getToolCLinkerGcsectionsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.linker.option.gcsections";
  }

  public String getToolCLinkerVerboseId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.linker.option.verbose";
  }

  public String getToolCLinkerNostartId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.linker.option.nostartfiles";
  }

  public String getToolCLinkerNodefaultlibsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.linker.option.nodefaultlibs";
  }

  public String getToolCLinkerNostdlibId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.linker.option.nostdlib";
  }

  public String getToolCLinkerLibrariesId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.linker.option.libraries";
  }

  /**
   * The library search option id ends in directories, and the C++ linker uses the same suffix.
   */
  public String getToolCLinkerLibrarysearchId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.linker.option.directories";
  }

  public String getToolCLinkerOtherflagsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.linker.option.otherflags";
  }

  public String getToolCLinkerAdditionalobjectsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.linker.option.additionalobjs";
  }

  /**
   * C linker tool id; unlike the option getters around it, it has no entry in the sibling map.
   */
  @Override
  public String getToolCLinkerId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.linker";
  }

  /**
   * Registered last in the constructor, paired with getToolCppLinkerLibmathId.
   */
  @Override
  public String getToolCLinkerLibmathId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.c.linker.option.libmath";
  }

  /**
   * The C++ linker getters from here on are the values of the sibling map, and each differs from
   * its C partner only in the cpp segment of the id.
   */
  public String getToolCppLinkerScriptId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.linker.option.script";
  }

  public String getToolCppLinkerSystemcallsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.linker.option.systemcalls";
  }

  public String getToolCppLinkerSystemcallsValueNone() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.linker.option.systemcalls.value.none";
  }

  public String getToolCppLinkerSystemcallsValueMinimal() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.linker.option.systemcalls.value.minimalimplementation";
  }

  public String getToolCppLinkerMapId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.linker.option.map";
  }

  public String getToolCppLinkerCrefId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.linker.option.cref";
  }

  public String getToolCppLinkerGcsectionsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.linker.option.gcsections";
  }

  public String getToolCppLinkerVerboseId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.linker.option.verbose";
  }

  public String getToolCppLinkerNostartId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.linker.option.nostartfiles";
  }

  public String getToolCppLinkerNodefaultlibsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.linker.option.nodefaultlibs";
  }

  public String getToolCppLinkerNostdlibId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.linker.option.nostdlib";
  }

  public String getToolCppLinkerLibrariesId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.linker.option.libraries";
  }

  public String getToolCppLinkerLibrarysearchId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.linker.option.directories";
  }

  public String getToolCppLinkerOtherflagsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.linker.option.otherflags";
  }

  public String getToolCppLinkerAdditionalobjectsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.linker.option.additionalobjs";
  }

  /**
   * C++ linker tool id, not part of the sibling map, just like its C counterpart.
   */
  @Override
  public String getToolCppLinkerId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.linker";
  }

  @Override
  public String getToolCppLinkerLibmathId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.cpp.linker.option.libmath";
  }

  /**
   * Archiver ids, used when building the static library artefact whose extension is a.
   */
  public String getToolArchiverId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.archiver";
  }

  public String getToolArchiverReplaceId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.archiver.option.replace";
  }

  public String getToolArchiverOtherflagsId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.archiver.option.otherflags";
  }

  /**
   * Each objcopy tool has its own id per output format (binary, hex, verilog, srec, symbolsrec),
   * matching the set of convert flags offered as build options.
   */
  public String getToolObjcopyBinaryId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.objcopy.binary";
  }

  public String getToolObjcopyHexId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.objcopy.hex";
  }

  public String getToolObjcopyVerilogId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.objcopy.verilog";
  }

  public String getToolObjcopySrecId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.objcopy.srec";
  }

  public String getToolObjcopySymbolsrecId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.objcopy.symbolsrec";
  }

  /**
   * The objdump tool id ends in listfile, the same word used by the list file build option.
   */
  public String getToolObjdumpListfileId() {
    return "com.st.stm32cube.ide.mcu.gnu.managedbuild.tool.objdump.listfile";
  }

}
