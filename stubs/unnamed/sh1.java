// Stand-in for a Compose holder view under its obfuscated name (sh1): the first child HiddenViewGroup adds.
package unnamed;

public class sh1 extends android.view.View {
    public sh1(android.content.Context context) {
        super(context);
    }
}
