package unnamed;

/**
 * Provides fillMaxSize, which appends a full-fraction FillElement to a modifier chain.
 */
public final class FillModifiers {

    public static final FillModifiers INSTANCE = new FillModifiers();

    public static Modifier fillMaxSize(Modifier receiver) {
        return receiver.then(new FillElement(1.0f, true));
    }
}
