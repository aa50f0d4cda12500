// Replacement of the maker's build plug-in (outside code that can't be had): its messages.
package com.st.stm32cube.ide.mcu.build;

public class UiMessages {

	public static String ToolChainSetup_InternalError_ToolChainValue_Dialog_Title = "Tool chain setup";

	public static String ToolChainSetup_InternalError_ToolChainValue_Dialog_Msg = "Internal error: a tool chain value could not be read";
}
