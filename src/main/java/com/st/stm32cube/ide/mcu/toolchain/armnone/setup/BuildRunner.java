package com.st.stm32cube.ide.mcu.toolchain.armnone.setup;

import com.st.stm32cube.common.ecosystemintegration.core.MCUEcoSystemIntegrationHelper;
import com.st.stm32cube.common.logger.MCULoggerPlugin;
import com.st.stm32cube.ide.mcu.toolchain.armnone.Activator;
import com.st.stm32cube.ide.mcu.toolchain.armnone.UiMessages;

import org.eclipse.cdt.core.IMarkerGenerator;
import org.eclipse.cdt.core.resources.IConsole;
import org.eclipse.cdt.managedbuilder.core.AbstractBuildRunner;
import org.eclipse.cdt.managedbuilder.core.ExternalBuildRunner;
import org.eclipse.cdt.managedbuilder.core.IBuilder;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.InternalBuildRunner;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Overridden BuildRunner for external management of project headers, 
 * Differently from the normal IBuildRunner implementors this is a normal Java class,
 * hence it must explicitly invoke the CDT BuildRunner impl according to its internal 
 * builder kind.
 */
public class BuildRunner extends AbstractBuildRunner {

	/**
	 * Cube projects skip the build on a non-clean build only when the ioc file is out of sync and
	 * the user declines the dialog. Every other case builds.
	 */
	@Override
	public boolean invokeBuild(int kind, IProject project, IConfiguration cfg, IBuilder builder,
			IConsole console, IMarkerGenerator markerGenerator, IncrementalProjectBuilder projectBuilder,
			IProgressMonitor monitor
	) throws CoreException {

		boolean doBuild = false ;

		// Projects without the MCU Cube nature never reach the ioc sync check or the dialog.
		if(!project.hasNature("com.st.stm32cube.ide.mcu.MCUCubeProjectNature")){
			
			// straight ... just do it ...
			doBuild = true ;
		
		} else if ( kind == IncrementalProjectBuilder.CLEAN_BUILD) {
			
			// user cleaning of project, let him do it
			doBuild = true ;
		
		} else {

			// build by default
			doBuild = true ;
			
			// ask for user confirmation
			if ( ! MCUEcoSystemIntegrationHelper.getIocGenerator().isIocInSyncWithSourceCode(project) ) {

				// Config headers not yet created or out-to-sync, ask user for build confirmation
				doBuild = MCULoggerPlugin.openConfirmDialog(
						Activator.getUniqueIdentifier(), 
						String.format(
								UiMessages.BuildContextChecker_ConfirmBuild_Dialog_Title,
								project.getName() ),
						String.format( 
								UiMessages.BuildContextChecker_UnSyncedIocFile_Dialog_Txt,
								MCUEcoSystemIntegrationHelper.getIocGenerator().getIocHandle(project).getName(),
								cfg.getName()
								)
								);
			}
		}

		// The CDT runner is picked from the configuration's own builder, not from the builder
		// argument. Both receive the same arguments.
		if ( doBuild ) {
			// configuration-tool chain specific build runner !!!
			if ( cfg.getBuilder().isInternalBuilder() ) {
				return new InternalBuildRunner().invokeBuild(kind, project, cfg, builder, console, markerGenerator, projectBuilder, monitor);    
			} else {
				return new ExternalBuildRunner().invokeBuild(kind, project, cfg, builder, console, markerGenerator, projectBuilder, monitor);      
			}
		} else {
			// The user declined the confirmation, so nothing runs and false is returned.
			return false ;
		}
	}

}
