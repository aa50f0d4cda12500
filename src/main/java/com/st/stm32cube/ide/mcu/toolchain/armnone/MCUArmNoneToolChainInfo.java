package com.st.stm32cube.ide.mcu.toolchain.armnone;

/**
 * The GNU Arm Embedded toolchain of this plug-in, registered in plugin.xml.
 **/
public class MCUArmNoneToolChainInfo extends MCUArmNoneToolChainInfoAbstract {

  @Override
  public String getId() {
    return "com.st.stm32cube.ide.mcu.toolchain.armnone";
  }

  @Override
  public String getVersion() {
    return "10-2020-q4-major";
  }
}
