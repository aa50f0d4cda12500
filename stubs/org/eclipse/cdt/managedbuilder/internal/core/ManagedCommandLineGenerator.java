// Stand-in for Eclipse CDT (served by no registry): fills a tool's command line pattern with the
// command, the flags, the output flag, prefix and name, and the inputs. A variable with no value
// leaves no blank behind; the flags are joined as they are given.
package org.eclipse.cdt.managedbuilder.internal.core;

import java.util.Arrays;
import java.util.Objects;
import java.util.stream.Collectors;

import org.eclipse.cdt.managedbuilder.core.IManagedCommandLineGenerator;
import org.eclipse.cdt.managedbuilder.core.IManagedCommandLineInfo;
import org.eclipse.cdt.managedbuilder.core.ITool;

public class ManagedCommandLineGenerator implements IManagedCommandLineGenerator {

	public static final String DEFAULT_PATTERN = "${COMMAND} ${FLAGS} ${OUTPUT_FLAG} ${OUTPUT_PREFIX}${OUTPUT} ${INPUTS}";

	@Override
	public IManagedCommandLineInfo generateCommandLineInfo(ITool tool, String commandName, String[] flags,
			String outputFlag, String outputPrefix, String outputName, String[] inputResources,
			String commandLinePattern) {
		String pattern = commandLinePattern == null || commandLinePattern.isEmpty() ? DEFAULT_PATTERN : commandLinePattern;
		String commandLine = Arrays.stream(pattern.split(" "))
				.map(part -> part.replace("${COMMAND}", commandName)
						.replace("${FLAGS}", String.join(" ", flags))
						.replace("${OUTPUT_FLAG}", Objects.toString(outputFlag, ""))
						.replace("${OUTPUT_PREFIX}", Objects.toString(outputPrefix, ""))
						.replace("${OUTPUT}", Objects.toString(outputName, ""))
						.replace("${INPUTS}", String.join(" ", inputResources)))
				.filter(part -> !part.isEmpty())
				.collect(Collectors.joining(" "));
		return () -> commandLine;
	}
}
