/*
 * The example: plays Fabric Loader and the game, no more. It starts the mods that fabric.mod.json
 * names, decodes a density function from a JSON file as the game does a datapack's
 * worldgen/density_function file, maps it through a visitor and fills one array over the given
 * positions, as the game does when it builds its noise router.
 *
 * Usage: DensityFunctionExample FILE [X Y Z]...
 */
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_6910;

public final class DensityFunctionExample {
    public static void main(String[] args) throws Exception {
        startMods();

        class_6910 function;
        try (Reader reader = Files.newBufferedReader(Path.of(args[0]))) {
            function = class_6910.field_37059.decode(JsonParser.parseReader(reader));
        } catch (IllegalArgumentException | JsonParseException e) {
            System.err.println(args[0] + ": " + e.getMessage());
            System.exit(1);
            return;
        }
        function = function.method_40469(child -> child);

        class_6910.class_6914[] positions = new class_6910.class_6914[(args.length - 1) / 3];
        for (int i = 0; i < positions.length; i++) {
            positions[i] = new class_6910.class_6914(Integer.parseInt(args[3 * i + 1]),
                    Integer.parseInt(args[3 * i + 2]), Integer.parseInt(args[3 * i + 3]));
        }
        double[] values = fill(function, positions);

        System.out.println("min " + function.comp_377() + " max " + function.comp_378());
        for (int i = 0; i < positions.length; i++) {
            System.out.println(positions[i].comp_371() + " " + positions[i].comp_372() + " "
                    + positions[i].comp_373() + " " + values[i]);
        }
    }

    /** As the game does: fills one array with the function's values at the positions, through an applier. */
    public static double[] fill(class_6910 function, class_6910.class_6914[] positions) {
        double[] values = new double[positions.length];
        function.method_40470(values, (densities, each) -> {
            for (int i = 0; i < densities.length; i++) {
                densities[i] = each.method_40464(positions[i]);
            }
        });
        return values;
    }

    /** As Fabric Loader does: creates each class that fabric.mod.json names in entrypoints.main, and starts it. */
    public static void startMods() throws Exception {
        try (Reader reader = new InputStreamReader(
                DensityFunctionExample.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
            // Each main entry is read as a plain class name, and only the first fabric.mod.json on
            // the class path is read. Fabric Loader reads every mod's file and also accepts object
            // entries with an adapter, which fail here.
            for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
            }
        }
    }
}
