// Stand-in for the org.shodor.io library class of this name, which can't be had; written from
// the project's callers.
package org.shodor.io;

import java.applet.Applet;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Properties;

/**
 * Reads an application's parameters from a properties resource on the classpath: the one named
 * by the system property "parameters", else the one named after the applet's class.
 */
public class ResourceRetriever {
	// Returns null when there is no such resource.
	public static Hashtable getParameters(Applet applet) {
		String name = System.getProperty("parameters",
				applet.getClass().getSimpleName() + ".properties");
		try (InputStream in = applet.getClass().getClassLoader().getResourceAsStream(name)) {
			if (in == null) {
				return null;
			}
			Properties parameters = new Properties();
			parameters.load(in);
			return parameters;
		} catch (IOException e) {
			return null;
		}
	}
}
