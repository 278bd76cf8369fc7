/*
 * Holds a response whose result field carries an array of Servers entries.
 */
package ru.cysaria.new101ru.features.model.listServers;

import ru.cysaria.new101ru.features.model.BaseResponce;

public class ServerManager extends BaseResponce
{

	private Servers[] result;

	public Servers[] getResult() {
		return result;
	}

	
}
