// Stand-in for the game engine's input event (the engine is not to be had): it carries nothing.
package c.c.a.u.a;

public class f {
}
