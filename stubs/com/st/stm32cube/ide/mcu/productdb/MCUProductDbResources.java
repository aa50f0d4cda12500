// Replacement of the maker's product database plug-in (outside code that can't be had): the MCUs
// of the small list mcus.properties beside this file.
package com.st.stm32cube.ide.mcu.productdb;

import com.st.stm32cube.ide.mcu.productdb.core.Mcu;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

public class MCUProductDbResources {

	private static final MCUProductDbResources INSTANCE = new MCUProductDbResources();

	private final Properties mcus = new Properties();

	private MCUProductDbResources() {
		try (InputStream in = getClass().getResourceAsStream("mcus.properties")) {
			mcus.load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static MCUProductDbResources getInstance() {
		return INSTANCE;
	}

	/** @return the MCU of that name, null when the list has none */
	public Mcu getMcu(String name) {
		String cores = mcus.getProperty(name);
		return cores == null ? null : new Mcu(cores.split(","));
	}
}
