/*
 * Runs the build runner that plugin.xml names, as the host does, on a temporary project holding
 * main.c and project.ioc whose modification times put the .ioc before or after the code. Each
 * build feeds a confirmation answer on standard input and collects what the runner writes on its
 * own console, turning both into the result followed by that text. The tests expect projects
 * without the Cube nature and clean builds to build without asking, an incremental Cube build with
 * a newer .ioc to build only on y or yes, and the runner to choose between the internal and
 * external builder from the configuration, not from its builder argument.
 */
package com.st.stm32cube.ide.mcu.toolchain.armnone.setup;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.st.stm32cube.ide.mcu.toolchain.armnone.HostedPlugin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;

import org.eclipse.cdt.managedbuilder.core.IBuilder;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BuildRunnerTest {

	/**
	 * Natures of a Cube project, the only ones whose .ioc is checked before an incremental build.
	 */
	private static final String CUBE = "org.eclipse.cdt.core.cnature,com.st.stm32cube.ide.mcu.MCUCubeProjectNature";

	@TempDir
	File project;

	/**
	 * Emptied at the start of each build so a result holds only that build's output.
	 */
	private final ByteArrayOutputStream console = new ByteArrayOutputStream();

	@Test
	void projectWithoutCubeNatureBuildsWithoutAsking() throws Exception {
		// The .ioc is newer and the answer is no, yet the build goes on because the project lacks
		// the Cube nature.
		iocNewerThanCode(true);
		assertEquals("true Internal builder: build (kind 6) of configuration Debug of project",
				build("org.eclipse.cdt.core.cnature", IncrementalProjectBuilder.FULL_BUILD, "n", true, true));
	}

	@Test
	void cleanBuildBuildsWithoutAsking() throws Exception {
		iocNewerThanCode(true);
		assertEquals("true Internal builder: build (kind 15) of configuration Debug of project",
				build(CUBE, IncrementalProjectBuilder.CLEAN_BUILD, "n", true, true));
	}

	@Test
	void outOfSyncIocAsksAndNoSkipsTheBuild() throws Exception {
		// Code newer than the .ioc is in sync, so the no answer is never read.
		iocNewerThanCode(false);
		assertEquals("true Internal builder: build (kind 10) of configuration Debug of project",
				build(CUBE, IncrementalProjectBuilder.INCREMENTAL_BUILD, "n", true, true));
		iocNewerThanCode(true);
		// A no and an empty line both skip; the runner writes nothing on its console then, as the
		// question goes to standard output.
		assertEquals("false ", build(CUBE, IncrementalProjectBuilder.INCREMENTAL_BUILD, "n", true, true));
		assertEquals("false ", build(CUBE, IncrementalProjectBuilder.INCREMENTAL_BUILD, "", true, true));
		assertEquals("true Internal builder: build (kind 10) of configuration Debug of project",
				build(CUBE, IncrementalProjectBuilder.INCREMENTAL_BUILD, "yes", true, true));
	}

	@Test
	void runnerFollowsTheConfigurationsBuilderNotTheArgument() throws Exception {
		// The configuration's external builder wins over an internal argument, and the next line
		// checks the reverse.
		assertEquals("true External builder: build (kind 6) of configuration Debug of project",
				build(CUBE, IncrementalProjectBuilder.FULL_BUILD, "", false, true));
		assertEquals("true Internal builder: build (kind 6) of configuration Debug of project",
				build(CUBE, IncrementalProjectBuilder.FULL_BUILD, "", true, false));
	}

	/**
	 * The check treats the project as in sync when any other file is at least as new as the .ioc,
	 * so only these two files exist: newer sets main.c to 1,000,000,000 ms and the .ioc to
	 * 1,500,000,000 ms, out of sync; otherwise main.c is 2,000,000,000 ms, in sync.
	 */
	private void iocNewerThanCode(boolean newer) throws IOException {
		File code = new File(project, "main.c");
		File ioc = new File(project, "project.ioc");
		Files.writeString(code.toPath(), "int main(void) { return 0; }\n");
		Files.writeString(ioc.toPath(), "Mcu.Name=STM32F407VGTx\n");
		code.setLastModified(newer ? 1_000_000_000L : 2_000_000_000L);
		ioc.setLastModified(1_500_000_000L);
	}

	/**
	 * Builds through the runner that plugin.xml names, the configuration's builder internal or not,
	 * the builder argument the opposite when they differ, with that answer on standard input.
	 *
	 * @return the result and what the runner said, less the project's name
	 */
	private String build(String natures, int kind, String answer, boolean internal, boolean argumentInternal)
			throws CoreException {
		IConfiguration cfg = HostedPlugin.configuration(project, natures, Map.of());
		cfg.enableInternalBuilder(internal);
		// A second configuration of the same folder only provides a builder of the other kind for
		// the argument.
		IConfiguration other = HostedPlugin.configuration(project, natures, Map.of());
		other.enableInternalBuilder(argumentInternal);
		IBuilder argument = internal == argumentInternal ? cfg.getBuilder() : other.getBuilder();
		IProject owner = (IProject) cfg.getManagedProject().getOwner();
		InputStream stdin = System.in;
		// The newline ends the line the confirmation reads; without it the read stops only at end
		// of input.
		System.setIn(new ByteArrayInputStream((answer + "\n").getBytes()));
		console.reset();
		try {
			boolean built = cfg.getToolChain().getBuilder().getBuildRunner()
					.invokeBuild(kind, owner, cfg, argument, () -> console, null, null, null);
			// The temporary folder's name varies between runs, so it is cut from the output; trim
			// drops the trailing line separator, and an empty console gives "false ".
			return built + " " + console.toString().replace(" " + project.getName(), "").trim();
		} finally {
			// Restored even when the build throws, so later tests read the real standard input.
			System.setIn(stdin);
		}
	}
}
