// Replacement of the maker's eco-system integration plug-in (outside code that can't be had): the
// project's .ioc file, and whether the code generated from it is up to date.
package com.st.stm32cube.common.ecosystemintegration.core;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.stream.Stream;

import org.eclipse.core.resources.IProject;

public class MCUEcoSystemIntegrationHelper {

	private static final IocGenerator IOC_GENERATOR = new IocGenerator();

	public static IocGenerator getIocGenerator() {
		return IOC_GENERATOR;
	}

	public static class IocGenerator {

		/** @return the .ioc file at the project's root, null when it has none */
		public File getIocHandle(IProject project) {
			File[] iocFiles = project.getLocation().toFile().listFiles((dir, name) -> name.endsWith(".ioc"));
			return iocFiles == null ? null : Arrays.stream(iocFiles).sorted().findFirst().orElse(null);
		}

		/** @return false when the .ioc file is newer than every other file of the project */
		public boolean isIocInSyncWithSourceCode(IProject project) {
			File ioc = getIocHandle(project);
			if (ioc == null) {
				return true;
			}
			try (Stream<Path> files = Files.walk(ioc.getParentFile().toPath())) {
				return files.filter(Files::isRegularFile)
						.filter(file -> !file.equals(ioc.toPath()))
						.anyMatch(file -> file.toFile().lastModified() >= ioc.lastModified());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
}
