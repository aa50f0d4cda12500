// Replacement of the maker's eco-system integration plug-in (outside code that can't be had).
package com.st.stm32cube.common.ecosystemintegration.core;

public enum CompilerEnum {
	GCC
}
