// The host's part and no more: loads the plug-in as the host would, makes the project and its
// configuration from the plug-in's tool chain as the settings file given as argument says, prints
// each tool's command line and the built-in specs detector's commands, then builds through the tool
// chain's build runner.

import com.st.stm32cube.ide.mcu.build.registry.IMCUBuildSetupUtilitiesModeProvider.BuildSetupUtilitiesMode;
import com.st.stm32cube.ide.mcu.build.registry.MCUBuildRegistry;
import com.st.stm32cube.ide.mcu.toolchain.armnone.Activator;

import host.Host;

import java.io.File;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Properties;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.cdt.managedbuilder.language.settings.providers.GCCBuiltinSpecsDetector;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.RegistryFactory;

/**
 * Has only the static entry point; the settings file given as the first argument drives every
 * step, with the keys mode, project, natures, builder and kind, and the rest passed whole to the
 * configuration.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		Properties settings = new Properties();
		// A missing argument ends here with ArrayIndexOutOfBoundsException; the reader decodes the
		// file as UTF-8.
		try (Reader in = Files.newBufferedReader(Paths.get(args[0]))) {
			settings.load(in);
		}
		// Must come before anything reads the registry, since the tool chain, the detector's
		// extension and the build runner all come from this plugin.xml.
		Host.loadPlugin(Activator.getUniqueIdentifier(), Example.class.getResourceAsStream("/plugin.xml"));
		// valueOf accepts only DEFAULT or TOOLCHAIN_BINARIES_LESS; any other text throws
		// IllegalArgumentException, and a missing key throws NullPointerException.
		BuildSetupUtilitiesMode mode = BuildSetupUtilitiesMode.valueOf(settings.getProperty("mode"));
		MCUBuildRegistry.getInstance().setBuildSetupUtilitiesModeProvider(() -> mode);

		File folder = new File(settings.getProperty("project"));
		IProject project = Host.project(folder, Arrays.asList(settings.getProperty("natures").split(",")));
		IConfiguration cfg = Host.configuration(project, settings);
		// Any builder value but internal, or none, leaves the external builder.
		cfg.enableInternalBuilder("internal".equals(settings.getProperty("builder")));

		// The pattern must match the whole name, so main.c and start.s are taken while main.h and
		// start.S are not.
		String[] sources = folder.list((dir, name) -> name.matches(".*\\.(c|cpp|s)"));
		for (ITool tool : cfg.getToolChain().getTools()) {
			System.out.println(tool.getName() + ": " + tool.getCommandLineGenerator()
					.generateCommandLineInfo(tool, tool.getToolCommand(), new String[0], tool.getOutputFlag(), "",
							project.getName(), sources, tool.getCommandLinePattern())
					.getCommandLine());
		}

		System.out.println("Built-in specs detection:");
		// Takes the first provider of the point, as the detector test does.
		GCCBuiltinSpecsDetector detector = (GCCBuiltinSpecsDetector) RegistryFactory.getRegistry()
				.getConfigurationElementsFor("org.eclipse.cdt.core.LanguageSettingsProvider")[0]
				.createExecutableExtension("class");
		// Registering runs the detection, and the commands it reports go straight to standard
		// output.
		detector.registerListener(ManagedBuildManager.getDescriptionForConfiguration(cfg));

		// Reads the static constant by name, so FULL gives FULL_BUILD, 6, and CLEAN gives
		// CLEAN_BUILD, 15; an unknown name throws NoSuchFieldException.
		int kind = IncrementalProjectBuilder.class.getField(settings.getProperty("kind") + "_BUILD").getInt(null);
		// Builds through the configuration's tool chain builder; a Cube project whose .ioc is
		// newer than its code waits for a y or yes line on standard input, and no gives false.
		boolean built = cfg.getToolChain().getBuilder().getBuildRunner()
				.invokeBuild(kind, project, cfg, cfg.getBuilder(), () -> System.out, null, null, null);
		System.out.println(built ? "Built." : "Build skipped.");
	}
}
