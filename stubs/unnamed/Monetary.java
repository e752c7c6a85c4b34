// Stand-in for the value type a merged always-true predicate (CommandHandler2 19) takes, under the name the decompiled files use.
package unnamed;

public class Monetary {
}
