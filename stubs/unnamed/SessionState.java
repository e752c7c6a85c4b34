// Stand-in for Compose's view-translation session state (AndroidComposeView content capture), under the name the decompiled files use.
package unnamed;

public final class SessionState {
}
