// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import org.yaml.snakeyaml.*;

public class YamlConfiguration extends FileConfiguration {

	@Override
	public String saveToString() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(options).dump(root);
	}

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (!file.isFile()) return config;
		try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
			// Malformed YAML or a top level that is not a map throws here; Bukkit logs it and
			// returns an empty configuration.
			Map<String, Object> loaded = new Yaml().load(reader);
			if (loaded != null) config.root = loaded;
		} catch (IOException e) {
			System.err.println("Cannot load " + file + ": " + e);
		}
		return config;
	}
}
