// Stand-in for a Compose node's state under its obfuscated name (tb): the flag ClearFlagAction clears.
package unnamed;

public class tb {
    public boolean j;
}
