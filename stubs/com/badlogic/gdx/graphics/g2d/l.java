// Stand-in for the game engine's texture atlas (the engine is not to be had). It reads a text
// atlas: the page image's file name on the first line, then each region's name on a line of its
// own followed by indented "xy: x, y" and "size: width, height" lines.
package com.badlogic.gdx.graphics.g2d;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class l {
    private final Map<String, m> regions = new HashMap<String, m>();

    public l(String path) {
        String folder = path.substring(0, path.lastIndexOf('/') + 1);
        c.c.a.s.l page = null;
        String region = null;
        int[] xy = null;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                c.b.a.b.c.a_2.open(path), StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                String text = line.trim();
                if (text.isEmpty())
                    continue;
                if (page == null)
                    page = new c.c.a.s.l(folder + text);
                else if (!Character.isWhitespace(line.charAt(0)) && !text.contains(":"))
                    region = text;
                else if (region != null && text.startsWith("xy:"))
                    xy = numbers(text);
                else if (region != null && text.startsWith("size:")) {
                    int[] size = numbers(text);
                    regions.put(region, new m(page, xy[0], xy[1], size[0], size[1]));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static int[] numbers(String line) {
        String[] parts = line.substring(line.indexOf(':') + 1).split(",");
        return new int[] {Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
    }

    /** The region of that name, or null. */
    public m findRegion(String name) {
        return regions.get(name);
    }
}
