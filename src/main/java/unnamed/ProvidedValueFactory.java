/*
 * Default value producer chosen by kind. Kinds 0 to 8 report the named local as not provided, and
 * kind 9 logs and throws DefaultProviderException. Kinds 10 and 11 return fixed booleans. The
 * remaining kinds build named icons through Icons.create, each paired with a handler of a set
 * class and index.
 */
package unnamed;

public final class ProvidedValueFactory implements Producer {
    public final int kind;

    public ProvidedValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object produce() {
        // The kind is fixed at construction, so an instance always takes the same branch; kinds
        // above 28 and negative kinds fall to default and build the duplicate icon.
        switch (this.kind) {
            case 0:
                // None of kinds 0 to 9 returns a value: if notProvided returns, throw null raises
                // a NullPointerException.
                Locals.notProvided("LocalFontLoader");
                throw null;
            case 1:
                Locals.notProvided("LocalHapticFeedback");
                throw null;
            case 2:
                Locals.notProvided("LocalInputManager");
                throw null;
            case 3:
                Locals.notProvided("LocalLayoutDirection");
                throw null;
            case 4:
                Locals.notProvided("LocalProvidableLocaleList");
                throw null;
            case 5:
                Locals.notProvided("LocalTextToolbar");
                throw null;
            case 6:
                Locals.notProvided("LocalUriHandler");
                throw null;
            case 7:
                Locals.notProvided("LocalViewConfiguration");
                throw null;
            case 8:
                Locals.notProvided("LocalWindowInfo");
                throw null;
            case 9:
                Logger.log("Unexpected call to default provider");
                throw new DefaultProviderException();
            case 10: {
                float base = SizeDefaults.BASE;
                // Kinds 10 and 11 give the constant values TRUE and FALSE.
                return Boolean.TRUE;
            }
            case 11:
                return Boolean.FALSE;
            case 12:
                // A new handler object is created on each produce call; the handler class and
                // index paired with each icon name are fixed per kind.
                return Icons.create("back", new IconHandler(3));
            case 13:
                return Icons.create("smile", new CommandHandler(19));
            case 14:
                return Icons.create("chevron_right", new IconHandler(6));
            case 15:
                return Icons.create("sparkle", new IconHandler(20));
            case 16:
                return Icons.create("bell", new IconHandler(22));
            case 17:
                return Icons.create("users", new IconHandler(19));
            case 18:
                return Icons.create("contrast", new CommandHandler(28));
            case 19:
                return Icons.create("pulse", new IconHandler(5));
            case 20:
                return Icons.create("info", new IconSpecHandler(1));
            case 21:
                return Icons.create("shield", new IconHandler(24));
            case 22:
                return Icons.create("external", new IconHandler(12));
            case 23:
                return Icons.create("book", new IconHandler(27));
            case 24:
                return Icons.create("chat", new IconHandler(14));
            case 25:
                return Icons.create("copy", new IconHandler(17));
            case 26:
                return Icons.create("refresh", new IconHandler(26));
            case 27:
                return Icons.create("trash", new CommandHandler(20));
            case 28:
                return Icons.create("edit", new IconHandler(10));
            default:
                return Icons.create("duplicate", new CommandHandler(24));
        }
    }
}
