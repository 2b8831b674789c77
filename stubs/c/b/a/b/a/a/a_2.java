// Stand-in for the game framework's animation definitions (the engine is not to be had). An XML
// asset holds <animation name="..." frameDuration="seconds"> elements, each with <frame
// region="..."/> children naming regions of the atlases in b_2.d, which are looked up on reading.
package c.b.a.b.a.a;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.badlogic.gdx.graphics.g2d.m;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

public class a_2 {
    private static final Map<String, a_2> DEFINITIONS = new HashMap<String, a_2>();

    final float frameDuration;
    final List<m> frames = new ArrayList<m>();

    private a_2(float frameDuration) {
        this.frameDuration = frameDuration;
    }

    /** Reads the animations defined in the XML asset at that path. */
    public static void a(String xmlPath) {
        try (InputStream in = c.b.a.b.c.a_2.open(xmlPath)) {
            NodeList animations = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                .getElementsByTagName("animation");
            for (int i = 0; i < animations.getLength(); i++) {
                Element animation = (Element) animations.item(i);
                a_2 definition = new a_2(Float.parseFloat(animation.getAttribute("frameDuration")));
                NodeList frames = animation.getElementsByTagName("frame");
                for (int f = 0; f < frames.getLength(); f++)
                    definition.frames.add(b_2.d.findRegion(((Element) frames.item(f)).getAttribute("region")));
                DEFINITIONS.put(animation.getAttribute("name"), definition);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read " + xmlPath, e);
        }
    }

    /** The definition of that name, or null. */
    public static a_2 b(String name) {
        return DEFINITIONS.get(name);
    }
}
