// Stand-in for the game framework's splash scene (the engine is not to be had): once its time
// has passed in frames it calls the game's onSplashFinished.
package c.b.a.b.b.b.c;

public class d extends b_2 {
    private final long millis;
    private float elapsed;
    private boolean finished;

    /** next is not used by this stand-in: the game's hook decides what follows. */
    public d(c.b.a.b.b.b.b_2 game, Object next, long millis) {
        super(game);
        this.millis = millis;
    }

    @Override
    public void render(float delta) {
        super.render(delta);
        elapsed += delta * 1000.0f;
        if (!finished && elapsed >= millis) {
            finished = true;
            game.onSplashFinished();
        }
    }
}
